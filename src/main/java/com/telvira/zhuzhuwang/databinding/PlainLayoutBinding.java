/*
 * Holds only the root of three layouts that bind nothing. bind accepts a view whose tag names one
 * of them, and the constructor maps just that root. There are no variables or dirty bits, so a
 * pass never has work to do.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import java.util.Arrays;
import java.util.List;

/**
 * Binds the app's layouts that bind no variables and name no views (business_include_home_toolbar,
 * business_item_category_list, item_member_level_list): it only holds the root.
 */
public class PlainLayoutBinding extends ViewDataBinding {
    /**
     * The root tags of the three layouts that bind accepts; any other tag, or none, throws.
     */
    private static final List<String> TAGS = Arrays.asList("layout/business_include_home_toolbar_0",
            "layout/business_item_category_list_0", "layout/item_member_level_list_0");

    public PlainLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, the root; the result is not kept because nothing in it is bound.
        mapBindings(bindingComponent, root, 1, null, null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no value can ever be pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    public static PlainLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!TAGS.contains(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlainLayoutBinding(bindingComponent, view);
    }
}
