/*
 * Shows a two-step picker: a partner list that loads on open, then the shops of the chosen
 * partner. Tapping a shop opens the member management screen filtered to that partner and shop.
 * Each adapter fetches through the presenter with a CancelableTask whose Subscription is
 * unsubscribed on cancel, and the presenter's callbacks feed the results back into the adapters.
 * The shop list depends on the partner adapter's current selection, so it is refreshed only after
 * a partner row is clicked.
 */
package com.telvira.zhuzhuwang.company.member.filter;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.company.AppResources;
import com.telvira.zhuzhuwang.company.binding.CompanyMemberFilterBinding;
import com.telvira.zhuzhuwang.company.member.MemberManagementActivity;
import com.telvira.zhuzhuwang.company.member.response.PartnerListResponse;
import com.telvira.zhuzhuwang.company.member.response.ShopListResponse;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class MemberFilterActivity extends BaseActivity<FilterContract.Presenter> implements FilterContract.View2 {

    private PartnerFilterAdapter partnerAdapter;
    private ShopFilterAdapter shopAdapter;
    private CompanyMemberFilterBinding binding;
    /**
     * Holds the label passed by the launching intent, and stays null when the intent has no
     * extras.
     */
    private String filterName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (CompanyMemberFilterBinding) DataBindingUtil
                .setContentView(this, AppResources.LayoutIds.company_activity_member_filter);
        binding.setItem(createBackNavigation());
        // The new instance is not stored here; later loads go through the inherited presenter
        // field.
        new FilterPresenter(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            filterName = bundle.getString("filterName");
        }
        binding.setKeyword(filterName);
        // Both adapters must exist before the partner refresh, because a partner click refreshes
        // the shop adapter.
        initPartnerList();
        initShopList();
        partnerAdapter.refresh();
    }

    /**
     * 创建合伙人加载的控件
     */
    private void initPartnerList() {
        binding.recyclerViewPartner.setLayoutManager(new LinearLayoutManager(this));
        partnerAdapter = new PartnerFilterAdapter(this);
        partnerAdapter.setRecyclerView(binding.recyclerViewPartner);
        partnerAdapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return presenter.loadPartners();
            }

            @Override
            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });
        // A partner click reveals the shop list and reloads it. The partner adapter records the
        // clicked row before it passes the click on, so the shop task reads the new partner.
        partnerAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                binding.recyclerViewStore.setVisibility(View.VISIBLE);
                shopAdapter.refresh();
            }
        });
    }

    /**
     * 创建商铺加载的控件
     */
    private void initShopList() {
        binding.recyclerViewStore.setLayoutManager(new LinearLayoutManager(this));
        // The list stays hidden but keeps its layout space until a partner is chosen.
        binding.recyclerViewStore.setVisibility(View.INVISIBLE);
        shopAdapter = new ShopFilterAdapter(this);
        shopAdapter.setRecyclerView(binding.recyclerViewStore);
        shopAdapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // Reads the partner selected at the moment the request starts; getSelectedPartner
                // returns null when no row is selected.
                return presenter.loadShops(partnerAdapter.getSelectedPartner().partnerId);
            }

            @Override
            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });
        shopAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                // Passes the partner id, the shop id and a combined label to the member screen,
                // then closes this screen with RESULT_OK.
                Intent intent = new Intent(getContext(), MemberManagementActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("partnerId", partnerAdapter.getSelectedPartner().partnerId);
                intent.putExtra("storeId", shopAdapter.getShop(holder.getPosition()).shopId);
                // The label joins the two names with a dash; for example, partner "East" and shop
                // "No.3" give "East-No.3".
                intent.putExtra("filterName", partnerAdapter.getSelectedPartner().partnerName + "-" + shopAdapter.getShop(holder.getPosition()).shopName);
                startActivity(intent);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void showPartners(PartnerListResponse response) {
        partnerAdapter.updateData(response);
    }

    @Override
    public void showShops(ShopListResponse response) {
        shopAdapter.updateData(response);
    }
}
