/*
 * Shows a QR code for the shop's share link and lets the user share that link to five social
 * targets. On create it spins a refresh image and asks the presenter for the share info.
 * showShareInfo stores the info and draws the QR code, and showLoadError shows an error image. The
 * stored shareInfo is the state every share button reads, and each button does nothing while it is
 * still null. Tapping the picture restarts the spinner and requests the info again.
 */
package com.telvira.zhuzhuwang.business.share;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.google.zxing.WriterException;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.social.SocialUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.ShareQuickMarkActivityBinding;
import com.telvira.zhuzhuwang.business.gathering.QrCodeUtil;
import com.telvira.zhuzhuwang.business.home.model.ShopShareInfo;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareQuickMarkActivity extends BaseActivity<ShareContract.ShareContractPresenter> implements ShareContract.ShareContractView {
    private ShareQuickMarkActivityBinding binding;

    /**
     * Set only by showShareInfo; a later load error leaves it unchanged, so a previously loaded
     * link can still be shared.
     */
    private ShopShareInfo shareInfo;
    private RotateAnimation rotateAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutRes.business_activity_share_quick_mark);

        binding.setViewModel(createBackNavigation());

        // initRefresh below already calls through presenter, so this construction has to stay
        // ahead of the init calls.
        new SharePresenterImpl(this);

        initRefresh();
        initQqShare();
        initQzoneShare();
        initWeixinShare();
        initWeixinCircleShare();
        initSinaShare();
    }

    private void initRefresh() {
        // The listener reads rotateAnimation only when clicked, by which time the code below has
        // built it.
        binding.picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CENTER keeps the spinner drawable at its own size; showShareInfo switches to
                // FIT_XY for the QR bitmap, so a retry has to switch back.
                binding.picture.setScaleType(ImageView.ScaleType.CENTER);
                binding.picture.setImageResource(AppResources.DrawableRes.ic_refreshing);
                binding.picture.startAnimation(rotateAnimation);

                presenter.requestShareInfo();
            }
        });

        // 0 to 3600 degrees over 10 000 ms is ten turns in ten seconds, one turn per second, about
        // the view's centre (0.5 of width and height); being linear and repeating without end, it
        // keeps spinning until clearAnimation in showShareInfo or showLoadError.
        rotateAnimation = new RotateAnimation(0F, 3600F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setDuration(10 * 1000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        binding.picture.setImageResource(AppResources.DrawableRes.ic_refreshing);
        binding.picture.startAnimation(rotateAnimation);
        // The first load starts here, so the screen fetches as soon as it is created.
        presenter.requestShareInfo();
    }

    /**
     * 初始化QQ分享
     */
    private void initQqShare() {
        // Each share click sends the same url, title, mainBusiness and imgUrl from shareInfo, and
        // only the target differs; this one, bound through setShareListener, shares to QQ.
        binding.setShareListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping before the info has loaded is ignored.
                if (shareInfo == null) return;
                // The callback shows the loading state on start, hides it on finish and shows the
                // message on error; success needs no extra step.
                SocialUtils.share2(ShareQuickMarkActivity.this, shareInfo.url, shareInfo.title, shareInfo.mainBusiness,
                        shareInfo.imgUrl, SHARE_MEDIA.QQ, new SocialUtils.ShareCallback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onStart2() {
                                showLoading();
                            }

                            @Override
                            public void onFinish() {
                                hideLoading();
                            }

                            @Override
                            public void onError2(String msg) {
                                showMessage(msg);
                            }
                        });
            }
        });
    }

    /**
     * 初始化QQ空间分享
     */
    private void initQzoneShare() {
        // Bound through setWechatListener, this button shares to QZONE.
        binding.setWechatListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareInfo == null) return;
                SocialUtils.share2(ShareQuickMarkActivity.this, shareInfo.url, shareInfo.title, shareInfo.mainBusiness,
                        shareInfo.imgUrl, SHARE_MEDIA.QZONE, new SocialUtils.ShareCallback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onStart2() {
                                showLoading();
                            }

                            @Override
                            public void onFinish() {
                                hideLoading();
                            }

                            @Override
                            public void onError2(String msg) {
                                showMessage(msg);
                            }
                        });
            }
        });
    }

    /**
     * 初始化微信分享
     */
    private void initWeixinShare() {
        // Bound through setQqListener, this button shares to WEIXIN.
        binding.setQqListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareInfo == null) return;
                SocialUtils.share2(ShareQuickMarkActivity.this, shareInfo.url, shareInfo.title, shareInfo.mainBusiness,
                        shareInfo.imgUrl, SHARE_MEDIA.WEIXIN, new SocialUtils.ShareCallback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onStart2() {
                                showLoading();
                            }

                            @Override
                            public void onFinish() {
                                hideLoading();
                            }

                            @Override
                            public void onError2(String msg) {
                                showMessage(msg);
                            }
                        });
            }
        });
    }

    /**
     * 初始化微信朋友圈分享
     */
    private void initWeixinCircleShare() {
        // Bound through setSaveListener, this button shares to WEIXIN_CIRCLE.
        binding.setSaveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareInfo == null) return;
                SocialUtils.share2(ShareQuickMarkActivity.this, shareInfo.url, shareInfo.title, shareInfo.mainBusiness,
                        shareInfo.imgUrl, SHARE_MEDIA.WEIXIN_CIRCLE, new SocialUtils.ShareCallback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onStart2() {
                                showLoading();
                            }

                            @Override
                            public void onFinish() {
                                hideLoading();
                            }

                            @Override
                            public void onError2(String msg) {
                                showMessage(msg);
                            }
                        });
            }
        });
    }

    /**
     * 初始化新浪分享
     */
    private void initSinaShare() {
        // Bound through setMoreListener, this button shares to SINA.
        binding.setMoreListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareInfo == null) return;
                SocialUtils.share2(ShareQuickMarkActivity.this, shareInfo.url, shareInfo.title, shareInfo.mainBusiness,
                        shareInfo.imgUrl, SHARE_MEDIA.SINA, new SocialUtils.ShareCallback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onStart2() {
                                showLoading();
                            }

                            @Override
                            public void onFinish() {
                                hideLoading();
                            }

                            @Override
                            public void onError2(String msg) {
                                showMessage(msg);
                            }
                        });
            }
        });
    }

    @Override
    public void showShareInfo(ShopShareInfo shopShareInfo) {
        // Stored before the QR code is built, so sharing works even if QR encoding fails below.
        shareInfo = shopShareInfo;

        // Stops the spinner started in initRefresh or by a tap on the picture.
        binding.picture.clearAnimation();
        try {
            // The QR code encodes shopShareInfo.url with the gathering logo drawable passed in; a
            // WriterException from encoding leaves the error image instead.
            Bitmap map = QrCodeUtil.createQrCode(shopShareInfo.url,
                    getResources().getDrawable(AppResources.DrawableRes.business_img_gathering_logo));

            // FIT_XY stretches the bitmap to the view's bounds.
            binding.picture.setScaleType(ImageView.ScaleType.FIT_XY);
            binding.picture.setImageBitmap(map);
        } catch (WriterException e) {
            binding.picture.setImageResource(AppResources.DrawableRes.img_data_error);
        }
    }

    @Override
    public void showLoadError(BasicInfo info) {
        // The info argument is not used; the screen only stops the spinner and shows the error
        // image, which the user can tap to retry.
        binding.picture.clearAnimation();
        binding.picture.setImageResource(AppResources.DrawableRes.img_data_error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to SocialUtils.onActivityResult2 first, whatever its request code, and
        // then to the base class.
        SocialUtils.onActivityResult2(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
