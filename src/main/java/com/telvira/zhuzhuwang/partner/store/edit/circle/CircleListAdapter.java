/*
 * Lists the business circles of the selected region in a grid, with a title row for that region
 * placed before the circles. The activity sets the region through setRegion and then refreshes.
 * Results arrive from the refresh base class in bindItem, which appends them to currentData. Every
 * item position is shifted by one for the title, so getDataCount, getDataViewType and getCircle
 * all assume the title sits at position 0 whenever there is data. Paging is switched off, so each
 * refresh is a single request.
 */
package com.telvira.zhuzhuwang.partner.store.edit.circle;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.partner.PartnerResources;
import com.telvira.zhuzhuwang.partner.databinding.BusinessCircleListBinding;
import com.telvira.zhuzhuwang.partner.databinding.BusinessCircleTitleListBinding;
import com.telvira.zhuzhuwang.partner.store.bean.BusinessCircleItemBean;
import com.telvira.zhuzhuwang.partner.store.bean.BusinessCircleListResponse;
import com.telvira.zhuzhuwang.partner.store.bean.RegionBean;

class CircleListAdapter extends RefreshAdapter<BusinessCircleListResponse> {

    private static final int TYPE_TITLE = 1;
    private static final int TYPE_ITEM = 2;

    private LayoutInflater inflater;
    /**
     * Region shown in the title row; replaced on each region change, with notifyDataSetChanged
     * redrawing the title.
     */
    private RegionBean selectedRegion;

    @Override
    public Object getItemAt(int position) {
        return getCircle(position);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int type) {
        return createItemHolder(type);
    }

    CircleListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    void setRegion(RegionBean region) {
        this.selectedRegion = region;
        notifyDataSetChanged();
    }

    @Override
    protected void onRefreshStart() {
        // Clears the previous region's circles before handing over to the base refresh.
        this.currentData = null;

        super.onRefreshStart();
    }

    @Override
    protected void bindItem(@NonNull BusinessCircleListResponse response) {
        this.currentData.results.addAll(response.results);
    }

    @Override
    protected int pageSize() {
        // A zero page size, together with hasMorePages returning false, limits each refresh to one
        // response.
        return 0;
    }

    @Override
    public boolean hasMorePages() {
        return false;
    }

    @Override
    public int getDataCount() {
        // Without data there are no rows at all, not even the title; with data, 4 circles give 5
        // rows, while an empty result gives 0 rows.
        if (currentData == null) {
            return 0;
        }

        // one extra row for the region title
        return currentData.results.size() == 0 ? 0 : currentData.results.size() + 1;
    }

    @Override
    public int getDataViewType(int position) {
        // Only position 0 is the title, and only once data exists; every other position, and every
        // position before data arrives, is an item.
        return currentData == null || position != 0 ? TYPE_ITEM : TYPE_TITLE;
    }

    public RecyclerAdapter.ItemHolder createItemHolder(int type) {
        // The title holder binds the selected region; the item holder binds the circle for its
        // position through getCircle, which applies the title offset.
        return type == TYPE_TITLE ? new RecyclerAdapter.HeaderHolder() {

            private BusinessCircleTitleListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, PartnerResources.layout.partner_item_business_circle_title_list, parent, false);

                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setItem(selectedRegion);
                binding.executePendingBindings();
            }
        } : new RecyclerAdapter.ItemHolder() {

            private BusinessCircleListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, PartnerResources.layout.partner_item_business_circle_list, parent, false);

                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setItem(getCircle(position));
            }
        };
    }

    @Override
    public RecyclerAdapter.StatusHolder<BasicInfo> createStatusHolder() {
        // Status holder for the refresh base class, built from the empty-data image and the
        // empty-circle tip.
        return new RefreshBasicHolder(PartnerResources.mipmap.img_data_empty, PartnerResources.string.partner_business_circle_empty_tip);
    }

    // positions are shifted by one because of the title row
    public BusinessCircleItemBean getCircle(int position) {
        // Row 1 maps to results index 0 and row 3 to index 2; an empty list yields null without
        // indexing.
        return currentData.results.isEmpty() ? null : currentData.results.get(position - 1);
    }
}
