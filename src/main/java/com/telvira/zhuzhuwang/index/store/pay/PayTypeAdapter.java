/*
 * Shows a list of PayTypeBean items as a single-choice list and keeps the chosen row's index in
 * selectedPosition, which starts at the first row. bindItem stores the list it is handed as
 * currentData. Each row binds its item and whether it is the selected one, and a click on a row
 * moves the selection and refreshes both the old and the new row. getSelectedPayType gives callers
 * the current choice, or null when there is no data or the index is past the end.
 */
package com.telvira.zhuzhuwang.index.store.pay;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ItemPayTypeListBinding;
import com.telvira.zhuzhuwang.mine.bean.PayTypeBean;

import java.util.ArrayList;

/**
 * 支付方式适配器
 */
public class PayTypeAdapter extends RefreshAdapter<ArrayList<PayTypeBean>> {
    private LayoutInflater inflater;
    /**
     * Index into currentData of the chosen row; bindItem does not reset it when new data arrives,
     * which is why getSelectedPayType checks it against the list size.
     */
    private int selectedPosition = 0;

    public PayTypeAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }


    @Override
    protected void bindItem(@NonNull ArrayList<PayTypeBean> data) {
        currentData = data;
    }

    public PayTypeBean getSelectedPayType() {
        return currentData == null || selectedPosition >= currentData.size() ? null : currentData.get(selectedPosition);
    }

    public PayTypeBean getPayType(int position) {
        return currentData.get(position);
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public int getDataCount() {
        return currentData != null ? currentData.size() : 0;
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {
            private ItemPayTypeListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_pay_type_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setPayType(getPayType(position));
                binding.setSelected(selectedPosition == position);
                binding.executePendingBindings();
            }

            @Override
            public void onClick(View v) {
                int lastPos = selectedPosition;
                selectedPosition = getPosition();
                binding.setSelected(true);
                binding.executePendingBindings();

                // Both the previous and the new row are refreshed so the old row loses its
                // selected look; clicking the row that is already selected refreshes that same row
                // twice.
                PayTypeAdapter.this.notifyItemChanged(lastPos);
                PayTypeAdapter.this.notifyItemChanged(selectedPosition);
            }
        };
    }

    @Override
    public Object getItemAt(int position) {
        return getPayType(position);
    }
}
