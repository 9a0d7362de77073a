/*
 * Lists one session's flash-sale goods on top of RefreshAdapter, reading rows straight from the
 * latest result's goods list. Each holder binds the goods item and the shared session bean. It
 * animates a clipped progress background up to the item's sale percent and forwards row, buy and
 * remind taps to the GoodsClickListener the fragment supplies.
 */
package com.telvira.zhuzhuwang.mall.sale;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.graphics.drawable.ClipDrawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.belvebex.library.refresh.RecyclerAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.FlashSaleGoodsBinding;
import com.telvira.zhuzhuwang.mall.bean.FlashSaleGoods;
import com.telvira.zhuzhuwang.mall.bean.FlashSaleGoodsResult;
import com.telvira.zhuzhuwang.mall.bean.MallFlashSaleTimeItemBean;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

class GoodsAdapter extends RefreshAdapter<FlashSaleGoodsResult> {
    private final LayoutInflater inflater;
    private final GoodsClickListener listener;
    /**
     * The same session bean is bound into every row.
     */
    private MallFlashSaleTimeItemBean mallTimeItem;

    GoodsAdapter(Context context, MallFlashSaleTimeItemBean timeItem, GoodsClickListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.mallTimeItem = timeItem;
    }

    @Override
    protected void bindItem(@NonNull FlashSaleGoodsResult data) {
        // do nothing
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public Object getItemAt(int position) {
        return getGoods(position);
    }

    @Override
    public int getDataCount() {
        // A missing result or goods list counts as zero rows.
        return currentData == null|| currentData.result == null ? 0 : currentData.result.size();
    }

    public FlashSaleGoods getGoods(int position) {
        // Requires a loaded result and a position below getDataCount.
        return currentData.result.get(position);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {
            private FlashSaleGoodsBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_mall_flash_sale_goods_list, parent, false);
                // Strikes through the price text.
                binding.tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                return binding.getRoot();
            }

            @Override
            protected void onViewCreated(View itemView) {
                super.onViewCreated(itemView);
                // The detail handler goes to onBuyClick and the other handler to onRemindClick;
                // both look up the goods at the holder's position at click time, not bind time.
                binding.setDetailClickHandler(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onBuyClick(getGoods(getPosition()));
                    }
                });
                binding.setClickHandler(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onRemindClick(getGoods(getPosition()));
                    }
                });
            }

            @Override
            protected void onBindView(int position) {
                binding.setTimeItem(mallTimeItem);
                binding.setGoods(getGoods(position));
                // Assumes tvTime's background is a ClipDrawable; resetting it to level 0 makes a
                // recycled row animate from empty again.
                ClipDrawable drawable = (ClipDrawable) binding.tvTime.getBackground();
                drawable.setLevel(0); // 进度从0开始
                countDown(drawable, getGoods(position).getSalePercent());
                // Applies the bindings now rather than on the next frame, so the row shows its
                // data before layout.
                binding.executePendingBindings();
            }

            // Taps on the row itself go to onGoodsClick.
            @Override
            public void onClick(View v) {
                listener.onGoodsClick(getGoods(getPosition()));
            }

            // Raises the clip level by 100 every 10 ms for goal ticks; ClipDrawable levels run
            // from 0 to 10000, so a goal of 40 takes about 400 ms and ends at level 4000, showing
            // 40 percent of the background.
            private void countDown(final ClipDrawable drawable, int goal) {
                Observable.interval(10L, TimeUnit.MILLISECONDS)
                        .take(goal)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        // Tick n, counted from 0, sets level (n + 1) * 100, so the last of goal
                        // ticks lands exactly on goal * 100.
                        drawable.setLevel((int) ((Long) o + 1L) * 100);
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {

                    }
                });
            }
        };
    }

    /**
     * Implemented by the owning fragment to handle the three kinds of row tap.
     */
    interface GoodsClickListener {
        void onGoodsClick(FlashSaleGoods goodsInfo);
        void onBuyClick(FlashSaleGoods goodsInfo);
        void onRemindClick(FlashSaleGoods goodsInfo);
    }
}
