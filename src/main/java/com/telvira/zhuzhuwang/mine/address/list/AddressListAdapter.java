/*
 * Adapter for the address list, built on the project's RefreshAdapter. Rows are read from
 * currentData.addressList, and bindItem appends newly loaded data to that list. Each row is a
 * data-bound layout that gets its AddressItemBean and the shared AddressItemListener as its
 * handler, so the row layout can call the activity's listener directly.
 */
package com.telvira.zhuzhuwang.mine.address.list;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.AddressItemAddressListBinding;
import com.telvira.zhuzhuwang.mine.bean.AddressItemBean;
import com.telvira.zhuzhuwang.mine.bean.AddressListBean;
import com.belvebex.library.refresh.RecyclerAdapter;

/**
 * 地址列表展示适配器。
 */
class AddressListAdapter extends RefreshAdapter<AddressListBean> {

    private LayoutInflater inflater;
    /**
     * Shared by all rows; onBindView passes its current value, so rows bound before setListener
     * get a null handler.
     */
    private AddressItemListener listener;

    AddressListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    void setListener(AddressItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(@NonNull AddressListBean newData) {
        // Appends rather than replaces, so currentData must already hold a non-null addressList
        // when this runs.
        currentData.addressList.addAll(newData.addressList);
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public int getDataCount() {
        // Returns zero when there is no data or no list, so the list shows no rows instead of
        // failing.
        return currentData != null && currentData.addressList != null
                ? currentData.addressList.size() : 0;
    }

    @Override
    public Object getItemAt(int position) {
        return getAddress(position);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        return newItemHolder(viewType);
    }

    /**
     * 获取指定项的地址。
     * @param position 项序号。
     * @return 项的地址。
     */
    public AddressItemBean getAddress(int position) {
        // No bounds or null check is made; callers must pass positions below getDataCount.
        return currentData.addressList.get(position);
    }

    /**
     * 创建地址列表项持有者。
     * @param viewType 视图类型。
     * @return 地址列表项持有者。
     */
    public RecyclerAdapter.ItemHolder newItemHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {

            // Each holder keeps its own binding, set in onCreateView and reused by every later
            // onBindView.
            private AddressItemAddressListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.address_item_address_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                // Both values are set on every bind, so a recycled row never keeps a previous
                // address or handler.
                binding.setItem(getAddress(position));
                binding.setHandler(listener);
            }
        };
    }
}
