/*
 * Lays out a store page as a RecyclerView. Row 0 is an image banner, row 1 the store info with
 * favourite, phone, address and a coupon strip, row 2 the goods tabs, and rows from 3 on the
 * store's goods, or a single empty or loading row when there are no goods or a refresh is running.
 * All rows read one ShopDetailBean held in the inherited currentData. RefreshAdapter hooks replace
 * that bean on a fresh load and append later goods pages to it. Taps in any row are reported to
 * the ActionListener, and the selected tab is kept here and pushed into the tab and goods rows.
 */
package com.telvira.zhuzhuwang.index.store.info;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.GoodItemBinding;
import com.telvira.zhuzhuwang.databinding.GoodsInfoBannerListBinding;
import com.telvira.zhuzhuwang.databinding.StoreInfoItemBinding;
import com.telvira.zhuzhuwang.databinding.StoreInfoTabItemBinding;
import com.telvira.zhuzhuwang.index.bean.CouponItemBean;
import com.telvira.zhuzhuwang.index.bean.GoodsItem;
import com.telvira.zhuzhuwang.index.bean.ShopDetailBean;

import com.belvebex.library.refresh.RecyclerAdapter;

import java.util.ArrayList;

class StoreInfoAdapter extends RefreshAdapter {
    interface ActionListener {
        void onFavourClick(boolean selected);

        void onPhoneClick(String number);

        void onMapClick();

        void onDetailClick();

        void onGoodsClick(GoodsItem goods);

        void onCouponClick(CouponItemBean coupon);

        void onCouponListClick(ArrayList<CouponItemBean> tickets);

        void onTabSelected(int type);
    }

    private static final int VIEW_TYPE_BANNER = 0;
    private static final int VIEW_TYPE_INFO = 1;
    private static final int VIEW_TYPE_TAB = 2;
    private static final int VIEW_TYPE_GOODS = 3;
    /**
     * Package-visible, unlike the other view types, and also shown while a refresh is running.
     */
    static final int VIEW_TYPE_EMPTY = 12;

    /**
     * state is STATE_LOADING from a pull refresh until the next result arrives, and STATE_EMPTY
     * otherwise; STATE_EMPTY with no goods shows the empty row.
     */
    private static final int STATE_LOADING = 13;
    private static final int STATE_EMPTY = 14;

    private final ActionListener listener;
    private final LayoutInflater inflater;
    /**
     * Set when the info row is inflated and read by refreshInfo, so refreshInfo needs the info row
     * to exist.
     */
    private StoreInfoItemBinding infoBinding;
    /**
     * One shared holder is returned for every tab row, so setSelectedTab can update the visible
     * tabs directly.
     */
    private TabHolder tabHolder;

    private int state = STATE_EMPTY;
    private int selectedTab = 1;

    @Override
    protected void bindItem(@NonNull Object o) {
        appendDetail((ShopDetailBean) o);
    }

    @Override
    public Object getItemAt(int position) {
        return getGoodsItem(position);
    }

    @Override
    protected void applyData(Object o) {
        setDetail((ShopDetailBean) o);
    }

    @Override
    protected void onLoadMoreResult(Object o) {
        onAppendResult((BasicInfo) o);
    }

    StoreInfoAdapter(Context context, ActionListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.tabHolder = new TabHolder();
    }

    void setSelectedTab(int type) {
        selectedTab = type;
        tabHolder.updateTab(type);
    }

    @Override
    protected void onPullRefresh() {
        super.onPullRefresh();
        // A pull refresh switches the goods area to the loading row only when data already exists;
        // the header rows stay on screen.
        if (currentData != null) {
            state = STATE_LOADING;
            notifyDataSetChanged();
        }
    }

    @Override
    protected void onAppendResult(BasicInfo result) {
        super.onAppendResult(result);
        // Any load-more result ends the loading state.
        state = STATE_EMPTY;
    }

    protected void setDetail(ShopDetailBean result) {
        // A null result while data is present clears only the goods, keeping the banner, info and
        // tabs on screen. Any other result replaces the detail, and a null result with no data
        // leaves the adapter empty.
        if (result == null && currentData != null) {
            getDetail().shopTags.clear();
        } else {
            currentData = result;
        }
        state = STATE_EMPTY;
        notifyDataSetChanged();
    }

    protected void appendDetail(@NonNull ShopDetailBean result) {
        // Adds the new page's goods to the existing list and takes over its tagCount, which
        // pageSize then reports. A detail must already be in place.
        getDetail().shopTags.addAll(result.shopTags);
        getDetail().tagCount = result.tagCount;
        notifyDataSetChanged();
    }

    ShopDetailBean getDetail() {
        return (ShopDetailBean) currentData;
    }

    public GoodsItem getGoodsItem(int position) {
        // Goods start after the three header rows, so position 3 is shopTags index 0 and position
        // 7 is index 4.
        return getDetail().shopTags.get(position - 3);
    }

    void refreshInfo() {
        // Flips the favourite flag on the held detail and updates only the info row's selected
        // state, without a full redraw.
        getDetail().toggleFavorite();
        infoBinding.setSelected(getDetail().isFavorite());
    }

    @Override
    protected int pageSize() {
        return getDetail().tagCount;
    }

    @Override
    public int getDataCount() {
        if (currentData == null) {
            return 0;
        }
        // With 5 goods and no refresh the count is 3 + 5 = 8; with no goods, or while loading, it
        // is 3 header rows plus 1 status row, which is 4.
        int size = getDetail().shopTags != null ? getDetail().shopTags.size() : 0;
        if (state == STATE_LOADING || (state == STATE_EMPTY && size == 0)) {
            return 4;
        }
        return 3 + size;
    }

