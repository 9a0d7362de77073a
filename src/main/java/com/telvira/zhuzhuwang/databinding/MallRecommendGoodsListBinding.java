/*
 * Binds one goods row from a HomeGoodsBean: a picture, a title, monthly sales and three price
 * texts. Unlike the sibling bindings, setItem registers the bean as observed local field 0. When
 * the bean reports field id 0, the path runs through onFieldChange and onChangeItem, sets bit 1
 * again, and a rebind follows. When bit 1 or bit 2 is set, executeBindings formats the sales count
 * and two prices with string resources and writes six views. tagLayout is public and is not
 * written by this binding.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.library.widget.PercentLinearLayout;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.mall.bean.HomeGoodsBean;

public class MallRecommendGoodsListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final TextView titleView;
    private final TextView salesView;
    private final TextView priceView;
    /**
     * Found through the id map under llTagView, in slot 7.
     */
    public final LinearLayout tagLayout;
    private final PercentLinearLayout root;
    private final PictureView pictureView;
    public final TextView moneySymbolView;
    private final TextView marketPriceView;
    private HomeGoodsBean item;
    /**
     * Bit 1 means the item changed, or the observed bean reported a change; bit 2 means a full
     * refresh.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.llTagView, 7);
    }

    public MallRecommendGoodsListBinding(DataBindingComponent bindingComponent, View view) {
        // The third argument declares one observed local field, which matches
        // updateRegistration(0, item) in setItem.
        super(bindingComponent, view, 1);
        // Slots: 0 root, 1 picture, 2 title, 3 sales, 4 price, 5 market price, 6 money symbol, 7
        // tag layout.
        Object[] bindings = mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);
        this.tagLayout = (LinearLayout) bindings[7];
        this.root = (PercentLinearLayout) bindings[0];
        this.root.setTag(null);
        this.pictureView = (PictureView) bindings[1];
        this.pictureView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.salesView = (TextView) bindings[3];
        this.salesView.setTag(null);
        this.priceView = (TextView) bindings[4];
        this.priceView.setTag(null);
        this.marketPriceView = (TextView) bindings[5];
        this.marketPriceView.setTag(null);
        this.moneySymbolView = (TextView) bindings[6];
        this.moneySymbolView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled;
        switch (variableId) {
            case 160:
                this.setItem((HomeGoodsBean) value);
                handled = true;
                break;
            default:
                handled = false;
        }
        return handled;
    }

    public void setItem(HomeGoodsBean item) {
        // Registers the new bean at local slot 0 before storing it. This replaces the listener on
        // any earlier bean, so that bean's later changes no longer reach this binding.
        this.updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(160);
        super.requestRebind();
    }

    public HomeGoodsBean getItem() {
        return this.item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Local field 0 is the only registration, so only changes from the item bean are handled.
        switch (localFieldId) {
            case 0:
                changed = this.onChangeItem((HomeGoodsBean) object, fieldId);
                break;
            default:
                changed = false;
        }
        return changed;
    }

    private boolean onChangeItem(HomeGoodsBean oldItem, int fieldId) {
        boolean changed;
        switch (fieldId) {
            // Only field id 0 re-marks the item dirty. A change reported under any other id
            // returns false and causes no rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    changed = true;
                }
                break;
            default:
                changed = false;
        }
        return changed;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String pictureUrl = null;
        // Starts at 0, so a null item still formats as zero sales rather than failing.
        int sales = 0;
        String price = null;
        HomeGoodsBean item = this.item;
        String marketPrice = null;
        String originalPrice = null;
        String title = null;
        String salesText = null;
        // Runs for a new item, a reported change, or a full refresh (mask 3 = 1|2). The three
        // format calls below run even when the item is null, and then they receive null prices.
        if ((dirtyFlags & 3L) != 0L) {
            if (item != null) {
                pictureUrl = item.bannerImg;
                sales = item.saleNum;
                price = item.getPriceText();
                marketPrice = item.priceOld;
                originalPrice = item.getPriceOldText();
                title = item.bannerTitle;
            }
            // The saleNum int is the single format argument; for example, saleNum 12 is passed as
            // 12 into format_month_sales.
            salesText = this.salesView.getResources().getString(R.string.format_month_sales, sales);
            // Reuses price to hold the formatted getPriceText result, and originalPrice to hold
            // the formatted getPriceOldText result. Both use format_money_symbol.
            price = this.marketPriceView.getResources().getString(R.string.format_money_symbol, price);
            originalPrice = this.moneySymbolView.getResources().getString(R.string.format_money_symbol, originalPrice);
        }

        // Same mask as above, so every view is written in the same passes where its value was
        // computed.
        if ((dirtyFlags & 3L) != 0L) {
            PictureView.setImageUrl(this.pictureView, pictureUrl);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.salesView, salesText);
            // The views receive these values: priceView gets raw priceOld, marketPriceView gets
            // the formatted getPriceText, and moneySymbolView gets the formatted getPriceOldText.
            TextViewBindingAdapter.setText(this.priceView, marketPrice);
            TextViewBindingAdapter.setText(this.marketPriceView, price);
            TextViewBindingAdapter.setText(this.moneySymbolView, originalPrice);
        }
    }

    public static MallRecommendGoodsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MallRecommendGoodsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MallRecommendGoodsListBinding) DataBindingUtil.inflate(inflater, R.layout.item_mall_recommend_goods_list, root, attachToRoot, bindingComponent);
    }

    public static MallRecommendGoodsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MallRecommendGoodsListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_mall_recommend_goods_list, null, false), bindingComponent);
    }

    public static MallRecommendGoodsListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MallRecommendGoodsListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name item_mall_recommend_goods_list; a mismatch throws a
        // RuntimeException carrying the actual tag.
        if (!"layout/item_mall_recommend_goods_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new MallRecommendGoodsListBinding(bindingComponent, view);
        }
    }
}
