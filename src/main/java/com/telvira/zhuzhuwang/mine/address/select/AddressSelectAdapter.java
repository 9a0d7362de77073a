/*
 * Adapter for the address picker list. It reads rows from the addressList inside the
 * AddressListBean held by its RefreshAdapter base as currentData, and binds each AddressItemBean
 * into an inflated data-binding row. getDataCount sizes the list, and both getItemAt and each
 * holder's onBindView fetch rows through getAddress.
 */
package com.telvira.zhuzhuwang.mine.address.select;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.AddressItemSelectAddressListBinding;
import com.telvira.zhuzhuwang.mine.bean.AddressItemBean;
import com.telvira.zhuzhuwang.mine.bean.AddressListBean;
import com.belvebex.library.refresh.RecyclerAdapter;

class AddressSelectAdapter extends RefreshAdapter<com.telvira.zhuzhuwang.mine.bean.AddressListBean> {
    private LayoutInflater inflater;
    private com.telvira.zhuzhuwang.mine.bean.AddressItemBean selectedAddress;

    AddressSelectAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    void setSelectedAddress(com.telvira.zhuzhuwang.mine.bean.AddressItemBean selectedAddress) {
        this.selectedAddress = selectedAddress;
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    protected void bindItem(@NonNull AddressListBean bean) {

    }

    @Override
    public int getDataCount() {
        // Null data or a null addressList counts as zero rows. For example, the null bean sent
        // after a load error gives 0, so no holder is bound for it.
        return currentData == null || currentData.addressList == null ? 0 : currentData.addressList.size();
    }

    @Override
    public Object getItemAt(int position) {
        return getAddress(position);
    }

    public AddressItemBean getAddress(int position) {
        // There is no null or range check here, so callers must pass a position below
        // getDataCount.
        return currentData.addressList.get(position);
    }

    @Override
    public RecyclerAdapter.ItemHolder createHolder(int position) {
        return newAddressHolder(position);
    }

    public RecyclerAdapter.ItemHolder newAddressHolder(int position) {
        return new RecyclerAdapter.ItemHolder() {
            // Held per holder: onCreateView fills it and onBindView reuses it for each position,
            // so binding must come after view creation.
            private AddressItemSelectAddressListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.address_item_select_address_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                AddressItemBean item=getAddress(position);
                binding.setItem(item);
            }
        };
    }

}