    @Override
    public int getDataViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_BANNER;
        } else if (position == 1) {
            return VIEW_TYPE_INFO;
        } else if (position == 2) {
            return VIEW_TYPE_TAB;
        } else {
            // Uses the same test as getDataCount, so row 3 is the status row exactly when the
            // count was fixed at 4.
            return state == STATE_LOADING || (state == STATE_EMPTY && (getDetail().shopTags == null || getDetail().shopTags.isEmpty())) ? VIEW_TYPE_EMPTY : VIEW_TYPE_GOODS;
        }
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        if (viewType == VIEW_TYPE_BANNER) {
            return createBannerHolder();
        } else if (viewType == VIEW_TYPE_INFO) {
            return createInfoHolder();
        } else if (viewType == VIEW_TYPE_TAB) {
            return tabHolder;
        } else if (viewType == VIEW_TYPE_GOODS) {
            return createGoodsHolder();
        } else if (viewType == VIEW_TYPE_EMPTY) {
            return new RefreshWrapHolder(0, R.string.mall_goods_empty_tip);
        }
        return null;
    }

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
            protected void onViewCreated(View view) {
                // Created once per holder; binding only swaps the pictures, and setPictures skips
                // the redraw when the list is unchanged.
                pictureAdapter = new PictureAdapter(inflater.getContext());
                binding.viewPager.setAdapter(pictureAdapter);
                binding.viewPagerIndicator.setupWithViewPager(binding.viewPager);
            }

            @Override
            protected void onBindView(int index) {
                pictureAdapter.setPictures(getDetail().imgs);
            }
        };
    }

    private RecyclerAdapter.ItemHolder createInfoHolder() {
        return new RecyclerAdapter.ItemHolder() {
            CouponAdapter couponAdapter;

            @Override
            protected View onCreateView(ViewGroup parent) {
                infoBinding = DataBindingUtil.inflate(inflater, R.layout.item_store_info_list, parent, false);
                return infoBinding.getRoot();
            }

            @Override
            protected void onViewCreated(View view) {
                // Passes the current selected flag, so the listener knows whether the tap removes
                // or adds the favourite.
                infoBinding.setFavorateClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onFavourClick(infoBinding.getSelected());
                    }
                });
                infoBinding.setPhoneClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onPhoneClick(getDetail().telphone);
                    }
                });
                infoBinding.setAddressClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onMapClick();
                    }
                });
                infoBinding.setRemarkClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onDetailClick();
                    }
                });
                infoBinding.recyclerViewCoupon.setLayoutManager(new LinearLayoutManager(inflater.getContext(), LinearLayoutManager.HORIZONTAL, false));
                infoBinding.recyclerViewCoupon.addItemDecoration(new SpacingItemDecoration(inflater.getContext()));
                // Coupon rows are laid out horizontally with edge and item spacing, and a tap maps
                // the coupon row's position back to its coupon through getCoupon.
                couponAdapter = new CouponAdapter(inflater.getContext(), new CouponAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        listener.onCouponClick(couponAdapter.getCoupon(position));
                    }
                });
                couponAdapter.setRecyclerView(infoBinding.recyclerViewCoupon);
                // The main area opens the full coupon list, using the same tickets list that the
                // strip shows.
                infoBinding.setMainClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onCouponListClick(getDetail().tickets);
                    }
                });
            }

            @Override
            protected void onBindView(int index) {
                infoBinding.setStore(getDetail());
                infoBinding.setSelected(getDetail().isFavorite());
                couponAdapter.updateData(getDetail().tickets);
                // The coupon section is hidden when the store has no tickets, including when the
                // list is null.
                if (getDetail().tickets != null && getDetail().tickets.size() > 0) {
                    infoBinding.detailLayout.setVisibility(View.VISIBLE);
                } else {
                    infoBinding.detailLayout.setVisibility(View.GONE);
                }
                infoBinding.executePendingBindings();
            }
        };
    }

    private RecyclerAdapter.ItemHolder createGoodsHolder() {
        return new RecyclerAdapter.ItemHolder() {
            private GoodItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_store_good_list, parent, false);
                // Set once at inflate time, so amountText is struck through on every row this
                // holder shows.
                binding.amountText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setGoods(getGoodsItem(position));
                // The goods row's look depends on the selected tab, which is why switchTab redraws
                // the whole list.
                binding.setStatus(selectedTab);
                binding.executePendingBindings();
            }

            @Override
            public void onClick(View v) {
                // getPosition() is the adapter position, and getGoodsItem subtracts the three
                // header rows from it.
                listener.onGoodsClick(getGoodsItem(getPosition()));
            }
        };
    }

    private class TabHolder extends RecyclerAdapter.ItemHolder {
        private StoreInfoTabItemBinding tabBinding;

        @Override
        protected View onCreateView(ViewGroup parent) {
            tabBinding = DataBindingUtil.inflate(inflater, R.layout.item_store_info_tab_list, parent, false);
            return tabBinding.getRoot();
        }

        @Override
        protected void onViewCreated(View view) {
            // The two buttons report tabs 1 and 2; the activity's switchTab then calls
            // setSelectedTab, which updates this holder.
            tabBinding.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTabSelected(1);
                }
            });
            tabBinding.setTabClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTabSelected(2);
                }
            });
        }

        @Override
        protected void onBindView(int index) {
            tabBinding.setType(selectedTab);
            tabBinding.executePendingBindings();
        }

        void updateTab(int type) {
            // Does nothing until the tab row has been inflated; onBindView applies selectedTab
            // later.
            if (tabBinding != null) {
                tabBinding.setType(type);
                tabBinding.executePendingBindings();
            }
        }
    }
}
