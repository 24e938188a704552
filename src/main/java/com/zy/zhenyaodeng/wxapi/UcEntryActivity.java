/*
 * Entry activity in the wxapi package; all of its behaviour comes from CommonEntryActivity.
 */
package com.zy.zhenyaodeng.wxapi;

import com.zy.common.ucapi.CommonEntryActivity;

public class UcEntryActivity extends CommonEntryActivity {

}
