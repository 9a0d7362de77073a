/*
 * Binds one shopping-cart goods row to a CartGoodsItemBean, two boolean flags and several click
 * listeners. Each setter stores its value, sets one bit in dirtyFlags under the object lock,
 * notifies observers and requests a rebind. executeBindings later takes and clears those bits and
 * touches only the views whose mask matches. The item is the only observed value, so change
 * reports from the bean arrive through onFieldChange and set bits the same way. Instances come
 * from the inflate and bind factories, which require the root view to carry this layout's tag.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.cart.bean.CartGoodsItemBean;

/**
 * Bits in dirtyFlags: 0x1 goodsItem, 0x2 checkListener, 0x4 addListener, 0x8 removeListener, 0x20
 * selected, 0x40 editable, 0x80 deleteListener, 0x100 the item's field 164, and 0x200 full
 * refresh. Every view-update mask in executeBindings includes 0x200.
 */
public class ShoppingCartGoodsListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views here are located by id rather than by binding tag. textView2 lands at index 15 and
     * becomes subtitleText, which executeBindings never writes to.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView2, 15);
    }
    public final TextView subtitleText;
    private final LinearLayout rootLayout;
    private final ImageView selectImage;
    private final PictureView pictureView;
    public final TextView idText;
    public final TextView codeText;
    private final TextView priceText;
    public final TextView sizeText;
    private final ImageView removeImage;
    private final TextView countText;
    private final ImageView clearImage;
    /**
     * Listeners are only held in these fields; executeBindings attaches them to views when their
     * bits are set.
     */
    private View.OnClickListener checkListener;
    private View.OnClickListener addListener;
    private View.OnClickListener removeListener;
    private View.OnClickListener extraListener;
    private boolean selected;
    private boolean editable;
    /**
     * Registered as observable slot 0 in setGoodsItem, so the bean's own change reports reach
     * onFieldChange.
     */
    private CartGoodsItemBean goodsItem;
    private View.OnClickListener deleteListener;
    private final FrameLayout overlayLayout;
    private final ImageView minusImage;
    private final TextView titleText;
    private final ImageView deleteImage;
    private final ImageView plusImage;

    public ShoppingCartGoodsListBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots, and only goodsItem uses it.
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated tree and returns 16 views, indexed by binding tag or, for
        // index 15, by the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each captured view has its binding tag cleared, so later getTag() calls on it return
        // null. subtitleText at index 15 keeps whatever tag it was inflated with.
        this.rootLayout.setTag(null);
        this.selectImage = (ImageView) bindings[1];
        this.selectImage.setTag(null);
        this.overlayLayout = (FrameLayout) bindings[10];
        this.overlayLayout.setTag(null);
        this.minusImage = (ImageView) bindings[11];
        this.minusImage.setTag(null);
        this.titleText = (TextView) bindings[12];
        this.titleText.setTag(null);
        this.deleteImage = (ImageView) bindings[13];
        this.deleteImage.setTag(null);
        this.plusImage = (ImageView) bindings[14];
        this.plusImage.setTag(null);
        this.pictureView = (PictureView) bindings[2];
        this.pictureView.setTag(null);
        this.priceText = (TextView) bindings[5];
        this.priceText.setTag(null);
        this.removeImage = (ImageView) bindings[7];
        this.removeImage.setTag(null);
        this.countText = (TextView) bindings[8];
        this.countText.setTag(null);
        this.clearImage = (ImageView) bindings[9];
        this.clearImage.setTag(null);
        this.subtitleText = (TextView) bindings[15];
        this.idText = (TextView) bindings[4];
        this.idText.setTag(null);
        this.codeText = (TextView) bindings[3];
        this.codeText.setTag(null);
        this.sizeText = (TextView) bindings[6];
        this.sizeText.setTag(null);
        // setRootTag links root to this binding. invalidateAll then replaces the -1 field
        // initializer with 0x200 and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }
    // one bit per variable or observed field, cleared by executeBindings
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x200 alone matches every mask in executeBindings, so every
            // bound view is rewritten on the next pass.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or field change until the next executeBindings clears the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so callers can tell the variable does not belong to this
        // layout. A value of the wrong type throws ClassCastException, and a null for a boolean id
        // throws NullPointerException on unboxing.
        boolean variableSet = true;
        // ids are the generated BR constants
        switch (variableId) {
            case 9:
                setDeleteListener((View.OnClickListener) variable);
                break;
            case 97:
                setAddListener((View.OnClickListener) variable);
                break;
            case 117:
                setEditable((boolean) variable);
                break;
            case 162:
                setGoodsItem((CartGoodsItemBean) variable);
                break;
            case 356:
                setCheckListener((View.OnClickListener) variable);
                break;
            case 357:
                setSelected((boolean) variable);
                break;
            case 433:
                setRemoveListener((View.OnClickListener) variable);
                break;
            case 480:
                setExtraListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify,
     * then request a rebind. This way the rebind pass finds both the new value and its bit.
     */
    public void setCheckListener(View.OnClickListener checkListener) {
        this.checkListener = checkListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(356);
        super.requestRebind();
    }
    public View.OnClickListener getCheckListener() {
        return this.checkListener;
    }
    public void setAddListener(View.OnClickListener addListener) {
        this.addListener = addListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public View.OnClickListener getAddListener() {
        return this.addListener;
    }
    public void setRemoveListener(View.OnClickListener removeListener) {
        this.removeListener = removeListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(433);
        super.requestRebind();
    }
    public View.OnClickListener getRemoveListener() {
        return this.removeListener;
    }
    public void setExtraListener(View.OnClickListener extraListener) {
        this.extraListener = extraListener;
    }
    public View.OnClickListener getExtraListener() {
        return this.extraListener;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(357);
        super.requestRebind();
    }
    public boolean isSelected() {
        return this.selected;
    }
    public void setEditable(boolean editable) {
        this.editable = editable;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    public boolean isEditable() {
        return this.editable;
    }
    public void setGoodsItem(CartGoodsItemBean goodsItem) {
        // Stops observing the previous item and starts observing this one before the field is
        // replaced. A null item simply leaves slot 0 unobserved.
        updateRegistration(0, goodsItem);
        this.goodsItem = goodsItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    public CartGoodsItemBean getGoodsItem() {
        return this.goodsItem;
    }
    public void setDeleteListener(View.OnClickListener deleteListener) {
        this.deleteListener = deleteListener;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public View.OnClickListener getDeleteListener() {
        return this.deleteListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onGoodsItemChanged((CartGoodsItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onGoodsItemChanged(CartGoodsItemBean GoodsItem, int fieldId) {
        // fieldId 0 means the whole bean changed and sets 0x1. Field 164 sets 0x100, which matches
        // mask 0x301 but not 0x201, so only titleText and countText are rewritten. Returning true
        // tells the base class a rebind is needed; any other field is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                return true;
            }
            case 164: {
                synchronized(this) {
                        dirtyFlags |= 0x100L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Variables are copied to locals so the whole pass works from one consistent set of
        // values.
        View.OnClickListener checkListener = this.checkListener;
        View.OnClickListener addListener = this.addListener;
        String goodsItemCount = null;
        String goodsItemName = null;
        String goodsItemSubName = null;
        View.OnClickListener removeListener = this.removeListener;
        boolean selected = this.selected;
        boolean editable = this.editable;
        String goodsItemImage = null;
        CartGoodsItemBean goodsItem = this.goodsItem;
        int originalPriceVisibility = 0;
        View.OnClickListener deleteListener = this.deleteListener;
        int normalVisibility;
        int editVisibility;

        // Edit mode: editable true makes overlayLayout VISIBLE and the normal controls INVISIBLE.
        // With false, the overlay is GONE and the controls are VISIBLE. INVISIBLE keeps the hidden
        // controls' space in the layout.
        if ((dirtyFlags & 0x240L) != 0) {
            if ((dirtyFlags & 0x240L) != 0) {
                if (editable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            editVisibility = editable ? View.VISIBLE : View.GONE;
            boolean notEditable = !editable;
            if ((dirtyFlags & 0x240L) != 0) {
                if (notEditable) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            normalVisibility = notEditable ? View.VISIBLE : View.INVISIBLE;
        }
        else {
            // These placeholders are applied only under the same 0x240 mask, so they never reach a
            // view.
            normalVisibility = 0;
            editVisibility = 0;
        }
        String priceString;
        String originalPriceString;
        // 0x301 covers an item swap, a field-164 change and a full refresh. The count is read in
        // all three cases, while the other item values need 0x201.
        if ((dirtyFlags & 0x301L) != 0) {
            // A null item leaves the count null, which clears both count texts.
            if (goodsItem != null) {
                goodsItemCount = goodsItem.getGoodsNum();
            }
            if ((dirtyFlags & 0x201L) != 0) {
                boolean goodsItemOnSale;
                String goodsItemOriginalPrice;
                String goodsItemPrice;
                if (goodsItem != null) {
                    goodsItemName = goodsItem.goodsName;
                    goodsItemOriginalPrice = goodsItem.getPriceOldText();
                    goodsItemSubName = goodsItem.remark;
                    goodsItemPrice = goodsItem.getPriceText();
                    goodsItemOnSale = goodsItem.hasOldPrice();
                    goodsItemImage = goodsItem.imgUrl;
                }
                else {
                    goodsItemOnSale = false;
                    goodsItemPrice = null;
                    goodsItemOriginalPrice = null;
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    if (goodsItemOnSale) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Both amounts use the same format_money_symbol string. sizeText's visibility
                // follows hasOldPrice(), so a row without an old price keeps the space but shows
                // nothing.
                originalPriceString = sizeText.getResources().getString(R.string.format_money_symbol, goodsItemOriginalPrice);
                priceString = priceText.getResources().getString(R.string.format_money_symbol, goodsItemPrice);
                originalPriceVisibility = goodsItemOnSale ? View.VISIBLE : View.INVISIBLE;
            }
            else {
                // This branch runs when only 0x100 is set. These nulls are never applied, because
                // the 0x201 block below is skipped.
                priceString = null;
                goodsItemName = null;
                originalPriceString = null;
                goodsItemImage = null;
                goodsItemSubName = null;
            }
        }
        else {
            priceString = null;
            goodsItemName = null;
            goodsItemCount = null;
            originalPriceString = null;
            goodsItemImage = null;
            goodsItemSubName = null;
        }
        // Listener wiring: selectImage gets checkListener, minusImage and removeImage share
        // removeListener, deleteImage and clearImage share deleteListener, and plusImage gets
        // addListener.
        if ((dirtyFlags & 0x202L) != 0) {
            this.selectImage.setOnClickListener(checkListener);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.selectImage.setSelected(selected);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.overlayLayout.setVisibility(editVisibility);
            this.removeImage.setVisibility(normalVisibility);
            this.countText.setVisibility(normalVisibility);
            this.clearImage.setVisibility(normalVisibility);
            this.idText.setVisibility(normalVisibility);
            this.codeText.setVisibility(normalVisibility);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.minusImage.setOnClickListener(removeListener);
            this.removeImage.setOnClickListener(removeListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // titleText and countText both show getGoodsNum().
            TextViewBindingAdapter.setText(this.titleText, goodsItemCount);
            TextViewBindingAdapter.setText(this.countText, goodsItemCount);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.deleteImage.setOnClickListener(deleteListener);
            this.clearImage.setOnClickListener(deleteListener);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.plusImage.setOnClickListener(addListener);
        }
        // Text mapping: priceText shows getPriceText(), idText shows remark, codeText shows
        // goodsName and sizeText shows getPriceOldText(). pictureView receives imgUrl.
        if ((dirtyFlags & 0x201L) != 0) {
            PictureView.setImageUrl(this.pictureView, goodsItemImage);
            TextViewBindingAdapter.setText(this.priceText, priceString);
            TextViewBindingAdapter.setText(this.idText, goodsItemSubName);
            TextViewBindingAdapter.setText(this.codeText, goodsItemName);
            TextViewBindingAdapter.setText(this.sizeText, originalPriceString);
            this.sizeText.setVisibility(originalPriceVisibility);
        }
    }


    /**
     * The ViewGroup variants pass the parent to DataBindingUtil. The others inflate with no parent
     * and then bind, so the root's layout params are not resolved against a parent.
     */
    public static ShoppingCartGoodsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ShoppingCartGoodsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ShoppingCartGoodsListBinding) DataBindingUtil.inflate(inflater, R.layout.item_shopping_cart_goods_list, root, attachToRoot, bindingComponent);
    }
    public static ShoppingCartGoodsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ShoppingCartGoodsListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_shopping_cart_goods_list, null, false), bindingComponent);
    }
    public static ShoppingCartGoodsListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShoppingCartGoodsListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binding a view from another layout fails here with a RuntimeException that reports the
        // tag found.
        if (!"layout/item_shopping_cart_goods_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShoppingCartGoodsListBinding(bindingComponent, view);
    }

}
