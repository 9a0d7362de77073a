/*
 * Recycler adapter over one accumulated ExchangeRecordListBean: each loaded page's records are
 * appended to the current bean's list, and row positions index that list. Each row binds one
 * ExchangeRecordBean and reports its rewardOrderId to the listener when clicked.
 */
package com.telvira.zhuzhuwang.mine.sign.gift;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.SignGiftRecordListBinding;
import com.telvira.zhuzhuwang.mine.bean.ExchangeRecordBean;
import com.telvira.zhuzhuwang.mine.bean.ExchangeRecordListBean;
import com.belvebex.library.refresh.RecyclerAdapter;

class GiftRecordAdapter extends RefreshAdapter<ExchangeRecordListBean>
{
    private final LayoutInflater inflater;
    private OnGiftClickListener listener;

    @Override
    public Object getItemAt(int position)
    { return getItem(position); }

    interface OnGiftClickListener
    { void onGiftClick(String orderId); }

    GiftRecordAdapter(Context context, OnGiftClickListener listener)
    {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    protected void bindItem(@NonNull ExchangeRecordListBean data)
    { currentData.records.addAll(data.records); }

    @Override
    protected int pageSize()
    { return 0; }

    @Override
    public int getDataCount()
    { return currentData != null && currentData.records != null ? currentData.records.size() : 0; }

    public ExchangeRecordBean getItem(int position)
    { return currentData.records.get(position); }

    @Override
    public RecyclerAdapter.ItemHolder createHolder(int viewType)
    {
        return new RecyclerAdapter.ItemHolder()
        {
            private SignGiftRecordListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent)
            {
                // The binding is inflated once per holder and reused by onBindView for each
                // position the holder is bound to.
                binding = DataBindingUtil.inflate(inflater, R.layout.item_sign_gift_record_list, parent, false);
                binding.setClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // The position is read at click time rather than captured when the view is
                        // created, so a recycled holder reports the row it currently shows.
                        if (listener != null)
                            listener.onGiftClick(getItem(getPosition()).rewardOrderId);
                    }
                });
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position)
            { binding.setExpressInfo(getItem(position)); binding.executePendingBindings(); }
        };
    }
}
