/*
 * Turns paged bill summaries into a refreshable list. The base adapter keeps the newest
 * BillPageResult in currentData, and later pages are added to the end of its queryList. Counting,
 * lookup and row binding all read that single list. Every row holder inflates its data-bound
 * layout once and rebinds by position, and the status holder shows the empty image and tip.
 */
package com.telvira.zhuzhuwang.business.member.consumption.spending;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.ConsumptionItemBinding;
import com.telvira.zhuzhuwang.business.member.records.BillPageResult;
import com.telvira.zhuzhuwang.business.member.records.BillSummaryItem;

class ConsumptionAdapter extends RefreshAdapter<BillPageResult> {
  private LayoutInflater inflater;

  ConsumptionAdapter(Context context) {
    inflater = LayoutInflater.from(context);
  }

  /**
   * Adds the incoming page's rows after the held ones, so currentData, its page and its queryList
   * must already be non-null. The new page's pageCount and sumMoney are not copied into the held
   * result.
   */
  @Override
  protected void bindItem(@NonNull BillPageResult result) {
    currentData.page.queryList.addAll(result.page.queryList);
  }

  /**
   * Unchecked lookup: position has to be less than getDataCount().
   */
  public BillSummaryItem getItem(int position) {
    return currentData.page.queryList.get(position);
  }

  @Override protected int pageSize() {
    // Uses page.pageCount from the held result, and 0 when nothing is loaded yet.
    return currentData != null && currentData.page != null ? currentData.page.pageCount : 0;
  }

  /**
   * Yields 0 while currentData, its page or its queryList is still null, so the count is valid
   * before any page has loaded.
   */
  @Override public int getDataCount() {
    return currentData != null
        && currentData.page != null
        && currentData.page.queryList != null ? currentData.page.queryList.size() : 0;
  }

  @Override public RecyclerAdapter.ItemHolder createHolder(int position) {
    return createItemHolder(position);
  }

  public RecyclerAdapter.ItemHolder createItemHolder(int position) {
    return new RecyclerAdapter.ItemHolder() {
      private ConsumptionItemBinding binding;

      // The binding is saved for onBindView, so binding a holder whose view was never created
      // would find it null.
      @Override protected View onCreateView(ViewGroup parent) {
        binding = DataBindingUtil.inflate(inflater, AppResources.layout.business_item_consumption_list, parent, false);
        return binding.getRoot();
      }

      @Override protected void onBindView(int position) {
        binding.setItem(ConsumptionAdapter.this.getItem(position));
      }
    };
  }

  @Override public RecyclerAdapter.StatusHolder<BasicInfo> createStatusHolder() {
    return new RefreshBasicHolder(AppResources.mipmap.img_data_empty, AppResources.string.business_consumption_empty_tip);
  }

  @Override public Object getItemAt(int position) {
    return getItem(position);
  }
}
