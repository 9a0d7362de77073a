/*
 * Shows an invite screen with a QR code of the user's share link and five buttons. Each button
 * shares an image of the code layout to a chat or social platform through the Umeng share SDK.
 * onCreate creates the presenter, wires the buttons and asks for the invite data. The reply
 * arrives either in showInviteInfo, which draws the QR code and stores the ShareInfo in the
 * binding, or in showError. Sharing uses that stored ShareInfo's content as text plus a bitmap
 * captured once from the code layout.
 */
package com.telvira.zhuzhuwang.mine.invite;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import cn.valdevia.library.router.annotation.Route;

import com.google.zxing.WriterException;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.resource.mvp.ResourceActivity;
import com.telvira.library.social.SocialUtils;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.business.gathering.QrCodeUtil;
import com.telvira.zhuzhuwang.databinding.InviteFriendsBinding;
import com.telvira.zhuzhuwang.mine.bean.ShareInfo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

@Route(path = "app/activity/invite")
public class InviteFriendsActivity extends ResourceActivity<InviteContract.InvitePresenter>
        implements InviteContract.InviteView {

    /**
     * Data binding for the layout; it also holds the loaded ShareInfo as inviteInfo, which share()
     * reads.
     */
    private InviteFriendsBinding binding;
    /**
     * Snapshot of shareCodeLayout, made on the first share and reused for every later share.
     */
    private Bitmap shareBitmap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite_friends);

        // The instance is not stored in this class; requestInvite at the end of onCreate is made
        // through the inherited presenter field.
        new InvitePresenterImpl(this);

        //初始化微信好友按钮
        initWeixinButton();
        //初始化微信朋友圈按钮
        initWeixinCircleButton();
        //初始化QQ按钮
        initQqButton();
        //初始化QQ空间按钮
        initQzoneButton();
        //初始化新浪微博按钮
        initSinaButton();

        ((InviteContract.InvitePresenter) presenter).requestInvite(0);

    }


    //微信
    private void initWeixinButton() {
        // The WEIXIN share is attached to the binding's qqClick variable, and the layout decides
        // which button uses it. The other four init methods pair platforms with binding variables
        // the same way, each with its own variable.
        binding.setQqClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(SHARE_MEDIA.WEIXIN);
            }
        });
    }

    //微信朋友圈
    private void initWeixinCircleButton() {
        binding.setQzoneClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
    }

    //QQ
    private void initQqButton() {
        binding.setWechatClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(SHARE_MEDIA.QQ);
            }
        });
    }

    //QQ空间
    private void initQzoneButton() {
        binding.setWeiboClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(SHARE_MEDIA.QZONE);
            }
        });
    }

    //新浪微博
    private void initSinaButton() {
        binding.setCopyClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(SHARE_MEDIA.SINA);
            }
        });
    }


    //分享到指定平台
    private void share(SHARE_MEDIA shareType) {
        // inviteInfo is set only after showInviteInfo has built the QR code. Taps before the data
        // arrives, or after a QR failure, do nothing.
        if (binding.getInviteInfo() != null) {
            // The image is the cached snapshot, so it shows the layout as it looked at the first
            // share.
            UMImage image = new UMImage(this, getShareBitmap());
            new ShareAction(this)
                    .withText(binding.getInviteInfo().content)
                    .withMedia(image)
                    .setPlatform(shareType)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    })
                    .share();
        }
    }

    //把View 转化为Bitmap
    private Bitmap getShareBitmap() {
        // The drawing cache is turned on only long enough to copy it. The copy is kept because
        // disabling the cache drops the cached bitmap.
        if (shareBitmap == null) {
            binding.shareCodeLayout.setDrawingCacheEnabled(true);
            binding.shareCodeLayout.buildDrawingCache();
            shareBitmap = Bitmap.createBitmap(binding.shareCodeLayout.getDrawingCache());
            binding.shareCodeLayout.setDrawingCacheEnabled(false);
        }
        return shareBitmap;
    }


    @Override
    public void showInviteInfo(ShareInfo shareInfo) {
        try {
            // The QR code encodes shareUrl, which the presenter has already extended with the
            // user's shareUserId. A transparent drawable is passed to QrCodeUtil as the
            // background.
            binding.qrCode.setImageBitmap(QrCodeUtil.createQrCode(shareInfo.shareUrl, new ColorDrawable(Color.TRANSPARENT)));
            // Runs only after the QR code is built. A WriterException skips it, which leaves
            // inviteInfo null and sharing inactive.
            binding.setInviteInfo(shareInfo);
        } catch (WriterException ignore) {
        }
    }

    @Override
    public void showError(BasicInfo basicInfo) {
        // The base class handles the failure first; the check below then decides whether the
        // screen closes.
        onRequestFailed(basicInfo);
        // A null basicInfo always closes the screen. Otherwise the screen stays open only when
        // isSuccess() returns true.
        if (basicInfo == null || !basicInfo.isSuccess()) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands results returning from other apps to SocialUtils before the base class, so the
        // sharing flow can complete.
        SocialUtils.onActivityResult2(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

}
