/*
 * Shows a full-width share sheet pinned to the bottom of the screen, with one row per platform,
 * and starts a share when a platform button is tapped. The static show() builds the dialog,
 * records its owner activity, reads which platforms have credentials from SocialUtils, stores the
 * share content, and then displays the dialog. onCreate inflates ShareDialogBinding, pushes each
 * enabled flag into it (which hides disabled rows) and wires every button to shareTo with its
 * SHARE_MEDIA value, which passes the stored content to SocialUtils.share2. The close button
 * reports onFinish and dismisses the dialog, and detaching from the window releases UMShareAPI.
 */
package com.telvira.library.social;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telvira.library.social.binding.ShareDialogBinding;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享弹窗
 *
 */

public class ShareDialog extends Dialog {

	private boolean weixinEnabled;
	private boolean sinaEnabled;
	private boolean qqEnabled;

	private String url;
	private String title;
	private String description;
	private String imageUrl;
	private SocialUtils.ShareCallback callback;

	private ShareDialogBinding binding;

	public static ShareDialog show(Activity activity, String url, String title, String description, String imageUrl, SocialUtils.ShareCallback callback) {
		ShareDialog dialog = new ShareDialog(activity);
		// shareTo later passes getOwnerActivity() to SocialUtils.share2, so the owner must be set
		// before any button can be tapped.
		dialog.setOwnerActivity(activity);
		// This must run before show(), because the first show() triggers onCreate, which reads
		// these flags; the SocialUtils getters throw if SocialUtils.init has not run yet.
		dialog.loadPlatformFlags();
		dialog.url = url;
		dialog.title = title;
		dialog.description = description;
		dialog.imageUrl = imageUrl;
		dialog.callback = callback;
		dialog.show();
		return dialog;
	}

	private ShareDialog(Context context) {
		super(context, R.style.SocialDialogShareTheme);
	}

	/**
	 * A platform counts as enabled only when every one of its credentials is non-empty. For
	 * example, if the weibo key and secret are set but the redirect URL is empty, sinaEnabled is
	 * false and the Sina row is hidden.
	 */
	private void loadPlatformFlags() {
		weixinEnabled =!TextUtils.isEmpty(SocialUtils.getWeixinAppId())
			&&
			!TextUtils.isEmpty(SocialUtils.getWeixinAppSecret());
		qqEnabled =!TextUtils.isEmpty(SocialUtils.getQqAppId())
			&&
			!TextUtils.isEmpty(SocialUtils.getQqAppKey());
		sinaEnabled =!TextUtils.isEmpty(SocialUtils.getWeiboAppKey())
			&&
			!TextUtils.isEmpty(SocialUtils.getWeiboAppSecret())
			&&
			!TextUtils.isEmpty(SocialUtils.getWeiboRedirectUrl());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.social_dialog_share, null, false);

		setContentView(binding.getRoot());

		binding.setWeixinEnabled(weixinEnabled);
		bindWeixin();
		bindWeixinCircle();

		// One flag governs both the QQ and QZONE buttons.
		binding.setQqEnabled(qqEnabled);
		bindQq();
		bindQzone();

		binding.setSinaEnabled(sinaEnabled);
		bindSina();

		bindClose();
	}

	private void bindWeixin() {
		binding.setWeixinListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shareTo(SHARE_MEDIA.WEIXIN);
			}
		});
	}

	private void bindWeixinCircle() {
		binding.setWeixinCircleListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
			}
		});
	}

	private void bindQq() {
		binding.setQqListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shareTo(SHARE_MEDIA.QQ);
			}
		});
	}

	private void bindQzone() {
		binding.setQzoneListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shareTo(SHARE_MEDIA.QZONE);
			}
		});
	}

	private void bindSina() {
		binding.setSinaListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shareTo(SHARE_MEDIA.SINA);
			}
		});
	}

	/**
	 * The dialog stays open after a share starts, and the outcome reaches the caller only through
	 * callback.
	 */
	private void shareTo(SHARE_MEDIA platform) {
		SocialUtils.share2(getOwnerActivity(), url, title, description, imageUrl, platform, callback);
	}

	private void bindClose() {
		binding.setCloseListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closing reports onFinish before dismissing, with no onSuccess or onError2 call.
				callback.onFinish();
				dismiss();
			}
		});
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		UMShareAPI.get(getContext()).release();
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

		// When the window is null, the dialog keeps its default size and position.
		Window window = getWindow();
		if (window != null) {
			Resources resources = getContext().getResources();
			DisplayMetrics dm = resources.getDisplayMetrics();
			WindowManager.LayoutParams params = window.getAttributes();
			// Width is the full screen width in pixels, and gravity places the sheet at the bottom
			// edge.
			params.width = dm.widthPixels;
			params.gravity = Gravity.BOTTOM;
			window.setAttributes(params);
		}
	}
}
