/*
 * Binds a list item made of a container, a PictureView and a TextView to two strings, an image URL
 * and a title. Each setter records a dirty bit and requests a rebind. executeBindings copies the
 * bits out under the lock, then passes the URL to PictureView.setImageUrl and the title to
 * TextViewBindingAdapter.setText, each only when its own bit or the full-refresh bit is set.
 * Instances come from the static inflate methods or from bind, which checks the root view's tag
 * first.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

public class ItemAccountRoleListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Dirty bits: 0x1 title, 0x2 imageUrl, 0x4 full refresh. The constructor's invalidateAll
     * replaces the starting value.
     */
    private long dirtyFlags = -1L;
    private String title;
    private String imageUrl;

    private final com.telvira.library.widget.PercentLinearLayout container;
    private final com.telvira.resource.widget.PictureView pictureView;
    private final android.widget.TextView labelView;

    public ItemAccountRoleListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots filled from the tagged views: container 0, picture 1, label 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = ((com.telvira.library.widget.PercentLinearLayout) bindings[0]);
        this.container.setTag(null);
        this.pictureView = ((com.telvira.resource.widget.PictureView) bindings[1]);
        this.pictureView.setTag(null);
        this.labelView = ((android.widget.TextView) bindings[2]);
        this.labelView.setTag(null);
        setRootTag(root);
        // Queues a first pass that writes both the picture and the label, even if neither setter
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks used by executeBindings (0x5 and 0x6), so both views are
            // rewritten.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false so the caller can tell the variable is not part of this layout. A
     * non-String value for a known id throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 248:
                setTitle((String) variable);
                break;
            case 288:
                setImageUrl((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            // Read through mask 0x5, so only the label is rewritten.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }
    
    public String getTitle() {
        return title;
    }
    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            // Read through mask 0x6, so only the picture is reloaded.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }
    
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String imageUrl = this.imageUrl;
        // 0x6 means imageUrl changed or a full refresh. Example: after only setTitle the flags are
        // 0x1, so this test fails and the picture is not reloaded, while mask 0x5 below still
        // updates the label.
        if ((dirtyFlags & 0x6L) != 0) {
            com.telvira.resource.widget.PictureView.setImageUrl(this.pictureView, imageUrl);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, title);
        }
    }

    @NonNull
    public static ItemAccountRoleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAccountRoleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_account_role_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAccountRoleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAccountRoleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_account_role_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAccountRoleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAccountRoleListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this exact root tag is accepted. Any other view, or one without a tag, gets a
        // RuntimeException.
        if (!"layout/item_account_role_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAccountRoleListBinding(bindingComponent, view);
    }

}
