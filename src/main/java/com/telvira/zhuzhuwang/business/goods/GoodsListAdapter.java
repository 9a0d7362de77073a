/*
 * Feeds a paged RefreshAdapter with GoodsListResult pages and keeps the loaded GoodsSummary items
 * in currentData.queryList. bindItem appends each new page's items to that list, and counts and
 * positions are read from it. Rows built with data binding forward detail, edit, delete and
 * whole-row taps to the GoodsItemListener. The status holder shows the empty goods image and tip.
 */
package com.telvira.zhuzhuwang.business.goods;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.business.R;
import com.telvira.zhuzhuwang.business.binding.GoodsItemBinding;
import com.telvira.zhuzhuwang.business.goods.model.GoodsListResult;
import com.telvira.zhuzhuwang.business.goods.model.GoodsSummary;

class GoodsListAdapter extends RefreshAdapter<GoodsListResult> {
    /**
     * This must be set through setListener before rows can be tapped, because every click handler
     * calls it.
     */
    private GoodsItemListener listener;
    private LayoutInflater inflater;

    @Override
    public Object getItemAt(int position) {
        return getGoodsAt(position);
    }

    interface GoodsItemListener {
        void onDetailClick(GoodsSummary goods);

        void onEditClick(GoodsSummary goods);

        void onDeleteClick(GoodsSummary goods);

        void onItemClick(GoodsSummary goods);
    }

    GoodsListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    void setListener(GoodsItemListener listener) {
        this.listener = listener;
    }

    /**
     * Positions count across every loaded page, because bindItem appends each page to the same
     * list.
     */
    public GoodsSummary getGoodsAt(int position) {
        return currentData.queryList.get(position);
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    protected void bindItem(@NonNull GoodsListResult data) {
        // Appends rather than replaces, so currentData must already hold a list, and earlier pages
        // stay in place as new ones load.
        currentData.queryList.addAll(data.queryList);
    }

    @Override
    protected boolean hasMorePages() {
        // With pageCount 3, a current page of 3 gives 3 <= 3, which is true, and 4 gives false. It
        // is also false while currentData is null.
        return currentData != null && getCurrentPage() <= currentData.pageCount;
    }

    @Override
    public int getDataCount() {
        // This is zero until a page has arrived with a list.
        return currentData != null && currentData.queryList != null ? currentData.queryList.size() : 0;
    }

    @Override
    public RecyclerAdapter.ItemHolder createHolder(int position) {
        return createItemHolder(position);
    }

    @Override
    public RecyclerAdapter.StatusHolder<BasicInfo> createStatusHolder() {
        return new RefreshBasicHolder(R.mipmap.business_img_goods_empty, R.string.business_goods_empty_tip);
    }

    public RecyclerAdapter.ItemHolder createItemHolder(int position) {
        return new RecyclerAdapter.ItemHolder() {
            private GoodsItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.business_item_goods_list, parent, false);
                // The price text is drawn struck through.
                binding.priceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                return binding.getRoot();
            }

            @Override
            protected void onViewCreated(View itemView) {
                super.onViewCreated(itemView);
                // Each handler looks up the item at the holder's position at click time, so it
                // follows the row after recycling.
                binding.setOnDetailClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onDetailClick(getGoodsAt(getPosition()));
                    }
                });
                binding.setOnEditClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onEditClick(getGoodsAt(getPosition()));
                    }
                });
                binding.setOnDeleteClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onDeleteClick(getGoodsAt(getPosition()));
                    }
                });
                binding.setOnItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(getGoodsAt(getPosition()));
                    }
                });
            }

            @Override
            protected void onBindView(int position) {
                // executePendingBindings applies the new goods at once, so a reused row does not
                // show the previous item's values for a frame.
                binding.setGoods(getGoodsAt(position));
                binding.executePendingBindings();
            }
        };
    }
}
