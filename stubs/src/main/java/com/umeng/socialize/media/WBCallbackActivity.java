package com.umeng.socialize.media;

import android.app.Activity;

/** Stand-in for the Umeng share SDK (not served by any registry): the screen that Weibo answers to. */
public class WBCallbackActivity extends Activity {
}
