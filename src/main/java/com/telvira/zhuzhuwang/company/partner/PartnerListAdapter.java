/*
 * Adapts paged partner responses to the refreshable list. Each loaded page's partners are appended
 * to the list held in currentData. The position-based lookups, the data count and the page count
 * all read from that one accumulated response. Each row is a data-bound view showing one
 * PartnerItemBean.
 */
package com.telvira.zhuzhuwang.company.partner;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.company.AppResources;
import com.telvira.zhuzhuwang.company.binding.PartnerListBinding;
import com.telvira.zhuzhuwang.company.partner.bean.PartnerItemBean;
import com.telvira.zhuzhuwang.company.partner.bean.PartnerPageResponse;

class PartnerListAdapter extends RefreshAdapter<PartnerPageResponse> {
	private LayoutInflater inflater;

	PartnerListAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	@Override public void bindItem(@NonNull PartnerPageResponse data) {
		// This appends into currentData's list, so currentData, its page and its partners must
		// already be non-null. For example, a stored page of 10 plus 10 new partners gives 20
		// rows.
		currentData.page.partners.addAll(data.page.partners);
	}

	@Override public Object getItemAt(int position) {
		return getPartner(position);
	}

	public PartnerItemBean getPartner(int position) {
		return currentData.page.partners.get(position);
	}

	@Override protected int pageSize() {
		// The server's pageCount is used, falling back to 0 while nothing is loaded.
		return currentData != null && currentData.page != null ? currentData.page.pageCount : 0;
	}

	@Override public int getDataCount() {
		// The null checks make an empty or unloaded adapter report 0 rows instead of throwing.
		return currentData != null && currentData.page != null && currentData.page.partners != null
				? currentData.page.partners.size() : 0;
	}


	@Override public RecyclerAdapter.Holder createHolder(int viewType) {
		return new RecyclerAdapter.ItemHolder() {
			// Every holder inflates and keeps its own binding, which onBindView reuses when the
			// row is rebound.
			private PartnerListBinding binding;

			@Override protected View onCreateView(ViewGroup parent) {
				binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.company_item_partner_list, parent, false);
				return binding.getRoot();
			}

			@Override protected void onBindView(int position) {
				binding.setPartnerItem(getPartner(position));
			}
		};
	}
}
