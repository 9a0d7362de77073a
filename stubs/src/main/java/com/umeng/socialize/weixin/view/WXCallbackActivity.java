package com.umeng.socialize.weixin.view;

import android.app.Activity;

/** Stand-in for the Umeng share SDK (not served by any registry): the screen that WeChat answers to. */
public class WXCallbackActivity extends Activity {
}
