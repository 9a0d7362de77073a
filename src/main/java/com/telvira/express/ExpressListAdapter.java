/*
 * Holds the accumulated express list. Each loaded response's queryList is appended to the
 * inherited currentData, and rows are read back by position from that list. Each row binds its own
 * item binding and shows the phone field only when the adapter was built in dial mode.
 */
package com.telvira.express;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.express.bean.ExpressItemBean;
import com.telvira.express.bean.ExpressListResponse;
import com.telvira.express.binding.ItemExpressListBinding;
import com.telvira.resource.widget.RefreshAdapter;
import com.belvebex.library.refresh.RecyclerAdapter;

class ExpressListAdapter extends RefreshAdapter<ExpressListResponse> {
    private int mode;
    private LayoutInflater inflater;

    @Override
    public Object getItemAt(int position) {
        return getExpressItem(position);
    }

    ExpressListAdapter(Context context, int mode) {
        inflater = LayoutInflater.from(context);
        this.mode = mode;
    }

    @Override
    protected void bindItem(@NonNull ExpressListResponse response) {
        // Appends rather than replaces, so successive pages pile up in currentData.queryList in
        // the order they load.
        currentData.queryList.addAll(response.queryList);
    }

    public ExpressItemBean getExpressItem(int position) {
        return currentData.queryList.get(position);
    }

    @Override
    protected int pageSize() {
        return currentData.pageCount;
    }

    @Override
    public int getDataCount() {
        // Returns 0 until a first response has set currentData.
        return currentData != null ? currentData.queryList.size() : 0;
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {
            private ItemExpressListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parentView) {
                binding = DataBindingUtil.inflate(inflater, R.layout.express_item_express_list, parentView, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setItem(getExpressItem(position));
                binding.setShowPhone(mode == ExpressListActivity.MODE_DIAL);
                // Applies the bindings at once, so a reused row shows its new item before it is
                // measured rather than a frame later.
                binding.executePendingBindings();
            }
        };
    }
}
