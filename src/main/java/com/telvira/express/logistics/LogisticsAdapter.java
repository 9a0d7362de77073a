/*
 * Turns one tracking response into list rows: row 0 shows the shipment summary from body and each
 * later row shows one trace. bindItem replaces the single stored response. getTrace turns row
 * positions into trace indexes, and the two holder kinds bind their layouts from the current
 * response at bind time.
 */
package com.telvira.express.logistics;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;
import com.telvira.express.binding.ExpressItemLogisticsBinding;
import com.telvira.express.binding.ItemLogisticsInfoListBinding;
import com.telvira.express.bean.ExpressInfoResponse;
import com.telvira.express.bean.ExpressTrace;
import com.telvira.resource.widget.RefreshAdapter;
import com.belvebex.library.refresh.RecyclerAdapter;

class LogisticsAdapter extends RefreshAdapter<ExpressInfoResponse> {

    private final LayoutInflater inflater;

    private static final int TYPE_INFO = 0;
    private static final int TYPE_ITEM = 1;

    @Override
    public Object getItemAt(int position) {
        return getTrace(position);
    }

    LogisticsAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void bindItem(@NonNull ExpressInfoResponse response) {
        // Replaces the whole response; nothing is merged with earlier data.
        currentData = response;
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    // The first row shows the express info, the rest show one trace each
    @Override
    public int getDataCount() {
        // Example: three traces give four rows. A null response, body or trace list gives zero
        // rows, so even the info row is hidden.
        return currentData == null || currentData.body == null || currentData.body.traces == null ? 0 : currentData.body.traces.size() + 1;
    }

    @Override
    public int getDataViewType(int position) {
        return position == 0 ? TYPE_INFO : TYPE_ITEM;
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        switch (viewType) {
            case TYPE_INFO:
                return createInfoHolder();
            case TYPE_ITEM:
                return createItemHolder();
        }
        // Any view type other than the two constants yields null.
        return null;
    }

    private RecyclerAdapter.ItemHolder createInfoHolder() {
        return new RecyclerAdapter.ItemHolder() {
            private ItemLogisticsInfoListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.express_item_logistics_info_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                // Reads body at bind time, so the row shows the latest response given to bindItem.
                binding.setInfo(LogisticsAdapter.this.currentData.body);
            }
        };
    }

    private RecyclerAdapter.ItemHolder createItemHolder() {
        return new RecyclerAdapter.ItemHolder() {

            private ExpressItemLogisticsBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.express_item_logistics_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setItem(getTrace(position));
                // Row 1 holds the first trace, so only that row gets the first-row icons and
                // color.
                binding.setIsFirst(position == 1);
                // Applies the bindings now rather than on the next frame, so a recycled row never
                // briefly shows its previous trace.
                binding.executePendingBindings();
            }
        };
    }

    public ExpressTrace getTrace(int position) {
        // Shifts by one because row 0 is the info row; for example, position 3 returns traces
        // index 2.
        return currentData.body.traces.get(position - 1);
    }
}
