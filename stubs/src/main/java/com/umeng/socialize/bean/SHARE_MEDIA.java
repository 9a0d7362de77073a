package com.umeng.socialize.bean;

/** Stand-in for the Umeng share SDK (not served by any registry): the platforms that the app names. */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
