/*
 * Holds the loaded address response and binds each address to a row through data binding. The row
 * count is zero when there is no data or no list, so a failed or empty load shows no rows. Each
 * row gets its address and the listener from setItemListener as its handler. That listener must be
 * set before rows bind, which AddressListActivity does before its first refresh.
 */
package com.telvira.common.address.list;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.common.R;
import com.telvira.common.address.bean.AddressItemBean;
import com.telvira.common.address.bean.AddressListResponse;
import com.telvira.common.address.binding.AddressListItemBinding;
import com.telvira.resource.widget.RefreshAdapter;
import com.belvebex.library.refresh.RecyclerAdapter;

class AddressListAdapter extends RefreshAdapter<AddressListResponse> {

    private LayoutInflater inflater;
    private AddressItemListener itemListener;

    AddressListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    void setItemListener(AddressItemListener listener) {
        itemListener = listener;
    }

    @Override
    protected void bindItem(@NonNull AddressListResponse result) {
        currentData.addressList.addAll(result.addressList);
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public int getDataCount() {
        // Guards both the missing response and the missing list, for example after a load error
        // passed null.
        return currentData == null || currentData.addressList == null ? 0 : currentData.addressList.size();
    }

    public AddressItemBean getAddress(int pos) {
        // Valid positions run from 0 to getDataCount() - 1.
        return currentData.addressList.get(pos);
    }

    @Override
    public Object getItemAt(int position) {
        return getAddress(position);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        // The view type is passed as the parameter named pos, which is not used. Every type gets
        // the same row layout.
        return createItemHolder(viewType);
    }

    public RecyclerAdapter.Holder createItemHolder(int pos) {
        return new RecyclerAdapter.Holder() {

            // Each holder keeps its own binding, created in onCreateView and then rebound for each
            // position.
            private AddressListItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater,
                        R.layout.common_item_address_list, parent, false);

                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setItem(getAddress(position));
                // Every row shares one listener, and the binding hands it the clicked row's
                // address.
                binding.setHandler(itemListener);
            }
        };
    }
}
