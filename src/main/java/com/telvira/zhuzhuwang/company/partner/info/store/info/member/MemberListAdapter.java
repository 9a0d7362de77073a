/*
 * Backs the refreshable member list with the inherited currentData. bindItem appends each incoming
 * page's members to currentData.members, so one growing list serves row binding, click lookups and
 * the item count.
 */
package com.telvira.zhuzhuwang.company.partner.info.store.info.member;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.company.AppResources;
import com.telvira.zhuzhuwang.company.binding.MemberItemBinding;
import com.telvira.zhuzhuwang.company.partner.info.store.info.member.model.Member;
import com.telvira.zhuzhuwang.company.partner.info.store.info.member.model.MemberPage;

/**
 * 会员列表 Adapter
 */

class MemberListAdapter extends RefreshAdapter<MemberPage>{

    private LayoutInflater inflater;

    MemberListAdapter(Context context){
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void bindItem(@NonNull MemberPage item) {
        // Needs currentData and its members list to be non-null. Passing a null item.members to
        // ArrayList.addAll throws. Page counters on currentData are not updated from the new page.
        currentData.members.addAll(item.members);
    }

    @Override
    public boolean hasMorePages() {
        // Compares against pageCount from currentData. With pageCount 3, page 3 still counts as
        // more and page 4 does not; with no data there are none.
        return currentData != null && getCurrentPage() <= currentData.pageCount;
    }

    @Override
    public int getDataCount() {
        return currentData != null && currentData.members != null ?
                currentData.members.size() : 0;
    }

    
    public Object getItem(int position) {
        return getMember(position);
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    public Member getMember(int position) {
        // No bounds or null check: a position outside 0 to size-1, or a null currentData, throws.
        return currentData.members.get(position);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(final int position) {

        // Each holder keeps its own binding, which is set in onCreateView, so onBindView must run
        // after view creation.
        return new RecyclerAdapter.ItemHolder() {

            private MemberItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup viewGroup) {
                binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.company_item_member_list, viewGroup, false);
                return binding.getRoot();
            }

            @Override
            protected void onViewCreated(View itemView) {
                super.onViewCreated(itemView);
            }

            @Override
            protected void onBindView(int position) {
                // Reads currentData at bind time, so rows show whatever the merged list holds at
                // that moment.
                binding.setMember(currentData.members.get(position));
                binding.executePendingBindings();
            }
        };
    }


    @Override
    public RecyclerAdapter.StatusHolder<BasicInfo> createStatusHolder() {
        // Supplies the empty-state image and tip shown when there are no members.
        return new RefreshBasicHolder(AppResources.DrawableIds.img_data_empty,
                AppResources.StringIds.company_member_empty_tip);
    }


}
