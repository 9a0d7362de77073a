package com.telvira.library.social;

/**
 * 微信回调需要使用的activity
 */
public class WXEntryActivity extends com.umeng.socialize.weixin.view.WXCallbackActivity {
}
