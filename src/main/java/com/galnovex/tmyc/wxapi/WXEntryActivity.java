/*
 * Receives WeChat callbacks; all handling is inherited from Umeng's WXCallbackActivity.
 */
package com.galnovex.tmyc.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
