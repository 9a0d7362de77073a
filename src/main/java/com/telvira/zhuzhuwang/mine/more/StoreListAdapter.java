/*
 * Turns one role record into rows for a single list kind fixed at construction: shops, partners or
 * companies, each shown as a logo and a name. Counting and binding both branch on the same type,
 * so they stay in step. The record arrives whole through updateData, with no paging.
 */
package com.telvira.zhuzhuwang.mine.more;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.network.bean.RoleBean;
import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ItemMoreStoreListBinding;
import com.belvebex.library.refresh.RecyclerAdapter;

class StoreListAdapter extends RefreshAdapter<RoleBean> {

    private LayoutInflater inflater;
    /**
     * One of MoreStoreListActivity's TYPE_* values; it decides which list of the record is counted
     * and bound.
     */
    private int storeType;

    StoreListAdapter(Context context, int type) {
        inflater = LayoutInflater.from(context);
        this.storeType = type;
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public int getDataCount() {
        // No record, a null list for the type, or an unknown type gives zero rows; a partner
        // screen whose record holds three partners gives 3.
        return currentData == null ? 0 : storeType == MoreStoreListActivity.TYPE_BUSINESS ? currentData.shops == null ? 0 : currentData.shops.size() :
                storeType == MoreStoreListActivity.TYPE_PARTNER ? currentData.partners == null ? 0 : currentData.partners.size() :
                        storeType == MoreStoreListActivity.TYPE_COMPANY && currentData.companies != null ? currentData.companies.size() : 0;
    }

    /**
     * Left empty: with pageSize 0 this adapter receives the record whole and merges nothing into
     * it.
     */
    @Override
    protected void bindItem(@NonNull RoleBean roleBean) {
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {

            private ItemMoreStoreListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_more_store_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                // Each branch checks its list for null again, matching the zero count getDataCount
                // reports in that case.
                if (storeType == MoreStoreListActivity.TYPE_BUSINESS && currentData.shops != null) {
                    binding.setPictureUrl(currentData.shops.get(position).logo);
                    binding.setTitle(currentData.shops.get(position).shopName);
                } else if (storeType == MoreStoreListActivity.TYPE_PARTNER && currentData.partners != null) {
                    binding.setPictureUrl(currentData.partners.get(position).logo);
                    binding.setTitle(currentData.partners.get(position).partnerName);
                } else if (storeType == MoreStoreListActivity.TYPE_COMPANY && currentData.companies != null) {
                    binding.setPictureUrl(currentData.companies.get(position).logo);
                    binding.setTitle(currentData.companies.get(position).companyName);
                }
            }
        };
    }
}
