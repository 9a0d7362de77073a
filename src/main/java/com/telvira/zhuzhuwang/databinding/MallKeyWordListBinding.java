/*
 * Binds a single keyword string to the text view of the layout item_mall_key_word_list.
 * setKeyWord, or setVariable with id 82, stores the string and marks it dirty, then asks the base
 * class to rebind. executeBindings takes and clears the dirty bits under a lock and copies the
 * string into the text view.
 */
package com.telvira.zhuzhuwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

public class MallKeyWordListBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout root;
    /**
     * The single text view that shows the keyword.
     */
    private final android.widget.TextView keyWordText;
    // variables
    private String keyWord;

    // 0x1L: bound variable changed, 0x2L: all bindings invalidated
    private long mDirtyFlags = -1L;

    public MallKeyWordListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots are mapped: 0 is the LinearLayout root and 1 is the keyword text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.keyWordText = (android.widget.TextView) bindings[1];
        this.keyWordText.setTag(null);
        setRootTag(root);
        // Forces a first pass, which sets null text when no keyword has been given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any pending bit but still passes the 0x3 test, so no update is
                // lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 82 matches the id setKeyWord notifies with. Other ids return false; a non-String value
        // throws ClassCastException at the cast.
        if (82 == variableId) {
            setKeyWord((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setKeyWord(String keyWord) {
        // Null is accepted and clears the text on the next pass; several calls before one rebind
        // show only the last string.
        this.keyWord = keyWord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public String getKeyWord() {
        return keyWord;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swapping the flags to zero under the lock lets a setKeyWord during the pass schedule
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyWord = this.keyWord;

        if ((dirtyFlags & 0x3L) != 0) {

            // The text is set only when bit 0x1 or 0x2 was taken.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.keyWordText, keyWord);
        }
    }
    public static MallKeyWordListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MallKeyWordListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil maps item_mall_key_word_list to this class.
        return (MallKeyWordListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_mall_key_word_list, root, attachToRoot, bindingComponent);
    }
    public static MallKeyWordListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater,  android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MallKeyWordListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so root layout params from the XML are not applied.
        return bind(inflater.inflate(R.layout.item_mall_key_word_list, null, false), bindingComponent);
    }
    public static MallKeyWordListBinding bind(View view) {
        return bind(view,  android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MallKeyWordListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root tag of item_mall_key_word_list is accepted; anything else throws a
        // RuntimeException with the tag.
        if (!"layout/item_mall_key_word_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallKeyWordListBinding(bindingComponent, view);
    }
}
