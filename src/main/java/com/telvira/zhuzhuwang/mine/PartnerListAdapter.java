/*
 * Feeds up to three partners into a grid, each cell showing a logo and partner name from the
 * shared role-list item layout. The list is pushed in whole through setData rather than paged, so
 * the paging hooks are stubs. getDataCount limits the cells, and each holder reads its partner
 * back through getItem by position.
 */
package com.telvira.zhuzhuwang.mine;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.network.bean.PartnerBean;
import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ItemAccountRoleListBinding;
import com.belvebex.library.refresh.RecyclerAdapter;

import java.util.ArrayList;

class PartnerListAdapter extends RefreshAdapter<ArrayList<PartnerBean>> {
    private LayoutInflater inflater;

    PartnerListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list and redraws it, then passes a new BasicInfo to finishTask so the base
     * adapter's task is closed for this update.
     */
    void setData(ArrayList<PartnerBean> data) {
        this.currentData = data;
        notifyDataSetChanged();

        BasicInfo state = new BasicInfo();
        finishTask(state);
    }

    @Override
    protected void bindItem(@NonNull ArrayList<PartnerBean> entities) {}

    @Override
    public boolean hasMorePages() {
        return false;
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    public PartnerBean getItem(int position) {
        return currentData.get(position);
    }

    // 最多显示3个
    @Override
    public int getDataCount() {
        // Caps the count at three. A list of 4 partners gives 3 cells, a list of 1 gives 1, and a
        // null list gives 0 without reading currentData.
        if(currentData != null){
            return currentData.size() > 3 ? 3 : currentData.size();
        }

        return 0;
    }

    @Override
    public RecyclerAdapter.ItemHolder createHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {
            private ItemAccountRoleListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                // Each holder inflates its own item view and keeps that binding, so binding one
                // cell never writes to another.
                binding = DataBindingUtil.inflate(inflater, R.layout.item_account_role_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                // The position always stays below getDataCount, so only the first three entries of
                // currentData are read.
                PartnerBean item = PartnerListAdapter.this.getItem(position);
                binding.setImageUrl(item.logo);
                binding.setTitle(item.partnerName);
            }
        };
    }
}
