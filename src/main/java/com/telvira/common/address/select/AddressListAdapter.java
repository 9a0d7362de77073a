/*
 * Feeds an address list response into the refreshable RecyclerView machinery of RefreshAdapter.
 * The inherited currentData response supplies the row count and the AddressItemBean at each
 * position. Each holder inflates the item layout through data binding and binds the address for
 * its position.
 */
package com.telvira.common.address.select;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.common.R;
import com.telvira.common.address.bean.AddressItemBean;
import com.telvira.common.address.bean.AddressListResponse;
import com.telvira.common.address.binding.SelectAddressListItemBinding;
import com.telvira.resource.widget.RefreshAdapter;
import com.belvebex.library.refresh.RecyclerAdapter;

class AddressListAdapter extends RefreshAdapter<AddressListResponse> {

    private LayoutInflater inflater;
    private AddressItemBean selectedAddress;

    AddressListAdapter(Context context) {
        super();

        inflater = LayoutInflater.from(context);
    }

    @Override
    public Object getItemAt(int position) {
        // Returns the same AddressItemBean as getItem, typed as Object for callers of the base
        // adapter type.
        return getItem(position);
    }

    @Override
    protected void bindItem(@NonNull AddressListResponse response) {
    }

    void setSelectedAddress(AddressItemBean selectedAddress) {
        this.selectedAddress = selectedAddress;
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public int getDataCount() {
        // Both a null response and a response without an addressList count as zero rows, so an
        // absent response gives an empty list instead of a NullPointerException here.
        if (currentData == null || currentData.addressList == null) {
            return 0;
        }
        return currentData.addressList.size();
    }

    /**
     * Expects a position from 0 to getDataCount() - 1 and reads currentData.addressList directly.
     * The activity's click handler uses it to fetch the tapped address.
     */
    public AddressItemBean getItem(int position) {
        return currentData.addressList.get(position);
    }

    @Override
    public RecyclerAdapter.ItemHolder createHolder(int position) {
        // Each holder keeps its own binding. onCreateView creates it once, and onBindView reuses it.
        return new RecyclerAdapter.ItemHolder() {

            private SelectAddressListItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                // attachToParent is false because RecyclerView attaches the returned root itself;
                // the parent is passed only so the layout params resolve.
                binding = DataBindingUtil.inflate(inflater, R.layout.common_item_select_address_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(final int position) {
                // Binding again on every call replaces the previous item, so a recycled holder
                // shows the address for its new position.
                binding.setItem(getItem(position));
            }
        };
    }
}
