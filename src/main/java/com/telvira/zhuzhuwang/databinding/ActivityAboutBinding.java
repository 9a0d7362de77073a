package com.telvira.zhuzhuwang.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

/**
 * Binding for activity_about. Dirty bits: 0x1 clickListener, 0x2 info, 0x8 versionName, and 0x10
 * for a full rebind of every expression.
 */
public class ActivityAboutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray viewsWithIds;

    static {
        // The root (index 0) contains the include_toolbar layout, bound at slot 3.
        includes.setIncludes(0, new String[] {"include_toolbar"},
            new int[] {3},
            new int[] {R.layout.include_toolbar});
        viewsWithIds = null;
    }

    private final IncludeToolbarBinding toolbarBinding;
    private final LinearLayout headerLayout;
    private final TextView versionText;
    private final LinearLayout aboutItem;
    // variables
    private TitleBarConfig info;
    private String versionName;
    private View.OnClickListener clickListener;
    private View.OnClickListener backClickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it.
     */
    private long dirtyFlags = -1;

    public ActivityAboutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.toolbarBinding = (IncludeToolbarBinding) bindings[3];
        // Registering the included binding ties it to this binding's rebind cycle.
        setContainedBinding(this.toolbarBinding);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.versionText = (TextView) bindings[1];
        this.versionText.setTag(null);
        this.aboutItem = (LinearLayout) bindings[2];
        this.aboutItem.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit. Every mask in executeBindings includes 0x10, so all
            // expressions run.
            dirtyFlags = 0x10L;
        }
        // The included toolbar is invalidated too, so it rebinds together with its parent.
        toolbarBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids are compared as plain ints. An unknown id changes nothing and returns false, and a
        // value of the wrong type throws ClassCastException.
        if (476 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (203 == variableId) {
            setInfo((TitleBarConfig) variable);
        }
        else if (140 == variableId) {
            setBackClickListener((View.OnClickListener) variable);
        }
        else if (477 == variableId) {
            setVersionName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(476);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
    public void setInfo(TitleBarConfig Info) {
        this.info = Info;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public TitleBarConfig getInfo() {
        return info;
    }
    public void setBackClickListener(View.OnClickListener BackClickListener) {
        // Only stores the value: there is no dirty bit, notification or rebind, and
        // executeBindings does not read it.
        this.backClickListener = BackClickListener;
    }
    public View.OnClickListener getBackClickListener() {
        return backClickListener;
    }
    public void setVersionName(String VersionName) {
        this.versionName = VersionName;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(477);
        super.requestRebind();
    }
    public String getVersionName() {
        return versionName;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so setters called during binding mark the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String androidRString7 = null;
        final View.OnClickListener clickListener = this.clickListener;
        final TitleBarConfig info = this.info;
        final java.lang.String versionName = this.versionName;
        // 0x18 means versionName (0x8) or a full rebind (0x10). The text is formatted from
        // R.string.format_version_name.
        if ((dirtyFlags & 0x18L) != 0) {



                    // read versionText.getResources().getString(R.string.format_version_name, versionName)
                    androidRString7 = versionText.getResources().getString(R.string.format_version_name, versionName);
        }
        // 0x12 means info (0x2) or a full rebind.
        if ((dirtyFlags & 0x12L) != 0) {
                    // read info
                    this.toolbarBinding.setRightItem(info);
        }
        // The title is set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
                    // read getRoot().getResources().getString(R.string.about)
                    this.toolbarBinding.setTitle(getRoot().getResources().getString(R.string.about));
        }

        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.versionText, androidRString7);
        }
        // 0x11 means clickListener (0x1) or a full rebind.
        if ((dirtyFlags & 0x11L) != 0) {
            this.aboutItem.setOnClickListener(clickListener);
        }
        // The toolbar runs its own pending bindings after it receives the values above.
        executeBindingsOn(this.toolbarBinding);
    }
    /**
     * Inflates the view hierarchy rooted at {@code root} and binds an instance of {@link ActivityAboutBinding}
     * to the resulting view hierarchy.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the view hierarchy.
     * @param parent Optional root of the resulting view hierarchy to which the inflated tree should be attached.
     * This may be null.
     * @param roots If {@code true}, the inflated tree will be attached to {@code parent}. If false, it will
     * not, though the layout parameters will still be used if {@code parent} is non-null.
     *
     * @return The binding with view hierarchy inflated.
     */
    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean roots) {
        return inflate(inflater, parent, roots, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view hierarchy rooted at {@code root} and binds an instance of {@link ActivityAboutBinding}
     * to the resulting view hierarchy.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the view hierarchy.
     * @param parent Optional root of the resulting view hierarchy to which the inflated tree should be attached.
     * This may be null.
     * @param roots If {@code true}, the inflated tree will be attached to {@code parent}. If false, it will
     * not, though the layout parameters will still be used if {@code parent} is non-null.
     * @param bindingComponent The bindingComponent to bind expressions.
     *
     * @return The binding with view hierarchy inflated.
     */
    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean roots, DataBindingComponent bindingComponent) {
        return (ActivityAboutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_about, parent, roots, bindingComponent);
    }
    /**
     * Inflates a view hierarchy rooted at {@code root} and binds an instance of {@link ActivityAboutBinding}
     * to the resulting view hierarchy.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the view hierarchy.
     *
     * @return The binding with the view hierarchy inflated.
     */
    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a view hierarchy rooted at {@code root} and binds an instance of {@link ActivityAboutBinding}
     * to the resulting view hierarchy.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the view hierarchy.
     * @param bindingComponent The bindingComponent to bind expressions.
     *
     * @return The binding with view hierarchy inflated.
     */
    public static ActivityAboutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_about, null, false), bindingComponent);
    }
    /**
     * Binds the given root {@code view} in an instance of {@link ActivityAboutBinding}.
     *
     * @param view The root of the view hierarchy to bind with the returned
     * binding.
     *
     * @return An instance of the generated binding.
     *
     * @throws RuntimeException If {@code view} does not have a valid tag.
     */
    public static ActivityAboutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given root {@code view} in an instance of {@link ActivityAboutBinding}.
     *
     * @param view The root of the view hierarchy to bind with the returned
     * binding.
     * @param bindingComponent The bindingComponent to bind expressions.
     *
     * @return An instance of the generated binding.
     *
     * @throws RuntimeException If {@code view} does not have a valid tag.
     */
    public static ActivityAboutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_about carries this tag. Any other view throws.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutBinding(bindingComponent, view);
    }
}
