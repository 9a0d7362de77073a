/*
 * Builds the rows of a goods detail screen from the single GoodsBean held in currentData. bindItem
 * stores that bean, getDataCount and getDataViewType derive the rows from it, and createHolder
 * makes one of three ItemHolder kinds for each view type. Every holder reads currentData when it
 * binds or is tapped rather than keeping its own copy, so binding a new bean changes what each row
 * shows on its next bind. Store and favorite taps on the info row go to the ActionListener given
 * at construction.
 */
package com.telvira.zhuzhuwang.index.store.goods;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvira.resource.network.bean.PictureItemBean;
import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.GoodsInfoBannerListBinding;
import com.telvira.zhuzhuwang.databinding.GoodsInfoDetailsListBinding;
import com.telvira.zhuzhuwang.databinding.GoodsInfoItemBinding;
import com.telvira.zhuzhuwang.index.bean.GoodsBean;
import com.telvira.zhuzhuwang.index.store.info.PictureAdapter;
import com.telvira.zhuzhuwang.widget.TagTextView;

/**
 * Goods detail list: a banner row, an info row, then one row per detail picture.
 */
class GoodsAdapter extends RefreshAdapter<GoodsBean> {

    /**
     * Callbacks for taps on the info row; onCollectClick receives the current favorite state,
     * which is true when isFavorite is 1.
     */
    interface ActionListener {
        void onStoreClick(String storeId);

        void onCollectClick(boolean collect);
    }

    /**
     * View types returned by getDataViewType and matched in createHolder; only the row position
     * decides the type.
     */
    private static final int TYPE_BANNER = 0;

    private static final int TYPE_INFO = 1;

    private static final int TYPE_DETAILS = 2;

    private final LayoutInflater inflater;

    private final ActionListener listener;

    GoodsAdapter(Context context, ActionListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    protected void bindItem(@NonNull GoodsBean item) {
        // Replaces the whole bound goods; the adapter shows one bean, not a list of items.
        currentData = item;
    }

    GoodsBean getGoods() {
        return (GoodsBean) currentData;
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public int getDataCount() {
        // Rows are banner plus info plus one per detail picture, so three goodsDetails give 5
        // rows; with no goods or a null goodsDetails list the count is 0, and the banner and info
        // rows are hidden too.
        return currentData == null || currentData.goodsDetails == null ? 0 : 2 + currentData.goodsDetails.size();
    }

    @Override
    public int getDataViewType(int position) {
        if (position == 0) {
            return TYPE_BANNER;
        }
        if (position == 1) {
            return TYPE_INFO;
        }
        return TYPE_DETAILS;
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        if (viewType == TYPE_BANNER) {
            return createBannerHolder();
        }
        if (viewType == TYPE_INFO) {
            return createInfoHolder();
        }
        if (viewType == TYPE_DETAILS) {
            return createDetailsHolder();
        }
        // getDataViewType never produces a type that reaches this line; a new type needs its own
        // branch above.
        return null;
    }

    private RecyclerAdapter.Holder createBannerHolder() {
        return new RecyclerAdapter.ItemHolder() {
            private GoodsInfoBannerListBinding binding;
            private PictureAdapter adapter;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_goods_info_banner_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onViewCreated(View itemView) {
                // One PictureAdapter per banner holder, wired to the pager and its indicator once;
                // each later bind only hands it the current goodsImgs.
                adapter = new PictureAdapter(inflater.getContext());
                binding.viewPager.setAdapter(adapter);
                binding.viewPagerIndicator.setupWithViewPager(binding.viewPager);
            }

            @Override
            protected void onBindView(int position) {
                adapter.setPictures(currentData.goodsImgs);
                binding.executePendingBindings();
            }
        };
    }

    private RecyclerAdapter.Holder createInfoHolder() {
        return new RecyclerAdapter.ItemHolder() {
            private GoodsInfoItemBinding binding;

            private LinearLayout.LayoutParams layoutParams;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_store_goods_info_list, parent, false);
                // Set once at inflation; the flag stays on the reused view across binds.
                binding.stockText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                return binding.getRoot();
            }

            @Override
            protected void onViewCreated(View itemView) {
                super.onViewCreated(itemView);
                // Shared by every tag view this holder adds; setMargins takes pixels, so the 10
                // gap between tags does not scale with screen density.
                layoutParams = new LinearLayout.LayoutParams(-2, -2);//-2 代表 wrap_content -1代表match_parent
                layoutParams.setMargins(10, 0, 0, 0);//4个参数按顺序分别是左上右下
                binding.setItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads currentData at tap time, so the shop of the most recently bound
                        // goods is reported.
                        listener.onStoreClick(currentData.shopId);
                    }
                });
                binding.setBuyClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reports the favorite state held in the binding, true when isFavorite is
                        // 1.
                        listener.onCollectClick(binding.getGoodsInfo().isFavorite == 1);
                    }
                });
            }

            @Override
            protected void onBindView(int position) {
                binding.setGoodsInfo(currentData);
                if (currentData != null) {
                    String currentTime = currentData.currentTime;
                    // Counts down to rushBeginTime while saleStatus is 0 and to rushEndTime for
                    // any other status, starting from the server-supplied currentTime.
                    String countDownTime = currentData.saleStatus == 0 ? currentData.rushBeginTime :
                            currentData.rushEndTime;

                    binding.countDownView.setCountDownBackground(inflater.getContext().getResources()
                            .getDrawable(R.drawable.bg_count_down_yellow))
                            .setTextColorRes(inflater.getContext().getResources().getColor(R.color.colorAccent))
                            .setStartTime(currentTime)
                            .setEndTime(countDownTime)
                            .start();
                }

                // Cleared first so that a rebind does not stack a second copy of the tags.
                binding.tagLayout.removeAllViews();
                if (currentData != null && currentData.tags != null) {
                    for (int i = 0; i < currentData.tags.size(); i++) {
                        // Color.parseColor throws IllegalArgumentException when tagColour is not a
                        // parsable colour string, and a null tagColour fails as well.
                        TagTextView tagItemView = new TagTextView(inflater.getContext())
                                .withText(currentData.tags.get(i).tagName)
                                .withTextSize(10.0F)
                                .withTextColor(Color.parseColor(currentData.tags.get(i).tagColour));
                        binding.tagLayout.addView(tagItemView, layoutParams);
                    }
                }

                binding.executePendingBindings();
            }
        };
    }

    private RecyclerAdapter.Holder createDetailsHolder() {
        return new RecyclerAdapter.ItemHolder() {
            private GoodsInfoDetailsListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_goods_info_details_list, parent, false);
                return binding.getRoot();
            }

            // Position 2 reads goodsDetails.get(0) and position 4 reads get(2); the index stays in
            // range because getDataCount counts exactly two rows before the pictures.
            @Override
            protected void onBindView(int position) {
                // the first two rows are the banner and the info row
                PictureItemBean item = currentData.goodsDetails.get(position - 2);
                binding.setImageUrl(item.imgUrl);
                binding.executePendingBindings();
            }
        };
    }
}
