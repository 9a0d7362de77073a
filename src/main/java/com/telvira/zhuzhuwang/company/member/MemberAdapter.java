/*
 * Adapter for the member list, showing a header bound to the whole response, followed by member
 * rows or by a single empty-state row. Pages are merged by appending their members to the list
 * already held in currentData. Every row position is offset by one to leave room for the header.
 * The header also shows the filter name and screen type passed in at construction.
 */
package com.telvira.zhuzhuwang.company.member;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.company.AppResources;
import com.telvira.zhuzhuwang.company.binding.MemberManagementInfoListBinding;
import com.telvira.zhuzhuwang.company.binding.MemberManagementListBinding;
import com.telvira.zhuzhuwang.company.member.response.MemberInfo;
import com.telvira.zhuzhuwang.company.member.response.MemberStatsResponse;

class MemberAdapter extends RefreshAdapter<MemberStatsResponse> {

    /**
     * View type ids only need to differ from each other; createHolder maps each to its holder and
     * returns null for any other value.
     */
    private static final int VIEW_HEADER = 0;
    private static final int VIEW_ITEM = 1;
    private static final int VIEW_EMPTY = 12;

    private final LayoutInflater inflater;

    private final int memberType;

    private String filterName;

    MemberAdapter(Context context, int type, String filterName) {
        this.inflater = LayoutInflater.from(context);
        this.memberType = type;
        this.filterName = filterName;
    }

    /**
     * Appends the new page's members to the list already in currentData, so currentData, its
     * customers and that list must all be non-null when a later page arrives.
     */
    @Override
    protected void bindItem(@NonNull MemberStatsResponse data) {
        currentData.customers.list.addAll(data.customers.list);
    }

    /**
     * Reports the server's pageCount, or 0 before any data with customers has arrived.
     */
    @Override
    protected int pageSize() {
        return currentData != null && currentData.customers != null ?  currentData.customers.pageCount : 0;
    }

    /**
     * Example: 3 members give 4 rows, an empty list gives 2 (header plus placeholder), and missing
     * data gives 0.
     */
    @Override
    public int getDataCount() {
        // One header row, then either the members or a single empty placeholder row
        return currentData != null && currentData.customers != null && currentData.customers.list != null ?
                (currentData.customers.list.size() == 0 ? 1 : currentData.customers.list.size()) + 1 : 0;
    }

    /**
     * Dereferences currentData and its list, so it must only be asked about positions that
     * getDataCount reported; with an empty list every position after 0 maps to the placeholder.
     */
    @Override
    public int getDataViewType(int position) {
        return position == 0 ? VIEW_HEADER : (currentData.customers.list.size() == 0 ? VIEW_EMPTY : VIEW_ITEM);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        return viewType == VIEW_HEADER ? createInfoHolder() :
                viewType == VIEW_ITEM ? createItemHolder() :
                        viewType == VIEW_EMPTY ? new RefreshWrapHolder(0, AppResources.StringIds.data_empty) : null;
    }

    @Override
    public Object getItemAt(int position) {
        return getMember(position);
    }

    /**
     * Maps an adapter position to a list index by subtracting the header row, so position 1 is the
     * first member; valid only for positions 1 through the list size.
     */
    public MemberInfo getMember(int index) {
        return currentData.customers.list.get(index - 1);
    }

    /**
     * The binding is created in onCreateView and reused by each onBindView, which must therefore
     * run after it.
     */
    private RecyclerAdapter.ItemHolder createItemHolder() {
        return new RecyclerAdapter.ItemHolder() {

            private MemberManagementListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.company_item_member_management_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setMember(getMember(position));
                binding.executePendingBindings();
            }

        };
    }

    private RecyclerAdapter.ItemHolder createInfoHolder() {
        return new RecyclerAdapter.ItemHolder() {

            private MemberManagementInfoListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.company_item_member_management_info_list, parent, false);
                return binding.getRoot();
            }

            // The header is expanded only when the screen was opened with
            // MemberManagementActivity.TYPE_SINGLE.
            @Override
            protected void onBindView(int position) {
                binding.setMember(currentData);
                binding.setRemark(filterName);
                binding.setExpanded(memberType == MemberManagementActivity.TYPE_SINGLE);
                binding.executePendingBindings();
            }

        };
    }

}
