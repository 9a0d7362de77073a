/*
 * Adapts paged member responses for the refreshing recycler list. bindItem appends each loaded
 * page's queryList to the list already held in currentData. Each row binds one MemberInfo, and an
 * empty-data holder shows the empty image and tip. Paging continues while the current page number
 * is not greater than the server's pageCount.
 */
package com.telvira.zhuzhuwang.business.member;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.MemberItemBinding;
import com.telvira.zhuzhuwang.business.member.records.MemberInfo;
import com.telvira.zhuzhuwang.business.member.records.MemberList;
import com.belvebex.library.refresh.RecyclerAdapter;

class MemberListAdapter extends RefreshAdapter<MemberList> {

	private LayoutInflater inflater;
	
	MemberListAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	@Override protected void bindItem(@NonNull MemberList memberList) {
		// currentData must already hold a list, because each new page is appended to it.
		currentData.queryList.addAll(memberList.queryList);
	}

	@Override protected int pageSize() {
		return 0;
	}

	@Override protected boolean hasMorePages() {
		// With a pageCount of 3, page 3 gives true and page 4 gives false; before the first load
		// currentData is null, which gives false.
		return null != currentData && getCurrentPage() <= currentData.pageCount;
	}

	@Override public int getDataCount() {
		// This is zero until a page has loaded and whenever the list is missing.
		return null != currentData && null != currentData.queryList
			? currentData.queryList.size() : 0;
	}

	 public MemberInfo getItem(int position) {
		// There is no null check, so callers must pass a position below getDataCount.
		return  currentData.queryList.get(position);
	}

	@Override public RecyclerAdapter.ItemHolder createHolder(int position) {
		return new RecyclerAdapter.ItemHolder() {
			private MemberItemBinding binding;

			@Override protected View onCreateView(ViewGroup parent) {
				binding = DataBindingUtil.inflate(inflater, AppResources.LayoutRes.business_item_member_list, parent, false);
				return binding.getRoot();
			}

			@Override protected void onViewCreated(View view) { super.onViewCreated(view); }

			@Override protected void onBindView(int position) {
				// The binding made in onCreateView is reused; executePendingBindings applies the
				// new member at once, so a recycled row does not show the old one.
				binding.setMember(currentData.queryList.get(position));
				binding.executePendingBindings();
			}
		};
	}

	@Override public RecyclerAdapter.StatusHolder<BasicInfo> createStatusHolder() {
		return new RefreshBasicHolder(AppResources.DrawableRes.img_data_empty
			, AppResources.StringRes.business_member_empty_tip);
	}
}
