/*
 * Binds one goods list row: a GoodsSummary fills the picture, title, prices, stock, status and
 * sale type, and its state queries decide which action views show, while four click listeners are
 * attached to those action views. Each of the five setters stores its value, sets its own bit in
 * dirtyFlags and requests a rebind. executeBindings takes a snapshot of the bits and refreshes
 * only the views tied to the changed inputs, so swapping a listener does not redo the goods text.
 * Every inflate and bind path ends in the constructor, which maps fifteen views and calls
 * invalidateAll for a first full pass.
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

import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.business.goods.model.GoodsSummary;

public class GoodsItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 delete listener, 0x2 edit listener, 0x4 detail listener, 0x8 goods, 0x10 item
     * listener, 0x20 full refresh. invalidateAll in the constructor replaces the -1 start value
     * with 0x20.
     */
    private long dirtyFlags = -1L;
    // views
    public final PictureView picture;
    private final RelativeLayout rootLayout;
    private final TextView detailsText;
    private final TextView editText;
    private final TextView removeFromShelfText;
    private final TextView itemText;
    private final TextView itemActionText;
    private final LinearLayout actionLayout;
    public final TextView priceText;
    public final TextView originPriceText;
    public final TextView statusText;
    public final TextView stockText;
    public final TextView titleText;
    public final TextView consumeText;
    public final View divider;
    // variables
    private View.OnClickListener onDeleteClickListener;
    private View.OnClickListener onEditClickListener;
    private View.OnClickListener onDetailClickListener;
    private GoodsSummary goods;
    private View.OnClickListener onItemClickListener;

    public GoodsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fifteen slots with the root at 0. Examples: picture 1, titleText 2, actionLayout 9,
        // detailsText 10, itemActionText 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.picture = (PictureView) bindings[1];
        this.picture.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailsText = (TextView) bindings[10];
        this.detailsText.setTag(null);
        this.editText = (TextView) bindings[11];
        this.editText.setTag(null);
        this.removeFromShelfText = (TextView) bindings[12];
        this.removeFromShelfText.setTag(null);
        this.itemText = (TextView) bindings[13];
        this.itemText.setTag(null);
        this.itemActionText = (TextView) bindings[14];
        this.itemActionText.setTag(null);
        this.actionLayout = (LinearLayout) bindings[9];
        this.actionLayout.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.originPriceText = (TextView) bindings[3];
        this.originPriceText.setTag(null);
        this.statusText = (TextView) bindings[6];
        this.statusText.setTag(null);
        this.stockText = (TextView) bindings[5];
        this.stockText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.consumeText = (TextView) bindings[7];
        this.consumeText.setTag(null);
        this.divider = (View) bindings[8];
        this.divider.setTag(null);
        // The root is tagged with this binding, then invalidateAll marks everything dirty, so the
        // first pass fills the row and attaches all listeners even if no setter is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask executeBindings tests (0x28, 0x24, 0x22, 0x21 and
                // 0x30), so this single assignment refreshes every view and reattaches every
                // listener.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids: 116 detail listener, 162 goods, 258 delete listener, 432 item listener, 479 edit
        // listener. Any other id returns false. A value of the wrong type throws
        // ClassCastException, while null passes every case.
        boolean variableSet = true;
            switch (variableId) {
                case 116 :
                    setOnDetailClickListener((View.OnClickListener) variable);
                    variableSet = true;
                    break;
                case 162 :
                    setGoods((GoodsSummary) variable);
                    variableSet = true;
                    break;
                case 258 :
                    setOnDeleteClickListener((View.OnClickListener) variable);
                    variableSet = true;
                    break;
                case 432 :
                    setOnItemClickListener((View.OnClickListener) variable);
                    variableSet = true;
                    break;
                case 479 :
                    setOnEditClickListener((View.OnClickListener) variable);
                    variableSet = true;
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    /**
     * Bit 0x1 reaches only the click listener of removeFromShelfText.
     */
    public void setOnDeleteClickListener(View.OnClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }
    public View.OnClickListener getOnDeleteClickListener() {
        return onDeleteClickListener;
    }

    /**
     * Bit 0x2 reaches only the click listener of editText.
     */
    public void setOnEditClickListener(View.OnClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(479);
        super.requestRebind();
    }
    public View.OnClickListener getOnEditClickListener() {
        return onEditClickListener;
    }

    /**
     * Bit 0x4 reaches only the click listener of detailsText.
     */
    public void setOnDetailClickListener(View.OnClickListener onDetailClickListener) {
        this.onDetailClickListener = onDetailClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    public View.OnClickListener getOnDetailClickListener() {
        return onDetailClickListener;
    }

    /**
     * Bit 0x8 refreshes every goods-derived text, color, image and visibility. A null goods hides
     * every state-driven view, divider included.
     */
    public void setGoods(GoodsSummary goods) {
        this.goods = goods;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    public GoodsSummary getGoods() {
        return goods;
    }

    /**
     * Bit 0x10 reaches both itemText and itemActionText, which share this one listener.
     */
    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(432);
        super.requestRebind();
    }
    public View.OnClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes made inside a GoodsSummary appear only
        // after setGoods is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during the pass leaves its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener onDeleteClickListener = this.onDeleteClickListener;
        int editTextVisibility = 0;
        int itemTextVisibility = 0;
        java.lang.String goodsName = null;
        int actionLayoutVisibility = 0;
        java.lang.String originPriceTextValue = null;
        java.lang.String stockCountText = null;
        int detailsTextVisibility = 0;
        int goodsStatusColor = 0;
        java.lang.String goodsStatusLabel = null;
        java.lang.String imgUrl = null;
        int removeFromShelfTextVisibility = 0;
        android.view.View.OnClickListener onEditClickListener = this.onEditClickListener;
        android.view.View.OnClickListener onDetailClickListener = this.onDetailClickListener;
        GoodsSummary goods = this.goods;
        java.lang.String priceTextValue = null;
        android.view.View.OnClickListener onItemClickListener = this.onItemClickListener;
        int priceTextVisibility = 0;
        int itemActionTextVisibility = 0;
        java.lang.String consumeTextSaleType = null;

        // Goods block, mask 0x28: goods changed or full refresh. Every local starts as false, null
        // or 0 and keeps that value when goods is null, so the row is cleared rather than left
        // showing the previous item.
        if ((dirtyFlags & 0x28L) != 0) {
            boolean goodsCanEdit = false;
            boolean goodsIsAwaitingReview = false;
            boolean goodsIsRemovableFromShelf = false;
            java.lang.String goodsPriceOldText = null;
            boolean goodsIsSelling = false;
            java.lang.String goodsSaleTypeName = null;
            boolean goodsIsOffShelf = false;
            boolean goodsIsRejected = false;
            boolean goodsIsDraft = false;
            java.lang.String goodsPriceText = null;
            java.lang.String goodsStorage = null;

                // Each state query is called once per pass, and its result feeds both the
                // visibility choice and nothing else, so the queries must agree with one another
                // for a sensible set of actions to show.
                if (goods != null) {
                    goodsCanEdit = goods.canEdit();
                    goodsName = goods.goodsName;
                    goodsIsRemovableFromShelf = goods.isRemovableFromShelf();
                    goodsPriceText = goods.getPriceText();
                    goodsStatusColor = goods.getStatusColor();
                    goodsIsAwaitingReview = goods.isAwaitingReview();
                    goodsStatusLabel = goods.getStatusLabel();
                    goodsIsDraft = goods.isDraft();
                    imgUrl = goods.imgUrl;
                    goodsPriceOldText = goods.getPriceOldText();
                    goodsIsSelling = goods.isSelling();
                    goodsIsOffShelf = goods.isOffShelf();
                    goodsStorage = goods.storage;
                    goodsIsRejected = goods.isRejected();
                    goodsSaleTypeName = goods.saleTypeName;
                }
            if ((dirtyFlags & 0x28L) != 0) {
                if (goodsCanEdit) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (goodsIsRemovableFromShelf) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (goodsIsAwaitingReview) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (goodsIsDraft) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (goodsIsSelling) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (goodsIsOffShelf) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (goodsIsRejected) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Each action view follows one query: actionLayout and divider canEdit, itemText
            // isRemovableFromShelf, removeFromShelfText isAwaitingReview, itemActionText isDraft,
            // priceText isSelling, detailsText isOffShelf, editText isRejected. Example: canEdit
            // and isSelling true and all others false leave actionLayout, divider and priceText
            // VISIBLE and the other five views GONE.
            actionLayoutVisibility = goodsCanEdit ? android.view.View.VISIBLE : android.view.View.GONE;
            itemTextVisibility = goodsIsRemovableFromShelf ? android.view.View.VISIBLE : android.view.View.GONE;
            // Price, old price, stock and sale type are each wrapped in a format resource. With
            // null goods the format still runs with a null argument, so these views receive
            // formatted text rather than being left empty.
            priceTextValue = priceText.getResources().getString(R.string.business_format_rmb_symbol, goodsPriceText);
            removeFromShelfTextVisibility = goodsIsAwaitingReview ? android.view.View.VISIBLE : android.view.View.GONE;
            itemActionTextVisibility = goodsIsDraft ? android.view.View.VISIBLE : android.view.View.GONE;
            originPriceTextValue = originPriceText.getResources().getString(R.string.business_format_rmb_symbol, goodsPriceOldText);
            priceTextVisibility = goodsIsSelling ? android.view.View.VISIBLE : android.view.View.GONE;
            detailsTextVisibility = goodsIsOffShelf ? android.view.View.VISIBLE : android.view.View.GONE;
            stockCountText = stockText.getResources().getString(R.string.business_format_stock_count, goodsStorage);
            editTextVisibility = goodsIsRejected ? android.view.View.VISIBLE : android.view.View.GONE;
            consumeTextSaleType = consumeText.getResources().getString(R.string.business_format_consume_colon, goodsSaleTypeName);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // With null goods the picture receives a null URL.
            com.telvira.resource.widget.PictureView.setImageUrl(this.picture, imgUrl);
            this.detailsText.setVisibility(detailsTextVisibility);
            this.editText.setVisibility(editTextVisibility);
            this.removeFromShelfText.setVisibility(removeFromShelfTextVisibility);
            this.itemText.setVisibility(itemTextVisibility);
            this.itemActionText.setVisibility(itemActionTextVisibility);
            this.actionLayout.setVisibility(actionLayoutVisibility);
            TextViewBindingAdapter.setText(this.priceText, priceTextValue);
            this.priceText.setVisibility(priceTextVisibility);
            TextViewBindingAdapter.setText(this.originPriceText, originPriceTextValue);
            TextViewBindingAdapter.setText(this.statusText, goodsStatusLabel);
            // statusColor is passed as a color value, not a resource id. With null goods it is 0,
            // a fully transparent color, so the status label also vanishes visually.
            this.statusText.setTextColor(goodsStatusColor);
            TextViewBindingAdapter.setText(this.stockText, stockCountText);
            TextViewBindingAdapter.setText(this.titleText, goodsName);
            TextViewBindingAdapter.setText(this.consumeText, consumeTextSaleType);
            // The divider follows actionLayout, so it shows only when the goods can be edited.
            this.divider.setVisibility(actionLayoutVisibility);
        }
        // Each listener block tests its own bit plus 0x20, so a full refresh reattaches all four
        // while one listener change touches one view. Example: setOnEditClickListener leaves 0x2;
        // 0x2 & 0x28 is 0, so the goods views are skipped, while 0x2 & 0x22 is nonzero and
        // editText gets the new listener.
        if ((dirtyFlags & 0x24L) != 0) {
            this.detailsText.setOnClickListener(onDetailClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.editText.setOnClickListener(onEditClickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The delete listener goes to removeFromShelfText, whose visibility follows
            // isAwaitingReview.
            this.removeFromShelfText.setOnClickListener(onDeleteClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.itemText.setOnClickListener(onItemClickListener);
            // One listener serves both views, so the handler has to use the clicked View it
            // receives to tell them apart.
            this.itemActionText.setOnClickListener(onItemClickListener);
        }
    }

    /**
     * Inflates the view and sets the binding.
     *
     * @param inflater    The LayoutInflater used to inflate the view.
     * @param root        The group that will be the parent of the view.
     * @param attachToRoot True if the inflated view should be attached to root.
     * @return            The binding.
     */
    public static GoodsItemBinding inflate(LayoutInflater inflater,
                                           ViewGroup root,
                                           boolean attachToRoot) {
        // Uses the default binding component, as do the other single-component overloads below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and sets the binding.
     *
     * @param inflater    The LayoutInflater used to inflate the view.
     * @param root        The group that will be the parent of the view.
     * @param attachToRoot True if the inflated view should be attached to root.
     * @param bindingComponent The DataBindingComponent used for binding operations.
     * @return            The binding.
     */
    public static GoodsItemBinding inflate(LayoutInflater inflater,
                                           ViewGroup root,
                                           boolean attachToRoot,
                                           DataBindingComponent bindingComponent) {
        // The layout is inflated into the given parent, and the result is cast to this class,
        // which assumes that this layout resolves to GoodsItemBinding.
        return (GoodsItemBinding) DataBindingUtil
            .inflate(inflater, R.layout.business_item_goods_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the view and sets the binding.
     *
     * @param inflater    The LayoutInflater used to inflate the view.
     * @return            The binding.
     */
    public static GoodsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and sets the binding.
     *
     * @param inflater    The LayoutInflater used to inflate the view.
     * @param bindingComponent The DataBindingComponent used for binding operations.
     * @return            The binding.
     */
    public static GoodsItemBinding inflate(LayoutInflater inflater,
                                           DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a parent itself.
        return bind(inflater.inflate(R.layout.business_item_goods_list, null, false), bindingComponent);
    }

    /**
     * Binds the provided view.
     * @param view  the root view of the bound layout.
     * @return      The binding.
     */
    public static GoodsItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the provided view.
     * @param view  the root view of the bound layout.
     * @param bindingComponent The DataBindingComponent used for binding operations.
     * @return      The binding.
     */
    public static GoodsItemBinding bind(View view,
                                        DataBindingComponent bindingComponent) {
        // The tag is checked to ensure that this View corresponds to the layout.
        if (!"layout/business_item_goods_list_0".equals(view.getTag())) {
            // A view from another layout, or one without the expected tag, is rejected here before
            // any cast in the constructor could fail.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsItemBinding(bindingComponent, view);
    }
}
