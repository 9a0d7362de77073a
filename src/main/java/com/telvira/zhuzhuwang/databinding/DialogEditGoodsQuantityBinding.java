/*
 * Connects the goods-quantity dialog layout to a name string and four click listeners, and exposes
 * the quantity field for callers to use directly. Values arrive either through the typed setters
 * or through setVariable, which maps numeric variable ids onto those setters. Every setter goes
 * through markDirty, which sets the value's bit, notifies property callbacks with the same id and
 * requests a rebind. executeBindings clears the bits under the lock and rebinds only the views
 * whose bit, or the full-rebind bit 0x20, is set. The quantity field is never written by this
 * binding.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;

/**
 * Binds dialog_edit_goods_quantity: the goods name (BR goodsName), the quantity field found by id,
 * and the close, subtraction, addition and confirm buttons (BR closeClickListener,
 * subtractionClickListener, additionClickListener, confirmClickListener).
 */
public class DialogEditGoodsQuantityBinding extends ViewDataBinding {

    /**
     * No included layouts. Bound views are found by tag, and the quantity field is found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The quantity field has no binding expressions, so it is located by id and placed in slot
        // 6.
        sViewsWithIds.put(R.id.quantityEdit, 6);
    }

    private final LinearLayout rootLayout;
    private final TextView nameText;
    private final TextView closeButton;
    private final TextView subtractionButton;
    private final TextView additionButton;
    private final TextView confirmButton;
    /**
     * Public so that callers can read or change the quantity. executeBindings does not touch it.
     */
    public final EditText quantityEdit;

    private String goodsName;
    private View.OnClickListener closeClickListener;
    private View.OnClickListener decreaseClickListener;
    private View.OnClickListener increaseClickListener;
    private View.OnClickListener confirmClickListener;
    /**
     * Bits: 0x1 name, 0x2 close, 0x4 decrease, 0x8 increase, 0x10 confirm and 0x20 full rebind.
     * The constructor's invalidateAll replaces this initial all-ones value with 0x20.
     */
    private long dirtyFlags = -1L;

    public DialogEditGoodsQuantityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0, the five tagged views at 1 to 5, and the quantity field at 6
        // from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.closeButton = (TextView) bindings[2];
        this.closeButton.setTag(null);
        this.subtractionButton = (TextView) bindings[3];
        this.subtractionButton.setTag(null);
        this.additionButton = (TextView) bindings[4];
        this.additionButton.setTag(null);
        this.confirmButton = (TextView) bindings[5];
        this.confirmButton.setTag(null);
        this.quantityEdit = (EditText) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x20, so setting only this bit rebinds all
            // five values.
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids in these cases are the same ones each setter passes to markDirty. An unknown id
        // returns false and stores nothing. A value of the wrong type throws ClassCastException at
        // the cast.
        switch (variableId) {
            case 163:
                setGoodsName((String) variable);
                return true;
            case 63:
                setOnCloseClickListener((View.OnClickListener) variable);
                return true;
            case 433:
                setOnDecreaseClickListener((View.OnClickListener) variable);
                return true;
            case 9:
                setOnIncreaseClickListener((View.OnClickListener) variable);
                return true;
            case 70:
                setOnConfirmClickListener((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        // Bit 0x1 and id 163 mark the name. The flag is set before the property notification and
        // the rebind request.
        markDirty(0x1L, 163);
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        this.closeClickListener = listener;
        markDirty(0x2L, 63);
    }

    public void setOnDecreaseClickListener(View.OnClickListener listener) {
        this.decreaseClickListener = listener;
        markDirty(0x4L, 433);
    }

    public void setOnIncreaseClickListener(View.OnClickListener listener) {
        this.increaseClickListener = listener;
        markDirty(0x8L, 9);
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        this.confirmClickListener = listener;
        markDirty(0x10L, 70);
    }

    /**
     * Shared by all setters. The bit is ORed in under the lock that executeBindings uses to clear
     * the flags, so a concurrent pass cannot lose it. Property callbacks are then told which id
     * changed, and a rebind is scheduled.
     */
    private void markDirty(long flag, int fieldId) {
        synchronized (this) {
            dirtyFlags |= flag;
        }
        notifyPropertyChanged(fieldId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset are done together, so a bit set after this point waits for
            // the next pass instead of being cleared unseen.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The adapter sets the name text and skips the call when the shown text already matches.
        // For example, setGoodsName alone gives flags 0x1: mask 0x21 matches and the four listener
        // masks do not.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, goodsName);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // A null close listener leaves the close button without a click handler.
            this.closeButton.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.subtractionButton.setOnClickListener(decreaseClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.additionButton.setOnClickListener(increaseClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.confirmButton.setOnClickListener(confirmClickListener);
        }
    }

    public static DialogEditGoodsQuantityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflation goes through DataBindingUtil, which builds the binding from the inflated root.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_edit_goods_quantity, root, attachToRoot);
    }

    public static DialogEditGoodsQuantityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of dialog_edit_goods_quantity carries this tag. Any other view throws instead
        // of being bound.
        if (!"layout/dialog_edit_goods_quantity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogEditGoodsQuantityBinding(bindingComponent, view);
    }
}
