/*
 * Holds platform credentials that init reads once from the application's manifest meta-data, and
 * registers them with PlatformConfig. Static getters expose these credentials and throw until init
 * has run. share2 first checks that the target app is installed (SINA skips this check), then
 * builds either text plus an optional image for SINA or a web link card for the other platforms,
 * and sends it with ShareAction. listenerFor turns the SDK's callbacks into ShareCallback calls on
 * the main thread, and onActivityResult2 passes activity results on to UMShareAPI.
 */
package com.telvira.library.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 友盟第三方分享
 */
public class SocialUtils {

	private String weixinAppId;
	private String weixinAppSecret;
	private String qqAppId;
	private String qqAppKey;
	private String weiboAppKey;
	private String weiboAppSecret;
	private String weiboRedirectUrl;

	private static SocialUtils instance = null;

	private SocialUtils() {

	}

	public static void init(Context context) {

		PackageManager pm = context.getPackageManager();
		ApplicationInfo ai = null;
		try {
			// If the package's own info cannot be read, the failure is rethrown unchecked and
			// instance is left as it was.
			ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		// The instance is created before the platform blocks, so the getters work even if every
		// block fails; they then return null.
		instance = new SocialUtils();

		// meta-data 中的值都带有两个字符的前缀，使用时去掉
		try {
			// Each platform has its own try block. A missing metaData bundle or a value shorter
			// than two characters (substring throws) skips only that platform: its fields stay
			// null and PlatformConfig is not called for it. A value of exactly two characters
			// becomes "", which ShareDialog treats as disabled.
			String appId = ai.metaData.getString("WX_APP_ID");
			if (null != appId) {
				appId = appId.substring(2);
			}
			String secret = ai.metaData.getString("WX_APP_SECRET");
			if (null != secret) {
				secret = secret.substring(2);
			}
			instance.weixinAppId = appId;
			instance.weixinAppSecret = secret;
			PlatformConfig.setWeixin(appId, secret);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			String appId = ai.metaData.getString("QQ_APP_ID");
			if (null != appId) {
				appId = appId.substring(2);
			}
			String key = ai.metaData.getString("QQ_APP_KEY");
			if (null != key) {
				key = key.substring(2);
			}
			instance.qqAppId = appId;
			instance.qqAppKey = key;
			// The QQ pair is registered through setQQZone and serves both QQ and QZONE sharing.
			PlatformConfig.setQQZone(appId, key);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			String appKey = ai.metaData.getString("WB_APP_KEY");
			if (null != appKey) {
				appKey = appKey.substring(2);
			}
			String secret = ai.metaData.getString("WB_APP_SECRET");
			if (null != secret) {
				secret = secret.substring(2);
			}
			String redirect = ai.metaData.getString("WB_REDIRECT_URL");
			if (null != redirect) {
				redirect = redirect.substring(2);
			}
			instance.weiboAppKey = appKey;
			instance.weiboAppSecret = secret;
			instance.weiboRedirectUrl = redirect;
			PlatformConfig.setSinaWeibo(appKey, secret, redirect);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Every getter shares this guard, so any use before init fails fast with a RuntimeException.
	 */
	public static String getWeixinAppId() {
		if (instance == null) {
			throw new RuntimeException("must call SocialUtils.init(context) first");
		}
		return instance.weixinAppId;
	}

	public static String getWeixinAppSecret() {
		if (instance == null) {
			throw new RuntimeException("must call SocialUtils.init(context) first");
		}
		return instance.weixinAppSecret;
	}

	public static String getQqAppId() {
		if (instance == null) {
			throw new RuntimeException("must call SocialUtils.init(context) first");
		}
		return instance.qqAppId;
	}

	public static String getQqAppKey() {
		if (instance == null) {
			throw new RuntimeException("must call SocialUtils.init(context) first");
		}
		return instance.qqAppKey;
	}

	public static String getWeiboAppKey() {
		if (instance == null) {
			throw new RuntimeException("must call SocialUtils.init(context) first");
		}
		return instance.weiboAppKey;
	}

	public static String getWeiboAppSecret() {
		if (instance == null) {
			throw new RuntimeException("must call SocialUtils.init(context) first");
		}
		return instance.weiboAppSecret;
	}

	public static String getWeiboRedirectUrl() {
		if (instance == null) {
			throw new RuntimeException("must call SocialUtils.init(context) first");
		}
		return instance.weiboRedirectUrl;
	}

	public static boolean isInstalled(Activity activity, SHARE_MEDIA platform) {
		if (platform == SHARE_MEDIA.WEIXIN
			||
			platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
			// The weixin branch makes the same call as the fallback at the end, passing the
			// platform unchanged.
			return UMShareAPI.get(activity).isInstall(activity, platform);
		}
		if (platform == SHARE_MEDIA.QQ
			||
			platform == SHARE_MEDIA.QZONE) {
			// QZONE has no app of its own here, so its installation is checked as QQ.
			return UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ);
		}
		return UMShareAPI.get(activity).isInstall(activity, platform);
	}

	public static void share2(final Activity activity, String url, String title, String description, String imageUrl, SHARE_MEDIA platform, final ShareCallback callback) {

		// SINA bypasses the install check. For any other platform that is not installed, onFinish
		// and then onError2 run at once on the caller's thread, and the SDK is never called.
		if (platform != SHARE_MEDIA.SINA
			&& !isInstalled(activity, platform)) {
			// 未安装
			callback.onFinish();
			callback.onError2("\u67e5\u627e\u4e0d\u5230\u8be5\u5e94\u7528\uff0c\u8bf7\u5148\u5b89\u88c5");
			return;
		}

		boolean isShareToSina = platform == SHARE_MEDIA.SINA;

		if (isShareToSina) {
			ShareContent content = new ShareContent();
			if (!TextUtils.isEmpty(imageUrl)) {
				content.mMedia = new UMImage(activity, imageUrl);
			}
			// The text is description followed directly by url with no separator: "Read this" and
			// "u" give "Read thisu". title is not used for SINA.
			content.mText = description + url;

			new ShareAction(activity)
				.setPlatform(SHARE_MEDIA.SINA)
				.setShareContent(content)
				.setCallback(listenerFor(callback))
				.share();
		} else {

			// The other platforms receive a link card built from url, with title and description,
			// and with a thumbnail only when imageUrl is non-empty.
			UMWeb web = new UMWeb(url);
			web.setTitle(title);
			web.setDescription(description);
			if (!TextUtils.isEmpty(imageUrl)) {
				web.setThumb(new UMImage(activity, imageUrl));
			}


			new ShareAction(activity)
				.setPlatform(platform)
				.withMedia(web)
				.setCallback(listenerFor(callback))
				.share();
		}
	}

	private static UMShareListener listenerFor(final ShareCallback callback) {
		return new UMShareListener() {

			// The handler is bound to the main looper, so every ShareCallback method runs on the
			// UI thread, whatever thread the SDK reports from.
			private Handler handler = new Handler(Looper.getMainLooper());

			@Override
			public void onStart(SHARE_MEDIA platform) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						callback.onStart2();
					}
				});
			}

