package com.zy.zhenyaodeng.wxapi;

import com.zy.common.wxapi.CommonEntryActivity;

public class UcEntryActivity extends CommonEntryActivity {

}
