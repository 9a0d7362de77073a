/*
 * Connects the views of a goods detail screen to one GoodsDetail model, three click listeners and
 * two TitleBarConfig items, and drives an included toolbar binding. Each setter stores its value,
 * sets one bit in dirtyFlags, notifies listeners and requests a rebind. executeBindings later
 * takes a copy of the flags, clears them under the lock, and writes only the affected values into
 * the views before running the toolbar's own bindings. The goods object is also observed, so a
 * change it reports for field id 0 sets the same bit as setGoods. Instances come from the static
 * inflate and bind methods, which check the root view's tag before constructing.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.widget.DisableRecyclerView;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.business.goods.model.GoodsDetail;
import com.belvebex.library.refresh.RefreshLayout;

public class GoodsInfoBinding extends ViewDataBinding {

    /**
     * Sized for 19 binding slots; the root at index 0 includes include_toolbar, whose binding is
     * placed in slot 17.
     */
    private static final IncludedLayouts includedLayouts;
    /**
     * Views located by resource id rather than by binding tag; refreshLayoutGoods goes into slot
     * 18.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = new IncludedLayouts(19);
        includedLayouts.setIncludes(0, new String[]{"include_toolbar"}, new int[]{17}, new int[]{R.layout.include_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refreshLayoutGoods, 18);
    }

    private final IncludeToolbarBinding toolbarBinding;
    public final PictureView pictureView;
    public final RefreshLayout refreshLayout;
    public final DisableRecyclerView recyclerView;
    public final TextView titleText;
    public final TextView stockText;
    public final TextView rmbOriginalText;
    public final TextView nameText;
    public final TextView consumeText;
    private final TextView specText;
    private final TextView detailButton;
    private final TextView buyButton;
    private final RelativeLayout cartLayout;
    private final TextView brandText;
    private final TextView rmbPriceText;
    private boolean selected;
    private final View priceDivider;
    private final View stockDivider;
    private TitleBarConfig titleModel;
    private TitleBarConfig toolbarModel;
    private final LinearLayout priceLayout;
    private final LinearLayout specLayout;
    private GoodsDetail goods;
    private android.view.View.OnClickListener priceClickListener;
    private android.view.View.OnClickListener cartClickListener;
    private android.view.View.OnClickListener detailClickListener;
    /**
     * Bit 1 goods, 2 priceClickListener, 4 cartClickListener, 8 titleModel, 32 toolbarModel, 64
     * detailClickListener, and 128 requests a full refresh.
     */
    private long dirtyFlags;

    public GoodsInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields; goods is registered as local field 0 in
        // setGoods.
        super(bindingComponent, root, 1);
        // Starts with every bit set until invalidateAll narrows it to the full-refresh bit.
        dirtyFlags = -1L;
        // Fills the 19-element array with views found through their binding tags and the id map,
        // plus the included toolbar binding.
        Object[] bindings = mapBindings(bindingComponent, root,
                19, includedLayouts, viewsWithIds);
        pictureView = (PictureView) bindings[4];
        // Clears the binding tag that was used to locate this view, so it no longer marks the
        // view; the same step follows each tag-located view below.
        pictureView.setTag(null);
        toolbarBinding = (IncludeToolbarBinding) bindings[17];
        setContainedBinding(toolbarBinding);
        priceLayout = (LinearLayout) bindings[0];
        priceLayout.setTag(null);
        rmbPriceText = (TextView) bindings[1];
        rmbPriceText.setTag(null);
        priceDivider = (View) bindings[10];
        priceDivider.setTag(null);
        specLayout = (LinearLayout) bindings[11];
        specLayout.setTag(null);
        specText = (TextView) bindings[12];
        specText.setTag(null);
        stockDivider = (View) bindings[13];
        stockDivider.setTag(null);
        detailButton = (TextView) bindings[15];
        detailButton.setTag(null);
        buyButton = (TextView) bindings[16];
        buyButton.setTag(null);
        brandText = (TextView) bindings[2];
        brandText.setTag(null);
        cartLayout = (RelativeLayout) bindings[3];
        cartLayout.setTag(null);
        recyclerView = (DisableRecyclerView) bindings[14];
        recyclerView.setTag(null);
        // refreshLayout was found by id, not by tag, so it has no binding tag to clear.
        refreshLayout = (RefreshLayout) bindings[18];
        rmbOriginalText = (TextView) bindings[7];
        rmbOriginalText.setTag(null);
        nameText = (TextView) bindings[6];
        nameText.setTag(null);
        stockText = (TextView) bindings[8];
        stockText.setTag(null);
        titleText = (TextView) bindings[5];
        titleText.setTag(null);
        consumeText = (TextView) bindings[9];
        consumeText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 (0x80) is included in every mask that executeBindings tests, so this one value
            // makes every section run.
            dirtyFlags = 128;
        }
        // The included toolbar keeps its own dirty flags, so it must be invalidated separately.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the included toolbar counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id must match the one its setter passes to notifyPropertyChanged; unknown ids
        // return false so the caller knows the variable is not part of this layout.
        boolean variableSet = true;
        switch(variableId) {
            case 258:
                setPriceClickListener((android.view.View.OnClickListener) variable);
                break;
            case 161:
                setCartClickListener((android.view.View.OnClickListener) variable);
                break;
            case 337:
                setTitleModel((TitleBarConfig) variable);
                break;
            case 203:
                setToolbarModel((TitleBarConfig) variable);
                break;
            case 160:
                setGoods((GoodsDetail) variable);
                break;
            case 432:
                setDetailClickListener((android.view.View.OnClickListener) variable);
                break;
            case 393:
                // The value is unboxed here, so passing null throws NullPointerException.
                setSelected((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The other listener and model setters follow the same pattern: store the value, set the bit
     * under the lock, notify, then request a rebind.
     */
    public void setPriceClickListener(android.view.View.OnClickListener priceClickListener) {
        this.priceClickListener = priceClickListener;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getPriceClickListener() {
        return priceClickListener;
    }

    public void setCartClickListener(android.view.View.OnClickListener cartClickListener) {
        this.cartClickListener = cartClickListener;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getCartClickListener() {
        return cartClickListener;
    }

    public void setTitleModel(TitleBarConfig titleModel) {
        this.titleModel = titleModel;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    public TitleBarConfig getTitleModel() {
        return titleModel;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setToolbarModel(TitleBarConfig toolbarModel) {
        this.toolbarModel = toolbarModel;
        synchronized (this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getToolbarModel() {
        return toolbarModel;
    }

    public void setGoods(GoodsDetail goods) {
        // Moves the change listener from the previous goods object to the new one, so later
        // changes inside it reach onFieldChange with local field id 0.
        updateRegistration(0, goods);
        this.goods = goods;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public GoodsDetail getGoods() {
        return goods;
    }

    public void setDetailClickListener(android.view.View.OnClickListener detailClickListener) {
        this.detailClickListener = detailClickListener;
        synchronized (this) {
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(432);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getDetailClickListener() {
        return detailClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleGoodsChange((GoodsDetail) object, fieldId);
        }
        return false;
    }

    private boolean handleGoodsChange(GoodsDetail Goods, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks goods dirty; any other field id returns false, so no rebind is
            // scheduled for it.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int detailButtonVisibility = 0;
        String goodsCover = null;
        android.view.View.OnClickListener priceClickListener = this.priceClickListener;
        android.view.View.OnClickListener cartClickListener = this.cartClickListener;
        TitleBarConfig titleModel = this.titleModel;
        String stockDesc = null;
        TitleBarConfig toolbarModel = this.toolbarModel;
        String goodsStatusDesc = null;
        String goodsStatusTip = null;
        int specVisibility = 0;
        String goodsSpecs = null;
        String validateInfo = null;
        String priceDesc = null;
        GoodsDetail goods = this.goods;
        int stockVisibility = 0;
        String originalPriceDesc = null;
        int priceVisibility = 0;
        String buyDesc = null;
        int buttonVisibility = 0;
        android.view.View.OnClickListener detailClickListener = this.detailClickListener;
        String goodsTitle = null;
        // Runs when goods changed or on a full refresh. With a null goods, the image URL and texts
        // stay null and every boolean stays false, so every view whose visibility comes from goods
        // is set to GONE.
        if ((dirtyFlags & 0x81) != 0) {
            boolean goodsCanBuy = false;
            String goodsStorageMax = null;
            boolean goodsIsValidate = false;
            boolean goodsPriceDiff = false;
            boolean goodsVerifyPrice = false;
            boolean goodsHasSpecList = false;
            String goodsName = null;
            String goodsPriceRange = null;
            String goodsPrice = null;
            if (goods != null) {
                goodsName = goods.saleTypeName;
                goodsCover = goods.imgUrl;
                goodsVerifyPrice = goods.isSelling();
                goodsPriceRange = goods.getPriceOldText();
                goodsStatusDesc = goods.getStatusMessage();
                goodsStatusTip = goods.getStatusTip();
                goodsSpecs = goods.cateName;
                goodsHasSpecList = goods.hasApplyLogs();
                goodsIsValidate = goods.isLatestApproved();
                validateInfo = goods.getLatestApplyDesc();
                goodsCanBuy = goods.isEditable();
                goodsStorageMax = goods.storage;
                goodsPriceDiff = goods.isRemovable();
                goodsPrice = goods.getPriceText();
                goodsTitle = goods.goodsName;
            }
            // Each of these blocks records the chosen branch by setting one of two bits in the
            // local copy of the flags only.
            if ((dirtyFlags & 0x81) != 0) {
                if (goodsVerifyPrice) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x81) != 0) {
                if (goodsHasSpecList) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x81) != 0) {
                if (goodsIsValidate) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x81) != 0) {
                if (goodsCanBuy) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x81) != 0) {
                if (goodsPriceDiff) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            // Each formatted string reads its format from the resources of the view that will
            // display it.
            buyDesc = consumeText.getResources().getString(R.string.business_format_consume_colon, goodsName);
            // For example, isSelling() true shows buyButton; false sets it to GONE, which removes
            // it from the layout.
            buttonVisibility = goodsVerifyPrice ? View.VISIBLE : View.GONE;
            priceDesc = nameText.getResources().getString(R.string.business_format_rmb_symbol, goodsPriceRange);
            // hasApplyLogs() controls the visibility of both stockDivider and recyclerView.
            stockVisibility = goodsHasSpecList ? View.VISIBLE : View.GONE;
            // isLatestApproved() controls the visibility of both priceDivider and specLayout.
            specVisibility = goodsIsValidate ? View.VISIBLE : View.GONE;
            detailButtonVisibility = goodsCanBuy ? View.VISIBLE : View.GONE;
            stockDesc = stockText.getResources().getString(R.string.business_format_stock_count, goodsStorageMax);
            priceVisibility = goodsPriceDiff ? View.VISIBLE : View.GONE;
            // The same rmb format is applied to getPriceText() here and to getPriceOldText() for
            // nameText.
            originalPriceDesc = rmbOriginalText.getResources().getString(R.string.business_format_rmb_symbol, goodsPrice);
        }
        // Writes every value derived from goods in a single pass, so the texts and visibilities
        // stay consistent with one another.
        if ((dirtyFlags & 0x81) != 0) {
            PictureView.setImageUrl(pictureView, goodsCover);
            TextViewBindingAdapter.setText(rmbPriceText, goodsStatusDesc);
            priceDivider.setVisibility(specVisibility);
            specLayout.setVisibility(specVisibility);
            TextViewBindingAdapter.setText(specText, goodsSpecs);
            stockDivider.setVisibility(stockVisibility);
            TextViewBindingAdapter.setText(detailButton, goodsStatusTip);
            detailButton.setVisibility(detailButtonVisibility);
            buyButton.setVisibility(buttonVisibility);
            TextViewBindingAdapter.setText(brandText, validateInfo);
            recyclerView.setVisibility(stockVisibility);
            TextViewBindingAdapter.setText(rmbOriginalText, originalPriceDesc);
            rmbOriginalText.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(nameText, priceDesc);
            TextViewBindingAdapter.setText(stockText, stockDesc);
            TextViewBindingAdapter.setText(titleText, goodsTitle);
            TextViewBindingAdapter.setText(consumeText, buyDesc);
        }
        // The back arrow and the fixed title are set only on a full refresh, because nothing else
        // changes them.
        if ((dirtyFlags & 0x80) != 0) {
            toolbarBinding.setShowBack(true);
            toolbarBinding.setTitle(getRoot().getResources().getString(R.string.business_goods_details));
        }
        // 0xa0 covers the toolbarModel bit (32) plus the full-refresh bit; toolbarModel becomes
        // the toolbar's right item.
        if ((dirtyFlags & 0xa0) != 0) {
            toolbarBinding.setRightItem(toolbarModel);
        }
        // 0x88 covers the titleModel bit (8) plus the full-refresh bit; titleModel becomes the
        // toolbar's left item.
        if ((dirtyFlags & 0x88) != 0) {
            toolbarBinding.setLeftItem(titleModel);
        }
        // 0xc0 covers the detailClickListener bit (64) plus the full-refresh bit.
        if ((dirtyFlags & 0xc0) != 0) {
            detailButton.setOnClickListener(detailClickListener);
        }
        // priceClickListener (bit 2) is attached to buyButton, not to a price view.
        if ((dirtyFlags & 0x82) != 0) {
            buyButton.setOnClickListener(priceClickListener);
        }
        // cartClickListener (bit 4) is attached to the whole cartLayout container.
        if ((dirtyFlags & 0x84) != 0) {
            cartLayout.setOnClickListener(cartClickListener);
        }
        // Runs after the toolbar's variables are set above, so the toolbar applies those new
        // values in this same pass.
        executeBindingsOn(toolbarBinding);
    }

    /**
     * Inflates the view for the specified parent.
     *
     * @param inflater       The LayoutInflater used to inflate the view
     * @param parent         The view group the view is inflated for
     * @param attachToParent Whether the view should be attached to the parent
     * @return The binding for the view
     */
    public static GoodsInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view for the specified parent.
     *
     * @param inflater         The LayoutInflater used to inflate the view
     * @param parent           The view group the view is inflated for
     * @param attachToParent   Whether the view should be attached to the parent
     * @param bindingComponent The DataBindingComponent used to bind subbindings
     * @return The binding for the view
     */
    public static GoodsInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
                                           DataBindingComponent bindingComponent) {
        // The layout is inflated through DataBindingUtil, which creates the matching binding for
        // the inflated root and returns it.
        return (GoodsInfoBinding) DataBindingUtil.inflate(inflater, R.layout.business_activity_goods_info, parent,
                attachToParent, bindingComponent);
    }

    /**
     * Inflates the view without a parent.
     *
     * @param inflater The LayoutInflater used to inflate the view
     * @return The binding for the view
     */
    public static GoodsInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view without a parent.
     *
     * @param inflater         The LayoutInflater used to inflate the view
     * @param bindingComponent The DataBindingComponent used to bind subbindings
     * @return The binding for the view
     */
    public static GoodsInfoBinding inflate(LayoutInflater inflater,
                                           DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and is never attached; bind then checks its root
        // tag.
        return bind(inflater.inflate(R.layout.business_activity_goods_info, null, false),
                bindingComponent);
    }

    /**
     * Binds an already inflated view.
     *
     * @param view The root view of the layout
     * @return The binding for the view
     */
    public static GoodsInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view.
     *
     * @param view             The root view of the layout
     * @param bindingComponent The DataBindingComponent used to bind subbindings
     * @return The binding for the view
     * @throws RuntimeException if the view does not carry this layout's tag
     */
    public static GoodsInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag marks the view as this layout's root; any other tag, including null, means
        // the view came from a different layout and is rejected.
        if (!"layout/business_activity_goods_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsInfoBinding(bindingComponent, view);
    }
}
