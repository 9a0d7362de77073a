/*
 * Turns the inherited currentData list of coupons into RecyclerView rows, each built from a
 * data-binding layout. createHolder returns a holder that inflates the row once in onCreateView
 * and routes the row's click to the constructor's listener. onBindView then pushes the coupon at
 * position p into that holder's binding. getDataCount and getItemAt read the same list, so rows
 * appear only after a list has been supplied through the inherited update path.
 */
package com.telvira.zhuzhuwang.index.store.coupon;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ItemStoreAllCouponListBinding;
import com.telvira.zhuzhuwang.index.bean.CouponItemBean;

import java.util.ArrayList;

class CouponAdapter extends RefreshAdapter<ArrayList<CouponItemBean>>
{
    /**
     * Receives the coupon at the clicked row's position as it stands when the click happens.
     */
    interface OnCouponClickListener
    { void onCouponClick(CouponItemBean coupon); }

    private final LayoutInflater inflater;
    private       OnCouponClickListener listener;

    CouponAdapter(Context context, OnCouponClickListener listener)
    {
        // Built once from the context and shared by every holder this adapter creates.
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    protected void bindItem(@NonNull ArrayList<CouponItemBean> temp)
    {
    }

    @Override
    public Object getItemAt(int position)
    { return getCoupon(position); }

    @Override
    public int getDataCount()
    { return currentData != null ? currentData.size() : 0; }

    public CouponItemBean getCoupon(int index)
    { return currentData.get(index); }

    @Override
    protected int pageSize()
    { return 0; }

    @Override
    public RecyclerAdapter.Holder createHolder(int type)
    {
        return new RecyclerAdapter.ItemHolder()
        {
            // Set in onCreateView, so onBindView depends on onCreateView having run first for this
            // holder.
            private ItemStoreAllCouponListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent)
            {
                binding = DataBindingUtil.inflate(inflater,
                        R.layout.item_store_all_coupon_list, parent, false);
                // The position is looked up at click time rather than captured here, because one
                // holder is reused for different rows.
                binding.setClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    { listener.onCouponClick(getCoupon(getPosition())); }
                });
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int p)
            { binding.setCoupon(currentData.get(p)); }

            @Override
            public void onClick(View view)
            {
            }
        };
    }
}
