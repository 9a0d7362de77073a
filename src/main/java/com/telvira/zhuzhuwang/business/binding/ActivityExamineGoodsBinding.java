/*
 * Binds the goods-examination screen's layout to four variables: a GoodsDetail, an integer price,
 * a TitleBarConfig for the toolbar's right item, and a click listener for the submit text. Each
 * setter stores its value, sets one bit in dirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits, then updates only the views whose mask overlaps them. The
 * GoodsDetail is also observed, so a whole-object change notification from it marks the goods bit
 * again. The included toolbar binding is a child: invalidation, pending checks and execution are
 * all forwarded to it.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.business.goods.GoodsConstants;
import com.telvira.zhuzhuwang.business.goods.model.GoodsDetail;
import com.belvebex.library.refresh.RefreshLayout;

public class ActivityExamineGoodsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve binding slots in all; slot 9 holds the include_toolbar layout that is included
        // inside the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[]{"include_toolbar"},
                new int[]{9},
                new int[]{R.layout.include_toolbar});
        // These views are found by id, not by binding tag: the refresh layout goes to slot 10 and
        // the stock-count EditText to slot 11. For that reason the constructor does not clear
        // their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayoutGoods, 10);
        sViewsWithIds.put(R.id.etStockCount, 11);
    }

    public final EditText etRemark;

    public final EditText etStockCount;

    public final PictureView pictureView;

    public final RefreshLayout refreshLayoutGoods;

    public final TextView tvAmount;

    public final TextView tvStockCount;

    public final TextView tvGoodsName;

    public final TextView tvConsume;
    private final IncludeToolbarBinding toolbar;

    private final LinearLayout root;

    private final TextView tvPrice;

    private final TextView tvSubmit;

    /**
     * Bits of stale bindings: 0x1 goods, 0x2 handler, 0x4 price, 0x8 submit listener, 0x10 full
     * invalidation. It starts at -1, but the constructor's invalidateAll replaces it with 0x10. It
     * is read and written only while holding the lock on this.
     */
    private long dirtyFlags = -1;

    public ActivityExamineGoodsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setGoods uses for the GoodsDetail at local
        // field id 0.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree once and fills the array by slot index, so each cast
        // below relies on the layout matching these slot numbers.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.etRemark = (EditText) bindings[6];
        this.etRemark.setTag(null);
        this.etStockCount = (EditText) bindings[11];
        this.pictureView = (PictureView) bindings[1];
        this.pictureView.setTag(null);
        this.toolbar = (IncludeToolbarBinding) bindings[9];
        // Attaches the toolbar binding as a child of this one; invalidateAll, hasPendingBindings
        // and executeBindings below all forward to it.
        setContainedBinding(this.toolbar);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvPrice = (TextView) bindings[7];
        this.tvPrice.setTag(null);
        this.tvSubmit = (TextView) bindings[8];
        this.tvSubmit.setTag(null);
        this.refreshLayoutGoods = (RefreshLayout) bindings[10];
        this.tvAmount = (TextView) bindings[3];
        this.tvAmount.setTag(null);
        this.tvStockCount = (TextView) bindings[4];
        this.tvStockCount.setTag(null);
        this.tvGoodsName = (TextView) bindings[2];
        this.tvGoodsName.setTag(null);
        this.tvConsume = (TextView) bindings[5];
        this.tvConsume.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so every view is filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because 0x10 alone matches every mask in executeBindings:
            // each mask there includes that bit.
            dirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a generic variable id to its typed setter. Unknown ids return false, so the
        // caller can tell that the variable was ignored.
        switch (variableId) {
            case 160:
                setGoods((GoodsDetail) variable);
                return true;
            case 89:
                setPrice((Integer) variable);
                return true;
            case 203:
                setHandler((TitleBarConfig) variable);
                return true;
            case 432:
                setSubmitListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    private TitleBarConfig handler;

    public void setHandler(TitleBarConfig Handler) {
        this.handler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable maps to this property.
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getHandler() {
        return handler;
    }

    private int price;

    public void setPrice(int Price) {
        this.price = Price;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    public int getPrice() {
        return price;
    }

    private GoodsDetail goods;

    public void setGoods(GoodsDetail Goods) {
        // Moves the observer at local slot 0 from the previous GoodsDetail to this one, so
        // onGoodsChanged hears only from the current object.
        updateRegistration(0, Goods);
        this.goods = Goods;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public GoodsDetail getGoods() {
        return goods;
    }

    private View.OnClickListener submitListener;

    public void setSubmitListener(View.OnClickListener SubmitListener) {
        this.submitListener = SubmitListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(432);
        super.requestRebind();
    }

    public View.OnClickListener getSubmitListener() {
        return submitListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onGoodsChanged((GoodsDetail) object, fieldId);
        }
        return false;
    }

    private boolean onGoodsChanged(GoodsDetail Goods, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of all properties
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // A notification for any single goods property returns false and leaves the views
        // unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock. A setter that runs while views are being
        // updated then sets its bit again for the next pass, and that change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String goodsImgUrl = null;
        java.lang.String goodsSaleTypeName = null;
        java.lang.String goodsSaleTypeNameJavaLangObjectNull = null;
        TitleBarConfig handler = this.handler;
        int price = this.price;
        GoodsDetail goods = this.goods;
        View.OnClickListener submitListener = this.submitListener;
        java.lang.String goodsStockCountJavaLangObjectNull = null;
        java.lang.String goodsPriceTextJavaLangObjectNull = null;
        java.lang.String amountText = null;
        java.lang.String stockCountText = null;
        int goodsExistsViewVISIBLEViewGONE = 0;
        java.lang.String stringType = null;

        String goodsFormatFractionPriceString = null;
        // Price text is rebuilt on a price change or a full invalidation. Example: after only
        // setPrice, dirtyFlags is 0x4. Here 0x4 & 0x14 is non-zero, but 0x4 & 0x11 is zero, so the
        // goods views below are skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            goodsFormatFractionPriceString = GoodsConstants.formatFraction(price, 20);
        }

        // If goods is null, its fields stay null, but the three formatted strings are still built
        // from resources.
        if ((dirtyFlags & 0x11L) != 0) {
            if (goods != null) {
                goodsSaleTypeName = goods.saleTypeName;
                goodsImgUrl = goods.imgUrl;
                goodsPriceTextJavaLangObjectNull = goods.getPriceText();
                goodsStockCountJavaLangObjectNull = goods.storage;
                stringType = goods.goodsName;
            }

            // The submit text is visible only while goods is set; otherwise it is GONE.
            goodsExistsViewVISIBLEViewGONE = goods != null ? View.VISIBLE : View.GONE;
            goodsSaleTypeNameJavaLangObjectNull = tvConsume.getResources().getString(R.string.business_format_consume_colon, goodsSaleTypeName);
            amountText = tvAmount.getResources().getString(R.string.business_format_rmb_symbol, goodsPriceTextJavaLangObjectNull);
            stockCountText = tvStockCount.getResources().getString(R.string.business_format_stock_count, goodsStockCountJavaLangObjectNull);
        }

        // No variable feeds the fixed toolbar title or the 20-character limit on the remark field,
        // so only a full invalidation sets them.
        if ((dirtyFlags & 0x10L) != 0) {
            java.lang.String examineGoodsHandlerToolbarTitleViewTagResourcesGetStringGoodseseseseseseseseser = getRoot().getResources().getString(R.string.business_submit_audit);
            TextViewBindingAdapter.setMaxLength(this.etRemark, 20);
            this.toolbar.setTitle(examineGoodsHandlerToolbarTitleViewTagResourcesGetStringGoodseseseseseseseseser);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            PictureView.setImageUrl(this.pictureView, goodsImgUrl);
            this.tvSubmit.setVisibility(goodsExistsViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvAmount, amountText);
            TextViewBindingAdapter.setText(this.tvStockCount, stockCountText);
            TextViewBindingAdapter.setText(this.tvGoodsName, stringType);
            TextViewBindingAdapter.setText(this.tvConsume, goodsSaleTypeNameJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.toolbar.setRightItem(handler);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, goodsFormatFractionPriceString);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvSubmit.setOnClickListener(submitListener);
        }
        // The toolbar's own bindings run last, after its title and right item have been set above
        // in this pass.
        executeBindingsOn(this.toolbar);
    }

    public static ActivityExamineGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExamineGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityExamineGoodsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_examine_goods, root, attachToRoot, bindingComponent);
    }

    public static ActivityExamineGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExamineGoodsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_examine_goods, null, false), bindingComponent);
    }

    public static ActivityExamineGoodsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExamineGoodsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view from any other layout with a RuntimeException before any slot cast is
        // attempted.
        if (!"layout/activity_examine_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExamineGoodsBinding(bindingComponent, view);
    }
}
