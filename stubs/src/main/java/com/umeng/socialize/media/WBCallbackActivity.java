package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Umeng share SDK (not served by any registry): the screen that Weibo answers to.
 * The stand-in's ShareAction has told the sharer its result already, so the screen ends at once.
 */
public class WBCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
