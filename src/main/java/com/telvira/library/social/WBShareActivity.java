package com.telvira.library.social;

import com.umeng.socialize.media.WBCallbackActivity;

/**
 * 分享回调需要使用的activity
 *
 */

public class WBShareActivity extends WBCallbackActivity {
}
