package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Umeng share SDK's entry point (not served by any registry). Sign-in through a
 * platform is an outside service that is not rebuilt: this stand-in answers every platform at once,
 * with one account per platform for the life of the process (a fresh uid, a name and no picture),
 * so that the app's own sign-in and binding steps run.
 */
public class UMShareAPI {

    private static UMShareAPI instance;
    private final Map<SHARE_MEDIA, String> accounts = new EnumMap<>(SHARE_MEDIA.class);

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** The stand-in serves every platform. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return true;
    }

    public synchronized void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onComplete(platform, 0, account(platform, false));
    }

    public synchronized void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onComplete(platform, 2, account(platform, true));
    }

    public synchronized void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onStart(platform);
            listener.onComplete(platform, 1, null);
        }
    }

    private Map<String, String> account(SHARE_MEDIA platform, boolean withInfo) {
        String uid = accounts.get(platform);
        if (uid == null) {
            uid = UUID.randomUUID().toString().replace("-", "");
            accounts.put(platform, uid);
        }
        Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        if (withInfo) {
            data.put("name", platform.name().toLowerCase() + " " + uid.substring(0, 6));
            data.put("iconurl", "");
        }
        return data;
    }

    /**
     * Empty in this stub, which has answered every call already; the Umeng SDK needs the
     * activity's result passed here to finish a sign-in or share.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
