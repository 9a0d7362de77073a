/*
 * Binds the activity_mall_search layout: a search EditText, a ViewPager, and an ImageView whose
 * icon and click listener come from a TitleBarConfig view model. setViewModel, or setVariable with
 * id 203, stores the model, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2
 * instead. executeBindings snapshots and clears those bits. When either bit is set, it reads the
 * icon and left-click listener from the model and applies both to the image. The EditText and
 * ViewPager have no expressions and are reached only through the id table and the public fields.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvira.library.widget.UnScrollViewPager;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

public class ActivityMallSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of the two views without expressions to binding slots 2 and 3 so that
        // mapBindings can still find them. Slots 0 and 1, the root and the ImageView, are tagged
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etKeyWord, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final EditText keyWordEdit;
    @NonNull
    public final ImageView imageView;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    public final UnScrollViewPager viewPager;
    // variables
    @Nullable
    private TitleBarConfig viewModel;

    public ActivityMallSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots in total: slot 0 is the root LinearLayout and slot 1 the ImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.keyWordEdit = (EditText) bindings[2];
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.viewPager = (UnScrollViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It falls inside the 0x3 mask in executeBindings,
                // so the first pass applies the image even while viewModel is still null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for id 203. A value that is not a TitleBarConfig throws
        // ClassCastException, while null passes the cast and clears the model.
        switch(variableId) {
            case 203 :
                setViewModel((TitleBarConfig) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setViewModel(@Nullable TitleBarConfig viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 203 before the pass is scheduled. The views change only
        // when executeBindings runs.
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    @Nullable
    public TitleBarConfig getViewModel() {
        return viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable viewModelIconImageView = null;
        android.view.View.OnClickListener viewModelLeftClickListenerImageViewAndroidViewViewOnClickListener = null;
        // Copies the field into a local so that the whole pass reads one model reference even if
        // setViewModel runs in the meantime.
        TitleBarConfig viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both locals stay null, so the image loses its click listener
                // and drawable instead of keeping the previous ones.
                if (viewModel != null) {
                    // read viewModel.leftClickListener
                    viewModelLeftClickListenerImageViewAndroidViewViewOnClickListener = viewModel.getLeftClickListener();
                    // read viewModel.icon
                    viewModelIconImageView = viewModel.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setViewModel alone the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so
            // the listener and the drawable are reapplied together. The two are never updated
            // separately.
            this.imageView.setOnClickListener(viewModelLeftClickListenerImageViewAndroidViewViewOnClickListener);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelIconImageView);
        }
    }
    @NonNull
    public static ActivityMallSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMallSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMallSearchBinding>inflate(inflater, R.layout.activity_mall_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMallSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMallSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mall_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMallSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMallSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // If the tag is null or belongs to another layout, this throws before any binding is
        // built.
        if (!"layout/activity_mall_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMallSearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
