/*
 * Shows one store's details: its pictures, its bound info fields, and buttons to the member list,
 * the merchant detail page and, for open stores, the profit screen. onCreate reads the store and
 * partner ids from the intent and passes the partner id to a new presenter. It then wires the
 * refresh task and the click listeners and starts a refresh whose task calls loadStoreInfo.
 * Results return through showStoreInfo or showRefreshState, and both end the refresh through
 * finishRefresh.
 */
package com.telvira.zhuzhuwang.company.partner.info.store.info;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.web.LoadDataWebActivity;
import com.telvira.zhuzhuwang.company.R;
import com.telvira.zhuzhuwang.company.binding.StoreInfoBinding;
import com.telvira.zhuzhuwang.company.widget.PictureAdapter;
import com.telvira.zhuzhuwang.company.partner.bean.StoreInfoBean;
import com.telvira.zhuzhuwang.company.partner.info.store.info.member.MemberListActivity;
import com.telvira.zhuzhuwang.company.partner.info.store.info.profit.StoreProfitActivity;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class StoreInfoActivity extends BaseActivity<StoreInfoContract.StoreInfoPresenter>
        implements StoreInfoContract.StoreInfoView {

    /**
     * StoreListFragment writes these same keys as literal strings when it opens this screen.
     */
    public static final String EXTRA_PARTNER_ID = "partnerId";
    public static final String EXTRA_STORE_ID = "storeId";

    private StoreInfoBinding binding;

    private String storeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.company_activity_store_info);
        binding.setTabListener(TitleBarConfig.createBackButton(this));

        Bundle extras = getIntent().getExtras();
        // Both ids are expected as extras. If the intent has no extras at all, this line throws.
        storeId = extras.getString(EXTRA_STORE_ID);
        new StoreInfoPresenterImpl(this);
        // The partner id must be set before the refresh starts, because the presenter includes it
        // in every request.
        presenter.setPartnerId(extras.getString(EXTRA_PARTNER_ID));

        setupTaskListener();
        setupMemberButton();
        setupMerchantInfoButton();
        // The refresh starts only after the task listener is attached, so it has a task to run.
        binding.refreshLayoutStore.startRefresh();
    }

    private void setupTaskListener() {
        binding.refreshLayoutStore.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // The load reports back through showStoreInfo or showRefreshState, not through the
                // returned value.
                presenter.loadStoreInfo(storeId);
                return null;
            }

            @Override
            public void onCancel(Subscription task) {
                task.unsubscribe();
            }
        });
    }

    private void setupProfitButton() {
        // This is called only from showStoreInfo, and only for an open store, so this listener is
        // set only after data has arrived.
        binding.setStoreClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StoreInfoActivity.this, StoreProfitActivity.class);
                intent.putExtra(EXTRA_STORE_ID, binding.getStoreInfo().shopId);
                startActivity(intent);
            }
        });
    }

    private void setupMemberButton() {
        binding.setPhoneClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before any store info is bound do nothing.
                if (binding.getStoreInfo() == null) {
                    return;
                }
                Intent intent = new Intent(StoreInfoActivity.this, MemberListActivity.class);
                intent.putExtra(EXTRA_STORE_ID, binding.getStoreInfo().shopId);
                startActivity(intent);
            }
        });
    }

    private void setupMerchantInfoButton() {
        binding.setAddressClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.getStoreInfo() == null) {
                    return;
                }
                Intent intent = new Intent(getContext(), LoadDataWebActivity.class);
                intent.putExtra("title", getString(R.string.company_merchant_info));
                // The web screen gets a localized title and the store's detail HTML as its
                // content.
                intent.putExtra("content", binding.getStoreInfo().getDetailHtml());
                startActivity(intent);
            }
        });
    }

    @Override
    public void showStoreInfo(StoreInfoBean store) {
        // An open store gets the profit listener. Otherwise the details listener is cleared.
        if (store.isOpen()) {
            setupProfitButton();
        } else {
            binding.setDetailsListener(null);
        }
        // A new picture adapter is built from photoUris on every load, and the indicator is
        // relinked to the pager afterwards.
        binding.viewPagerPicture.setAdapter(new PictureAdapter(store.photoUris, 0.75f, null));
        binding.indicatorPicture.setupWithViewPager(binding.viewPagerPicture);
        // Binding the store also makes it visible to the null checks in the click listeners.
        binding.setStoreInfo(store);
        // The refresh ends with the status carried by the store bean itself.
        binding.refreshLayoutStore.finishRefresh(store.info);
    }

    @Override
    public void showRefreshState(BasicInfo info) {
        // Called on failure with the response's status and on error with null.
        binding.refreshLayoutStore.finishRefresh(info);
    }

    @Override
    public void hideRefreshState(BasicInfo info) {

    }
}
