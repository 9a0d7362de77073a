/*
 * Binds one GoodsApplyLog to a list row whose only bound view is a TextView showing the result of
 * getDisplayText(). setGoods stores the object, sets bit 0x1 in mDirtyFlags and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings later takes and clears those bits under the
 * lock and, if either is set, writes the text into nameView. The static inflate and bind methods
 * build an instance over business_item_goods_record_list, and bind rejects any view whose root tag
 * does not match that layout.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.business.goods.model.GoodsApplyLog;

public class GoodsRecordItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * No view in this layout is located by id, so this table stays null and mapBindings relies on
     * binding tags alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView nameView;
    // variables
    private GoodsApplyLog mGoods;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public GoodsRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot is enough because the root of the layout is the TextView itself, which lands at
        // index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.nameView = (TextView) bindings[0];
        // The tag only serves to locate the view, so it is cleared once the slot is filled.
        this.nameView.setTag(null);
        setRootTag(root);
        // Forces a first pass of executeBindings, so the view is written even before setGoods is
        // called; with no goods the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with the single bit 0x2, which the 0x3 mask in
                // executeBindings treats the same as a changed goods value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A remaining bit, either 0x1 from setGoods or 0x2 from invalidateAll, means
            // executeBindings has not run since the change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only id 165 is accepted; any other id returns false so the caller can tell the
            // variable does not belong here, and a value of another type fails the cast with
            // ClassCastException.
            case 165 :
                setGoods((GoodsApplyLog) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setGoods(GoodsApplyLog goods) {
        // The field is written before the flag is set under the lock, so an executeBindings that
        // later takes the lock and sees the flag also reads this object.
        this.mGoods = goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 165 are told first; the view itself changes only when the scheduled
        // rebind runs.
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    public GoodsApplyLog getGoods() {
        return mGoods;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of GoodsApplyLog is observed, so changing the object in place leaves the row
        // stale until setGoods is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setGoods that arrives
            // during this pass sets a fresh bit and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String goodsDisplayText = null;
        GoodsApplyLog goods = mGoods;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null goods yields null text, which empties nameView.
            goodsDisplayText = goods != null ? goods.getDisplayText() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, goodsDisplayText);
        }
    }

    public static GoodsRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Each overload without a component falls back to DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GoodsRecordItemBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.business_item_goods_record_list, root, attachToRoot, bindingComponent);
    }
    public static GoodsRecordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsRecordItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container, then validates the tag through bind.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.business_item_goods_record_list, null, false), bindingComponent);
    }
    public static GoodsRecordItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsRecordItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; a view from another layout fails here, and the
        // message includes its actual tag.
        if (!"layout/business_item_goods_record_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsRecordItemBinding(bindingComponent, view);
    }
}