			@Override
			public void onResult(SHARE_MEDIA platform) {

				handler.post(new Runnable() {
					@Override
					public void run() {
						// On every terminal path (result, error, cancel), onFinish comes first;
						// only result and error follow it with an outcome call.
						callback.onFinish();
						callback.onSuccess();
					}
				});
			}

			@Override
			public void onError(SHARE_MEDIA platform, Throwable t) {

				handler.post(new Runnable() {
					@Override
					public void run() {
						callback.onFinish();
						// The Throwable is dropped, and the caller receives only this fixed
						// message.
						callback.onError2("\u5206\u4eab\u5931\u8d25");
					}
				});
			}

			@Override
			public void onCancel(SHARE_MEDIA platform) {

				handler.post(new Runnable() {
					@Override
					public void run() {
						callback.onFinish();
					}
				});
			}
		};
	}

	/**
	 * The host activity must call this from its own onActivityResult, so that UMShareAPI receives
	 * results returned by the platform apps.
	 */
	public static void onActivityResult2(Activity activity, int requestCode, int resultCode, Intent data) {
		UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * The order is onStart2, then onFinish, followed by onSuccess or onError2 unless the share was
	 * cancelled.
	 */
	public interface ShareCallback {
		void onStart2();
		void onSuccess();
		void onError2(String message);
		void onFinish();
	}
}
