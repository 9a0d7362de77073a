/*
 * Adapts a ShopListResponse to a list of shop names with one highlighted row, in the same way as
 * the partner adapter. Each refresh start clears the shops and the selection before the base
 * refresh runs.
 */
package com.telvira.zhuzhuwang.company.member.filter;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.company.AppResources;
import com.telvira.zhuzhuwang.company.binding.MemberFilterItemBinding;
import com.telvira.zhuzhuwang.company.member.response.ShopInfo;
import com.telvira.zhuzhuwang.company.member.response.ShopListResponse;

class ShopFilterAdapter extends RefreshAdapter<ShopListResponse> {

    private final LayoutInflater inflater;
    /**
     * Holds the index of the highlighted shop row, or -1 when no row is highlighted.
     */
    private int selectedPosition = -1;

    ShopFilterAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Object getItemAt(int position) {
        return getShop(position);
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    protected void bindItem(@NonNull ShopListResponse data) {

    }

    /**
     * Clearing first drops the count to zero, so the previous partner's shops disappear while the
     * new partner's shops load.
     */
    @Override
    protected void onRefreshStart() {
        currentData = null;
        selectedPosition = -1;
        notifyDataSetChanged();
        super.onRefreshStart();
    }

    /**
     * Returns zero when there is no response or the shop list is null.
     */
    @Override
    public int getDataCount() {
        return currentData != null && currentData.shops != null ? currentData.shops.size() : 0;
    }

    /**
     * 获取商铺信息
     *
     * @param position pos
     * @return shopInfo
     */
    public ShopInfo getShop(int position) {
        // The activity calls this with the clicked holder's position, and the method does not
        // check for missing data.
        return currentData.shops.get(position);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int itemType) {
        return new RecyclerAdapter.ItemHolder() {

            private MemberFilterItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.company_item_member_filter_list,
                        parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                // Each row shows the shop name and is marked as selected only when its position
                // matches selectedPosition.
                binding.setText(getShop(position).shopName);
                binding.setSelected(selectedPosition == position);
                binding.executePendingBindings();
            }

            // Repaints the previous row and the new row, and stores the selection before
            // super.onClick passes the click on.
            @Override
            public void onClick(View v) {
                int lastSelectedPosition = selectedPosition;
                selectedPosition = getPosition();
                notifyItemChanged(lastSelectedPosition);
                notifyItemChanged(selectedPosition);
                super.onClick(v);
            }
        };
    }

}
