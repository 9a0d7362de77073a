/*
 * Binds one keyword string to a chip whose root is the TextView itself. setKeyword stores the
 * value, sets bit 0x1 under the lock, notifies property 202 and asks for a rebind. executeBindings
 * writes the text whenever that bit or the full bit 0x2 is set. Unlike the other item bindings,
 * setVariable accepts the keyword by id.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;

/**
 * Binds item_keyword_flex: one keyword chip, a TextView root showing the keyword (BR id 202, keyWord).
 */
public class KeywordFlexBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final TextView keywordText;
    private String keyword;
    /**
     * Bit 0x1 marks the keyword and 0x2 a full rebind. The constructor replaces the starting -1
     * with 0x2.
     */
    private long dirtyFlags = -1L;

    public KeywordFlexBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Only one view is mapped, the root at index 0, which is the keyword TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.keywordText = (TextView) bindings[0];
        this.keywordText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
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
        if (202 == variableId) {
            // The cast throws ClassCastException for a value that is not a String. Any other id
            // returns false so the caller can tell that it was not handled.
            setKeyword((String) variable);
            return true;
        }
        return false;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers registered on this binding for property 202 are told before the views update.
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The mask 0x3 covers the keyword bit and the full bit. TextViewBindingAdapter.setText
        // skips the update when the text is unchanged, and a null keyword clears it.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.keywordText, keyword);
        }
    }

    public static KeywordFlexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This overload binds through the default component.
        return DataBindingUtil.inflate(inflater, R.layout.item_keyword_flex, root, attachToRoot);
    }

    public static KeywordFlexBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_keyword_flex_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KeywordFlexBinding(bindingComponent, view);
    }
}
