/*
 * Backs the record list with the BillSummary in currentData. bindItem appends each further page to
 * it, and getDataCount, getRecord and the item holder all read rows by position from that same
 * record list. The status row switches its reload text to a go-shopping button on a successful
 * result, calling the listener the activity sets.
 */
package com.telvira.zhuzhuwang.mine.bill;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ConsumptionRecordItemBinding;
import com.telvira.zhuzhuwang.mine.bean.BillRecord;
import com.telvira.zhuzhuwang.mine.bean.BillSummary;
import com.belvebex.library.refresh.RecyclerAdapter;

/**
 * currentData is a BillSummary whose record list grows as later pages are appended.
 */
class ConsumptionRecordAdapter
        extends RefreshAdapter<BillSummary> {

    private OnGoShoppingListener listener;
    private final LayoutInflater inflater;

    @Override public Object getItemAt(int position) {
        return getRecord(position);
    }

    ConsumptionRecordAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    void setOnGoShoppingListener(OnGoShoppingListener listener) {
        this.listener = listener;
    }

    /**
     * Only nextData's records are kept; its other fields are dropped here. currentData must
     * already be set or this throws NullPointerException.
     */
    @Override protected void bindItem(@NonNull BillSummary nextData) {
        currentData.page.queryList.addAll(nextData.page.queryList);
    }

    @Override protected int pageSize() {
        // Reads pageCount from the loaded summary, so currentData must be set.
        return currentData.page.pageCount;
    }

    @Override
    public int getDataCount() {
        // Returns 0 before any data arrives; the activity's scroll logic treats 0 as the empty
        // case.
        return currentData != null ? currentData.page.queryList.size() : 0;
    }

    public BillRecord getRecord(int position) {
        // Throws IndexOutOfBoundsException for a position outside the loaded records.
        return currentData.page.queryList.get(position);
    }

    @Override public RecyclerAdapter.Holder createHolder(int viewType) {
        return new ConsumptionRecordRefreshHolder();
    }

    @Override public RecyclerAdapter.StatusHolder<BasicInfo> createStatusHolder() {
        return new RefreshBasicHolder(
                R.mipmap.img_data_empty,
                R.string.consumer_record_empty) {

            @Override
            protected void onResult(BasicInfo data) {
                // super.onResult runs first; the branch below then resets the click handling on
                // every result, so a later unsuccessful result puts the holder itself back as
                // listener.
                super.onResult(data);
                // When data.isSuccess() is true, the reload text becomes a go-shopping button. This
                // branch requires setOnGoShoppingListener to have been called.
                if (null != data && data.isSuccess()) {
                    reloadText.setText(R.string.go_shopping);
                    reloadText.setVisibility(View.VISIBLE);
                    reloadText.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            listener.onGoShopping();
                        }
                    });
                } else {
                    reloadText.setOnClickListener(this);
                }
            }

        };
    }

    private class ConsumptionRecordRefreshHolder extends RecyclerAdapter.ItemHolder {
        private ConsumptionRecordItemBinding binding;

        @Override
        protected View onCreateView(ViewGroup parent) {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_consumption_record_list, parent, false);
            return binding.getRoot();
        }

        @Override protected void onBindView(int position) {
            binding.setRecord(getRecord(position));
            // Applies the record now, so a recycled row does not briefly show its previous record.
            binding.executePendingBindings();
        }
    }

    interface OnGoShoppingListener {

        void onGoShopping();
    }

}
