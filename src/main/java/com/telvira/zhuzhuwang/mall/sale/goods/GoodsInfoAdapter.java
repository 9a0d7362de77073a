/*
 * Drives a list for a single goods record: a banner pager of goodsImgs at row 0, a goods info row
 * with countdown and tags at row 1, then one row per entry of goodsDetails. bindItem stores the
 * GoodsBean in currentData, and every holder reads it back from that shared field when it binds,
 * so all rows show whichever goods was bound last. Clicks on the store and on the star in the info
 * row are passed through GoodsInfoListener to the owner, which decides what they do.
 */
package com.telvira.zhuzhuwang.mall.sale.goods;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvira.resource.network.bean.PictureItemBean;
import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.FlashSaleGoodsInfoBinding;
import com.telvira.zhuzhuwang.databinding.GoodsInfoBannerListBinding;
import com.telvira.zhuzhuwang.databinding.GoodsInfoDetailsListBinding;
import com.telvira.zhuzhuwang.index.bean.GoodsBean;
import com.telvira.zhuzhuwang.index.store.info.PictureAdapter;
import com.telvira.zhuzhuwang.widget.TagTextView;
import com.belvebex.library.refresh.RecyclerAdapter;

class GoodsInfoAdapter extends RefreshAdapter<GoodsBean> {
    /**
     * Callbacks raised from the info row, so the adapter itself never starts screens or network
     * calls.
     */
    interface GoodsInfoListener {
        void onStoreClick(String storeId);

        /**
         * isFavour is true when the bound goods has isFavorite equal to 1 at the moment of the
         * click.
         */
        void onFavourClick(boolean isFavour);
    }

    /**
     * Row types follow position: 0 is the banner, 1 the info row, and every later position a
     * detail picture.
     */
    private static final int TYPE_BANNER = 0;
    private static final int TYPE_INFO = 1;
    private static final int TYPE_DETAIL = 2;

    private final LayoutInflater inflater;
    private final GoodsInfoListener listener;

    GoodsInfoAdapter(Context context, GoodsInfoListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    protected void bindItem(@NonNull GoodsBean item) {
        // The whole list hangs off this one object and no row copies it, so binding a new goods
        // changes what every holder shows on its next bind.
        currentData = item;
    }

    GoodsBean getGoodsInfo() {
        // Casts the shared currentData back to GoodsBean for callers such as the activity's
        // buttons.
        return (GoodsBean) currentData;
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    /**
     * With 3 detail pictures this gives 5 rows. With no goods or a null goodsDetails list it gives
     * 0, so not even the banner or info row is shown.
     */
    @Override
    public int getDataCount() {
        // banner and info rows come before the detail pictures
        return currentData != null && ((GoodsBean) currentData).goodsDetails != null
                ? ((GoodsBean) currentData).goodsDetails.size() + 2
                : 0;
    }

    @Override
    public int getDataViewType(int position) {
        // The type depends on position alone, which matches the offset of 2 used in getDataCount
        // and in the detail holder.
        return position == 0 ? TYPE_BANNER :
                position == 1 ? TYPE_INFO : TYPE_DETAIL;
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int irrelevant) {
        // Any type value other than the three constants yields a null holder.
        return irrelevant == TYPE_BANNER ? createBannerHolder() :
                irrelevant == TYPE_INFO ? createInfoHolder() :
                        irrelevant == TYPE_DETAIL ? createDetailHolder() : null;
    }

    /**
     * Each banner holder owns one PictureAdapter, built in onViewCreated after onCreateView has
     * set binding, so that order is needed.
     */
    private RecyclerAdapter.ItemHolder createBannerHolder() {
        return new RecyclerAdapter.ItemHolder() {
            private GoodsInfoBannerListBinding binding;
            private PictureAdapter pictureAdapter;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_goods_info_banner_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onViewCreated(View itemView) {
                pictureAdapter = new PictureAdapter(inflater.getContext());
                binding.viewPager.setAdapter(pictureAdapter);
                binding.viewPagerIndicator.setupWithViewPager(binding.viewPager);
            }

            @Override
            protected void onBindView(int position) {
                // Hands the current goodsImgs to the pager on every bind, so a newly loaded goods
                // swaps the pictures without a new pager adapter.
                pictureAdapter.setPictures(((GoodsBean) currentData).goodsImgs);
                binding.executePendingBindings();
            }
        };
    }

    private RecyclerAdapter.ItemHolder createInfoHolder() {
        return new RecyclerAdapter.ItemHolder() {
            private FlashSaleGoodsInfoBinding binding;
            private LinearLayout.LayoutParams layoutParams;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_mall_flash_sale_goods_info_list,
                        parent, false);
                // Sets the strike-through flag on the price unit's paint, so its text is drawn
                // crossed out.
                binding.tvPriceUnit.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // Shared params for both tags: wrap content with a 10 pixel left margin, since
                // setMargins takes pixels.
                layoutParams	= new LinearLayout.LayoutParams
                        (ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(10,0,0,0);
                return binding.getRoot();
            }

            @Override
            protected void onViewCreated(View itemView) {
                super.onViewCreated(itemView);
                binding.setClickHandler(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // shopId is read from currentData at click time, not at bind time, so it
                        // follows the latest goods.
                        listener.onStoreClick(((GoodsBean) currentData).shopId);
                    }
                });
                binding.setStarClickHandler(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads isFavorite from the binding's item, which onBindView sets to the
                        // current goods.
                        listener.onFavourClick(binding.getItem().isFavorite == 1);
                    }
                });
            }

            @Override
            protected void onBindView(int position) {
                binding.setItem((GoodsBean) currentData);//设置商品信息
                // The countdown runs from the server's currentTime to the goods' rushEndTime and is
                // started again on every bind.
                binding.countDownView.setCountDownBackground(inflater.getContext().getResources().getDrawable(R.drawable.bg_count_down_yellow))
                        .setStartTime(((GoodsBean) currentData).currentTime).setEndTime(((GoodsBean) currentData).rushEndTime).start();
                TagTextView tv_new = new TagTextView(inflater.getContext()).withText("新品").withTextSize(10.0F).withTextColor(0xFFF02F2F);
                TagTextView tv_parcel = new TagTextView(inflater.getContext()).withText("包邮").withTextSize(10.0F).withTextColor(0xFFF09938);
                // Clears the tags from an earlier bind so a reused holder does not pile up copies
                // of both tags.
                binding.llTagView.removeAllViews();
                binding.llTagView.addView(tv_new,layoutParams);
                binding.llTagView.addView(tv_parcel,layoutParams);
                binding.executePendingBindings();
            }
        };
    }

    private RecyclerAdapter.ItemHolder createDetailHolder() {
        return new RecyclerAdapter.ItemHolder() {
            private GoodsInfoDetailsListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_goods_info_details_list,
                        parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                // Detail rows start at position 2, so position 2 maps to goodsDetails index 0 and
                // position 4 to index 2.
                PictureItemBean pictureItemBean = ((GoodsBean) currentData).goodsDetails.get(position - 2);
                binding.setImageUrl(pictureItemBean.imgUrl);
                binding.executePendingBindings();
            }
        };
    }
}
