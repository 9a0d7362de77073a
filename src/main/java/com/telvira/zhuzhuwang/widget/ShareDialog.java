/*
 * Activity shown as a bottom-anchored dialog that shares a store page to WeChat chat or WeChat
 * Moments through the Umeng social SDK. start packs the link, store name and picture URL into
 * extras, and onCreate reads them back. Each of the two click listeners calls shareTo with its
 * platform, which builds the web content and starts the share. The dialog closes with RESULT_OK
 * once the SDK reports a result. onActivityResult passes activity results to UMShareAPI before the
 * default handling.
 */
package com.telvira.zhuzhuwang.widget;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.resource.base.ResourceContract;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.basic.BasicApp;
import com.telvira.zhuzhuwang.databinding.DialogShareBinding;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.g;
import com.umeng.socialize.media.j;

import java.util.Locale;

public class ShareDialog extends BaseMvpActivity<ResourceContract.Presenter> {

  private DialogShareBinding binding;

  private String shareUrl;
  private String storeName;
  private String storePictureUrl;

  public static void start(Context context, String shareUrl, String storeName,
      String storePictureUrl) {
    // These literal keys must match the ones read in onCreate.
    Intent intent = new Intent(context, ShareDialog.class).putExtra("shareUrl", shareUrl)
        .putExtra("storeName", storeName)
        .putExtra("storePictureUrl", storePictureUrl);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.dialog_share);

    Bundle args = getIntent().getExtras();
    // args is used without a null check, so this activity expects to be opened with these extras,
    // as start does.
    shareUrl = args.getString("shareUrl");
    storeName = args.getString("storeName");
    storePictureUrl = args.getString("storePictureUrl");

    setupWeixinClick();
    setupWeixinCircleClick();
  }

  private void setupWeixinClick() {
    binding.setWeixinClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        shareTo(SHARE_MEDIA.WEIXIN);
      }
    });
  }

  private void setupWeixinCircleClick() {
    binding.setWeixinCircleClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
      }
    });
  }

  private void shareTo(SHARE_MEDIA platform) {
    // The share content is the link wrapped in j, given the store name, a message with the store
    // name filled into its %s slot, and a g built from the picture URL.
    j web = new j(shareUrl);
    web.b(storeName);
    web.a(
        String.format(Locale.CHINA, "一花一世界，一叶一菩提，我在好人村%s等你", storeName));
    web.a(new g(this, storePictureUrl));

    // Only onResult reacts, closing with RESULT_OK; errors and cancels leave the dialog open so
    // the user can pick again.
    new ShareAction(this).setPlatform(platform).withMedia(web).setCallback(new UMShareListener() {
      @Override public void onStart(SHARE_MEDIA share_media) {
        // No-op
      }

      @Override public void onResult(SHARE_MEDIA share_media) {
        setResult(RESULT_OK);
        finish();
      }

      @Override public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // No-op
      }

      @Override public void onCancel(SHARE_MEDIA share_media) {
        // No-op
      }
    }).share();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Every result goes to UMShareAPI first so the SDK can finish the share flow started in
    // shareTo.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Applied once the window is attached: width comes from BasicApp.c and gravity BOTTOM pins the
   * dialog to the bottom edge.
   */
  @Override public void onAttachedToWindow() {
    super.onAttachedToWindow();

    Window window = getWindow();
    if (window != null) {
      WindowManager.LayoutParams layoutParams = window.getAttributes();
      layoutParams.width = BasicApp.c;
      layoutParams.gravity = Gravity.BOTTOM;
      window.setAttributes(layoutParams);
    }
  }
}
