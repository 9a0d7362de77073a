/*
 * RecyclerView adapter for the lottery record list, built on RefreshAdapter. Each later
 * LotteryRecordPage has its queryList appended to the current data. Each row binds one
 * LotteryRecord into item_lottery_record_list, and taps go to the OnRecordClickListener supplied
 * by the record screen.
 */
package com.telvira.zhuzhuwang.mine.lottery;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ItemLotteryRecordBinding;
import com.telvira.zhuzhuwang.mine.bean.LotteryRecord;
import com.telvira.zhuzhuwang.mine.bean.LotteryRecordPage;
import com.belvebex.library.refresh.RecyclerAdapter;

class LotteryRecordAdapter extends RefreshAdapter<LotteryRecordPage> {

    private final LayoutInflater inflater;
    private final OnRecordClickListener listener;

    @Override
    public Object getItemAt(int position) {
        return getItem(position);
    }

    LotteryRecordAdapter(Context context, OnRecordClickListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    protected void bindItem(@NonNull LotteryRecordPage result) {
        // Appends the new page's records to the list already held, so currentData must be set
        // before later pages arrive.
        currentData.queryList.addAll(result.queryList);
    }

    @Override
    protected int pageSize() {
        // Reports the loaded page's pageCount field as the page size.
        return currentData.pageCount;
    }

    @Override
    public int getDataCount() {
        // Returns 0 before any page has loaded or when the list is null.
        if (currentData != null && currentData.queryList != null) {
            return currentData.queryList.size();
        }
        return 0;
    }

    /**
     * Has no bounds check, so position must be below getDataCount().
     */
    public LotteryRecord getItem(int position) {
        return currentData.queryList.get(position);
    }

    @Override
    public RecyclerAdapter.ItemHolder createHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {

            ItemLotteryRecordBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_lottery_record_list, parent, false);

                binding.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bound click listener sends every record, of any kind, to
                        // onRecordClick.
                        listener.onRecordClick(getItem(getPosition()));
                    }
                });

                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setRecord(getItem(position));

                binding.executePendingBindings();
            }

            @Override
            public void onClick(View v) {
                // The holder's own click ignores points records and records with receiveStatus -1,
                // and passes any other record to onRecordAction. For example, a non-points record
                // with receiveStatus 2 passes.
                LotteryRecord record = getItem(getPosition());
                if (record.isPointsItem() || record.receiveStatus == -1) {
                    return;
                }

                listener.onRecordAction(record);
            }
        };
    }

    interface OnRecordClickListener {

        void onRecordClick(LotteryRecord record);

        void onRecordAction(LotteryRecord record);
    }
}
