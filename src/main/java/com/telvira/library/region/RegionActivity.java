/*
 * Runs the region picker screen, seeded either with a region passed in the intent or, when none is
 * given, by locating the device first. Locating goes through the presenter, which puts the
 * looked-up region into the binding via showRegionInfo and reports the outcome via
 * showLocateResult. The selectRequested flag decides what that outcome does: after the confirm
 * button it returns the located region to the caller, otherwise it only refreshes the region view.
 * A region picked inside the view is also returned as the activity result.
 */
package com.telvira.library.region;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.region.binding.RegionActivityBinding;
import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.library.region.model.bean.RegionItem;
import com.telvira.library.region.widget.RegionView;
import com.telvira.library.resource.mvp.ResourceActivity;

@cn.valdevia.library.router.annotation.Route(path = "region/activity/region")
public class RegionActivity extends ResourceActivity<RegionContract.Presenter> implements RegionContract.View2 {
    private RegionActivityBinding binding;

    /**
     * Set only by the confirm button; it tells showLocateResult to finish with the located region
     * instead of just refreshing the view.
     */
    private boolean selectRequested = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.region_activity_region);
        // Created before any presenter call below; the instance itself isn't stored in this
        // method.
        new RegionPresenter(this);
        initBackButton();
        initConfirmButton();
        initRegionListener();
        Bundle bundle = getIntent().getExtras();
        RegionInfoBean regionInfo = null;
        if (bundle != null) {
            regionInfo = bundle.getParcelable("regionInfo");
            binding.regionView.setForbiddenRegionEnabled(bundle.getBoolean("forbiddenRegionEnabled"));
            binding.regionView.setForbiddenRegionCustom(bundle.getBoolean("forbiddenRegionCustom"));
        }
        binding.setRegionInfo(regionInfo);
        binding.regionView.setRegionInfoBean(regionInfo);
        // No region passed in: locate first, and with selectRequested false the result only fills
        // the view.
        if (regionInfo == null) {
            selectRequested = false;
            binding.setLocating(true);
            showLoading();
            presenter.startLocating();
        } else {
            binding.setRegionViewVisible(true);
            // Applies the new visibility now rather than on the next frame, so the region view is
            // already shown when reset runs.
            binding.executePendingBindings();
            binding.regionView.reset();
        }

    }

    private void initBackButton() {
        binding.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void initConfirmButton() {
        binding.setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectRequested = true;
                binding.setLocating(true);
                presenter.startLocating();
            }
        });
    }

    private void initRegionListener() {
        binding.regionView.setOnRegionListener(new RegionView.RegionListener() {
            @Override
            public boolean canSelectProvince(RegionItem regionItem) {
                return false;
            }

            @Override
            public boolean canSelectCity(RegionItem regionItem) {
                return false;
            }

            @Override
            public boolean canSelectDistrict(RegionItem regionItem) {
                return false;
            }

            @Override
            public void onRegionSelected(RegionInfoBean regionInfo) {
                Intent intent = new Intent();
                intent.putExtra("regionInfo", (Parcelable) regionInfo);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void showRegionInfo(RegionInfoBean regionInfo) {
        binding.setRegionInfo(regionInfo);
    }

    @Override
    public void showLocateResult(BasicInfo info) {
        // Whatever the outcome, locating ends and the region view is shown; a null or failed
        // status only resets the view with the region it already holds.
        showEmpty();
        binding.setLocating(false);
        binding.setRegionViewVisible(true);
        binding.executePendingBindings();
        if (info != null && info.isSuccess()) {
            if (selectRequested) {
                Intent intent = new Intent();
                intent.putExtra("regionInfo", (Parcelable) binding.getRegionInfo());
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // The region is read back from the binding, where showRegionInfo stores the
                // looked-up region.
                binding.regionView.setRegionInfoBean(binding.getRegionInfo());
                binding.regionView.reset();
            }
        } else {
            binding.regionView.reset();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the location callback so a fix arriving after destruction doesn't reach this
        // screen.
        presenter.stopLocating();
    }
}
