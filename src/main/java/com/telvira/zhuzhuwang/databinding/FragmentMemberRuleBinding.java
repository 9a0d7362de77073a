/*
 * Holds the views of fragment_member_rule: a frame layout root plus a refresh layout and a web
 * view found by id. It accepts one variable, url, through setVariable or setUrl, but no expression
 * reads it. executeBindings only clears the flag that invalidateAll sets, so the url reaches
 * callers only through getUrl.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RefreshLayout;

public class FragmentMemberRuleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RefreshLayout refreshLayout;
    @NonNull
    public final WebView webView;
    @Nullable
    private String url;
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;

    static {
        // Both children are located by id, refreshLayout at slot 1 and webView at slot 2; the root
        // takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    public FragmentMemberRuleBinding(DataBindingComponent bindingComponent, View root) {
        //noinspection PointlessBitwise
        super(bindingComponent, root, 0);
        final Object[] objects = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) objects[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (RefreshLayout) objects[1];
        this.webView = (WebView) objects[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag ever set, and it is set only here.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Accepts only id 452, cast to String; any other id returns false, and a value that is not a
     * String fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (452 != variableId) {
            return false;
        }
        setUrl((String) variable);
        return true;
    }

    @Nullable
    public String getUrl() {
        return this.url;
    }

    /**
     * Only stores the value; it sets no dirty bit, sends no notification and requests no rebind.
     */
    public void setUrl(@Nullable String str) {
        this.url = str;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Consumes the pending flag; nothing here reads url.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMemberRuleBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMemberRuleBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMemberRuleBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_member_rule, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMemberRuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMemberRuleBinding inflate(LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_member_rule, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMemberRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException unless the view carries the layout/fragment_member_rule_0 tag.
     */
    @NonNull
    public static FragmentMemberRuleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_member_rule_0".equals(view.getTag())) {
            return new FragmentMemberRuleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
