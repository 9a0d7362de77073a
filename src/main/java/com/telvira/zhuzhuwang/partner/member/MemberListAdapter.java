/*
 * RecyclerView adapter for the member screen's paged customer list. Once data is present, row 0
 * shows the whole CustomerListResponse together with the current shop filter. The rows after it
 * are customers, or a single empty-state row when the list is empty. Pages arrive through
 * RefreshAdapter, and bindItem appends each page's customers to the list already held in
 * currentData, which every other method reads.
 */
package com.telvira.zhuzhuwang.partner.member;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.partner.PartnerResources;
import com.telvira.zhuzhuwang.partner.databinding.MemberManagementInfoItemBinding;
import com.telvira.zhuzhuwang.partner.databinding.MemberManagementItemBinding;
import com.telvira.zhuzhuwang.partner.member.customer.CustomerInfo;
import com.telvira.zhuzhuwang.partner.member.customer.CustomerListResponse;
import com.belvebex.library.refresh.RecyclerAdapter;

class MemberListAdapter extends RefreshAdapter<CustomerListResponse> {
    private final LayoutInflater inflater;
    /**
     * Set by setFilter; only whether it is null is used, to collapse or expand the header.
     */
    private String shopId;
    private String shopName;

    @Override
    public Object getItemAt(int position) {
        return getItem(position);
    }

    MemberListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    void setFilter(String shopId, String shopName) {
        this.shopId = shopId;
        this.shopName = shopName;
    }

    @Override
    protected void bindItem(@NonNull CustomerListResponse result) {
        // Assumes currentData and its customerPage list already exist, and adds the new page's
        // customers after them.
        currentData.customerPage.list.addAll(result.customerPage.list);
    }

    @Override
    protected int pageSize() {
        // Reports 0 until a response with a customerPage has been stored.
        return currentData == null || currentData.customerPage == null ? 0 : currentData.customerPage.pageSize;
    }

    // one header row, plus an empty-state row when there are no customers
    @Override
    public int getDataCount() {
        // Traced: no data gives 0 rows; an empty list becomes 1 and then 2 (empty row plus
        // header); three customers give 4.
        int size = 0;
        if (currentData != null && currentData.customerPage != null && currentData.customerPage.list != null) {
            size = currentData.customerPage.list.size();
            if (size == 0) {
                size++;
            }
            size++;
        }
        return size;
    }

    public CustomerInfo getItem(int position) {
        // Shifts by one because position 0 is the header, so position 1 reads the first customer.
        return currentData.customerPage.list.get(position - 1);
    }

    @Override
    public int getDataViewType(int position) {
        // The empty type applies to every row after the header when the list is empty, which with
        // getDataCount means row 1 only.
        return position == 0 ? TYPE_INFO :
                currentData.customerPage.list.size() == 0 ? TYPE_EMPTY : TYPE_ITEM;
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        // Any type other than the three constants yields null.
        return viewType == TYPE_INFO ? createInfoHolder() :
                viewType == TYPE_ITEM ? createItemHolder() :
                        viewType == TYPE_EMPTY ? new RefreshWrapHolder(0, PartnerResources.string.data_empty) : null;
    }

    private RecyclerAdapter.ItemHolder createItemHolder() {
        return new RecyclerAdapter.ItemHolder() {
            private MemberManagementItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, PartnerResources.layout.partner_item_member_management_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                // position is the adapter row, which getItem shifts past the header.
                binding.setMember(getItem(position));
            }
        };
    }

    private RecyclerAdapter.ItemHolder createInfoHolder() {
        return new RecyclerAdapter.ItemHolder() {
            private MemberManagementInfoItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, PartnerResources.layout.partner_item_member_management_info_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setMemberInfo(currentData);
                // The chosen shop's name fills the remark slot. With the all-shops entry, shopId
                // is null and the header stays collapsed.
                binding.setRemark(shopName);
                binding.setExpanded(shopId != null);
                // Applies the bindings immediately rather than waiting for the next frame, so the
                // header reflects these values as soon as it is bound.
                binding.executePendingBindings();
            }
        };
    }

    private static final int TYPE_INFO = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 12;
}
