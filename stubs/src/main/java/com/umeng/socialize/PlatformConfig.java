/*
 * Setters store one APPIDPlatform per platform, a later call replacing an earlier one; getPlatform
 * returns that entry, or a new one with null keys for a platform never set.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for the Umeng share SDK (not served by any registry): keeps the platform keys that the
 * app registers, so that the app can read a platform's app id back.
 */
public class PlatformConfig {

    public interface Platform {
        SHARE_MEDIA getName();
    }

    public static class APPIDPlatform implements Platform {
        public String appId;
        public String appkey;
        public String redirectUrl;
        private final SHARE_MEDIA media;

        APPIDPlatform(SHARE_MEDIA media) {
            this.media = media;
        }

        @Override
        public SHARE_MEDIA getName() {
            return media;
        }
    }

    private static final Map<SHARE_MEDIA, APPIDPlatform> configs = new EnumMap<>(SHARE_MEDIA.class);

    public static void setWeixin(String appId, String secret) {
        set(appId, secret, null, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    public static void setQQZone(String appId, String key) {
        set(appId, key, null, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);
    }

    public static void setSinaWeibo(String appKey, String secret, String redirectUrl) {
        set(appKey, secret, redirectUrl, SHARE_MEDIA.SINA);
    }

    private static synchronized void set(String appId, String appKey, String redirectUrl, SHARE_MEDIA... medias) {
        for (SHARE_MEDIA media : medias) {
            APPIDPlatform platform = new APPIDPlatform(media);
            platform.appId = appId;
            platform.appkey = appKey;
            platform.redirectUrl = redirectUrl;
            configs.put(media, platform);
        }
    }

    public static synchronized Platform getPlatform(SHARE_MEDIA media) {
        APPIDPlatform platform = configs.get(media);
        return platform != null ? platform : new APPIDPlatform(media);
    }
}
