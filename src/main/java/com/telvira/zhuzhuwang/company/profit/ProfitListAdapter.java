/*
 * Holds the rebate bills of one status tab as a single growing BillSummary and renders each bill
 * through a data-bound card layout. Later pages arrive through bindItem and are appended to the
 * summary's item list, so positions index straight into that list. Paging and refresh come from
 * RefreshAdapter; this class only says how many items exist and whether another page remains.
 */
package com.telvira.zhuzhuwang.company.profit;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.company.R;
import com.telvira.zhuzhuwang.company.binding.ProfitItemBinding;
import com.telvira.zhuzhuwang.company.profit.bill.BillItem;
import com.telvira.zhuzhuwang.company.profit.bill.BillSummary;
import com.belvebex.library.refresh.RecyclerAdapter;

class ProfitListAdapter extends RefreshAdapter<BillSummary> {

    private LayoutInflater inflater;

    ProfitListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * When clearCurrentData is true, the data is dropped first, so getDataCount gives 0 and
     * hasMorePages gives false until the refresh delivers a new summary. When it is false, the
     * shown bills stay in place while the refresh runs.
     */
    public void reset(boolean clearCurrentData) {
        if (clearCurrentData) {
            currentData = null;
        }
        super.refresh();
    }

    @Override
    protected void bindItem(@NonNull BillSummary result) {
        // Appends rather than replaces, so currentData must already hold a summary when this runs.
        currentData.page.items.addAll(result.page.items);
    }

    
    /**
     * Positions match indices in the accumulated list: after two pages of 10, position 12 is the
     * third bill of page two.
     */
    public BillItem itemAt(int position) {
        return currentData.page.items.get(position);
    }

    @Override
    public boolean hasMorePages() {
        // Compares the current page number with the server's totalPages. For example, with
        // totalPages 3, page 3 gives true and page 4 gives false. With no data yet, it always
        // gives false.
        return currentData != null && getCurrentPage() <= currentData.page.totalPages;
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public int getDataCount() {
        return currentData != null ? currentData.page.items.size() : 0;
    }

    @Override
    public RecyclerAdapter.Holder createHolder(final int position) {
        // The holder keeps its own binding from onCreateView, so onBindView can rebind recycled
        // views to a new position.
        return new RecyclerAdapter.ItemHolder() {

            private ProfitItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.company_item_profit_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setItem(itemAt(position));
                // Binds right away so a recycled card never briefly shows the previous bill.
                binding.executePendingBindings();
            }
        };
    }
}
