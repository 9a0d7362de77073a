/*
 * Lets the user pick a region, or locate the device and derive one, then returns the choice as the
 * "regionInfo" result and finishes. With a region passed in, the region view starts from it.
 * Without one, the presenter starts location-based loading. The relocating flag decides whether a
 * finished load returns at once or only refills the view. Choosing a region that is not open opens
 * JoinUsActivity with its id instead.
 */
package com.telvira.zhuzhuwang.region;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.library.region.model.bean.RegionItem;
import com.telvira.library.region.widget.RegionView;
import com.telvira.library.resource.mvp.ResourceActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.RegionBinding;
import com.telvira.zhuzhuwang.join.JoinUsActivity;

public class RegionActivity extends ResourceActivity<RegionContract.Presenter> implements RegionContract.View2 {

    private RegionBinding binding;

    /**
     * True only after the relocate button is pressed. onRegionLoaded reads it to choose between
     * returning the located region and refilling the view.
     */
    private boolean relocating = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_region);
        binding.setPresenter(TitleBarConfig.createBackButton(this));

        new RegionPresenter(this);

        bindConfirmButton();
        bindRelocateButton();
        // bindRegionView sets both forbidden-region flags to true. It must run before the bundle
        // is read, or it would overwrite the values passed in.
        bindRegionView();

        Bundle bundle = getIntent().getExtras();
        RegionInfoBean regionInfo = null;
        if (bundle != null) {
            // The result is sent back under this same "regionInfo" key, so a caller can pass a
            // previous result straight in.
            regionInfo = bundle.getParcelable("regionInfo");
            // A bundle without these keys keeps both flags at their default of true.
            binding.regionView.setForbiddenRegionEnabled(bundle.getBoolean("forbiddenRegionEnabled", true));
            binding.regionView.setForbiddenRegionCustom(bundle.getBoolean("forbiddenRegionCustom", true));
        }
        binding.setRegion(regionInfo);
        binding.regionView.setRegionInfoBean(regionInfo);

        if (regionInfo == null) {
            // No region passed in: locate the device first
            relocating = false;
            binding.setPositioning(true);
            getIntent2();
            // relocating was cleared above, so this first load refills the region view instead of
            // finishing.
            presenter.loadRegion(0);
        } else {
            binding.setRegionVisible(true);
            // Pending bindings are applied immediately, so the region view is visible before reset
            // runs.
            binding.executePendingBindings();
            binding.regionView.reset();
        }
    }

    private void bindConfirmButton() {
        binding.setRegionClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                Intent data = new Intent();
                // Returns whatever region the binding currently holds, which is null until a
                // region is passed in or located.
                data.putExtra("regionInfo", (Parcelable) binding.getRegion());
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    private void bindRelocateButton() {
        binding.setNextClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The flag is set before loading, so the coming onRegionLoaded finishes with the
                // located region.
                relocating = true;

                binding.setPositioning(true);
                presenter.loadRegion(0);
            }
        });
    }

    private void bindRegionView() {
        binding.regionView.setForbiddenRegionEnabled(true);
        binding.regionView.setForbiddenRegionCustom(true);
        binding.regionView.setOnRegionListener(new RegionView.RegionListener() {
            @Override
            public boolean canSelectProvince(RegionItem item) {
                if (!item.isOpen()) {
                    openJoinUs(item.regionId);
                    return true;
                }
                return false;
            }

            @Override
            public boolean canSelectCity(RegionItem item) {
                if (!item.isOpen()) {
                    openJoinUs(item.regionId);
                    return true;
                }
                return false;
            }

            @Override
            public boolean canSelectDistrict(RegionItem item) {
                if (!item.isOpen()) {
                    openJoinUs(item.regionId);
                    return true;
                }
                return false;
            }

            @Override
            public void onRegionSelected(RegionInfoBean regionInfo) {
                Intent data = new Intent();
                data.putExtra("regionInfo", (Parcelable) regionInfo);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    private void openJoinUs(String regionId) {
        Intent jumpIntent = new Intent(this, JoinUsActivity.class);
        jumpIntent.putExtra("regionId", regionId);
        startActivity(jumpIntent);
    }

    @Override
    public void showRegion(RegionInfoBean region) {
        binding.setRegion(region);
    }

    @Override
    public void onRegionLoaded(BasicInfo basicInfo) {
        // The positioning indicator is cleared and the region view is shown on every outcome,
        // including a null basicInfo.
        binding.setPositioning(false);
        binding.setRegionVisible(true);
        binding.executePendingBindings();

        if (basicInfo != null && basicInfo.isSuccess()) {
            if (relocating) {
                // A manual relocation returns the located region right away
                Intent data = new Intent();
                data.putExtra("regionInfo", (Parcelable) binding.getRegion());
                setResult(RESULT_OK, data);
                finish();
            } else {
                // On a successful first load, the located region becomes the view's starting point
                // before the reset.
                binding.regionView.setRegionInfoBean(binding.getRegion());
                binding.regionView.reset();
            }
        } else {
            binding.regionView.reset();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The presenter removes the location callback it registered in loadRegion.
        presenter.release();
    }

}
