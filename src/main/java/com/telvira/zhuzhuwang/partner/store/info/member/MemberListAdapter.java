/*
 * Holds the pages of a shop's member list for the refresh-enabled recycler, inflating one
 * data-bound row per member and an empty-state holder when there is nothing to show. The generic
 * getItemAt and createHolder hooks forward to the typed getItem and createViewHolder.
 */
package com.telvira.zhuzhuwang.partner.store.info.member;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.partner.R;
import com.telvira.zhuzhuwang.partner.databinding.MemberItemBinding;
import com.telvira.zhuzhuwang.partner.store.info.member.model.MemberInfo;
import com.telvira.zhuzhuwang.partner.store.info.member.model.MemberPageResult;

class MemberListAdapter extends RefreshAdapter<MemberPageResult> {

    private LayoutInflater inflater;

    @Override
    public Object getItemAt(int position) {
        return getItem(position);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        return createViewHolder(viewType);
    }

    MemberListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void bindItem(@NonNull MemberPageResult listBean) {
        // Appends the new page's members to the list already held, so pages accumulate;
        // currentData and its queryList must already exist.
        this.currentData.queryList.addAll(listBean.queryList);
    }

    @Override
    public boolean hasMorePages() {
        // More pages remain while the current page number does not exceed pageCount: page 2 of 3
        // or page 3 of 3 return true, page 4 of 3 returns false.
        return currentData != null && getCurrentPage() <= currentData.pageCount;
    }

    @Override
    public int getDataCount() {
        // Returns 0 when no page has been loaded or the page carries no list.
        return currentData != null && currentData.queryList != null ? currentData.queryList.size() : 0;
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    public MemberInfo getItem(int index) {
        // No bounds check; index must be below getDataCount.
        return currentData.queryList.get(index);
    }

    public RecyclerAdapter.ItemHolder createViewHolder(int type) {
        return new RecyclerAdapter.ItemHolder() {

            private MemberItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.partner_item_member_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onViewCreated(View view) {
                super.onViewCreated(view);
            }

            @Override
            protected void onBindView(int position) {
                binding.setMember(currentData.queryList.get(position));
                // Applies the binding at once, so the row shows this member before it is drawn.
                binding.executePendingBindings();
            }
        };
    }

    @Override
    public RecyclerAdapter.StatusHolder<BasicInfo> createStatusHolder() {
        return new RefreshBasicHolder(R.mipmap.img_data_empty, R.string.partner_member_empty_tip);
    }
}
