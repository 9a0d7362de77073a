/*
 * Adapts paged rebate results into a refreshable list. The base adapter holds the latest
 * RebatePageResult in currentData; later pages are appended to its queryList, and row counts, item
 * lookups and row binding all read that one list. Each row holder inflates a data-bound layout
 * once and rebinds the item at its position, and the status holder supplies the empty-state image
 * and tip.
 */
package com.telvira.zhuzhuwang.business.member.consumption.income;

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
import com.telvira.zhuzhuwang.business.binding.ConsumptionIncomeItemBinding;
import com.telvira.zhuzhuwang.business.member.records.RebateItem;
import com.telvira.zhuzhuwang.business.member.records.RebatePageResult;

class IncomeAdapter extends RefreshAdapter<RebatePageResult> {
  private LayoutInflater inflater;

  IncomeAdapter(Context context) {
    inflater = LayoutInflater.from(context);
  }

  /**
   * Appends the incoming page's rows onto the held list, so currentData, its page and its
   * queryList must already be non-null. No other field of the incoming page, such as pageCount or
   * sumMoney, is copied.
   */
  @Override
  protected void bindItem(@NonNull RebatePageResult result) {
    currentData.page.queryList.addAll(result.page.queryList);
  }

  /**
   * There is no bounds check, so position must be below getDataCount().
   */
  public RebateItem getItem(int position) {
    return currentData.page.queryList.get(position);
  }

  @Override protected int pageSize() {
    // Takes page.pageCount from the held result, or 0 before the first load.
    return currentData != null && currentData.page != null ? currentData.page.pageCount : 0;
  }

  /**
   * Returns 0 when currentData, its page or its queryList is null, so the list can be counted
   * before the first load arrives.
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
      private ConsumptionIncomeItemBinding binding;

      // The binding is stored for onBindView, so a holder's view must be created before that
      // holder is bound.
      @Override protected View onCreateView(ViewGroup parent) {
        binding = DataBindingUtil.inflate(inflater, AppResources.layout.business_item_consumption_income_list, parent, false);
        return binding.getRoot();
      }

      @Override protected void onBindView(int position) {
        binding.setItem(IncomeAdapter.this.getItem(position));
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
