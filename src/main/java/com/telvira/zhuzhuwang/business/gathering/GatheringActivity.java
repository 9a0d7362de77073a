/*
 * Shows the shop's payment QR code, with a spinning refresh icon while the code loads. onCreate
 * binds the layout, builds GatheringPresenterImpl with this view, and then setupViews starts the
 * first load. The presenter answers with showQrCode and the text to encode, or with showError, and
 * both stop the spin. Tapping the picture restarts the spin and the load.
 */
package com.telvira.zhuzhuwang.business.gathering;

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
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.business.R;
import com.telvira.zhuzhuwang.business.binding.GatheringBinding;

public class GatheringActivity extends BaseActivity<GatheringContract.GatheringPresenter>
        implements GatheringContract.GatheringView {
    private GatheringBinding binding;
    private Animation spinAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.business_activity_gathering);
        binding.setItem(createBackNavigation());
        // This is built before setupViews because setupViews ends by calling
        // presenter.loadQrCode().
        new GatheringPresenterImpl(this);
        setupViews();
    }

    private void setupViews() {
        // The listener reads spinAnimation only when clicked, so the animation can be created
        // further down.
        binding.picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CENTER keeps the refresh icon at its own size; showQrCode switches to FIT_XY for
                // the code bitmap.
                binding.picture.setScaleType(ImageView.ScaleType.CENTER);
                binding.picture.setImageResource(R.mipmap.ic_refreshing);
                binding.picture.startAnimation(spinAnimation);
                presenter.loadQrCode();
            }
        });

        // Turning 0 to 3600 degrees over 10000 ms gives ten turns in ten seconds, one per second
        // at a steady rate. The spin pivots on the image centre and repeats until clearAnimation.
        spinAnimation = new RotateAnimation(0f, 3600f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(10000);
        spinAnimation.setInterpolator(new LinearInterpolator());
        spinAnimation.setRepeatCount(Animation.INFINITE);
        binding.picture.setImageResource(R.mipmap.ic_refreshing);
        binding.picture.startAnimation(spinAnimation);
        presenter.loadQrCode();
    }

    @Override
    public void showQrCode(String url) {
        binding.picture.clearAnimation();
        try {
            Bitmap bitmap = QrCodeUtil.createQrCode(url,
                    getResources().getDrawable(R.mipmap.business_img_gathering_logo));
            binding.picture.setScaleType(ImageView.ScaleType.FIT_XY);
            binding.picture.setImageBitmap(bitmap);
        } catch (WriterException e) {
            // A failure to encode shows the same error image as a failed request.
            binding.picture.setImageResource(R.mipmap.img_data_error);
        }
    }

    @Override
    public void showError(BasicInfo error) {
        binding.picture.clearAnimation();
        binding.picture.setImageResource(R.mipmap.img_data_error);
    }

}
