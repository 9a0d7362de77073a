/*
 * Keeps the region screen's views in step with five variables: two click listeners, the locating
 * flag, the region-view visibility flag and the region info bean. Each setter stores its value,
 * sets one dirty bit and asks for a rebind; executeBindings later takes and clears the bits and
 * updates only the views those bits touch. The region info bean is also observed, so a change it
 * reports marks it dirty too. bind refuses a view whose tag doesn't name this layout.
 */
package com.telvira.library.region.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.library.region.widget.RegionView;
import com.telvira.zhuzhuwang.R;

public class RegionActivityBinding extends ViewDataBinding {
    /**
     * No included layouts and no id-only views, so mapBindings finds just the five tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView backButton;
    public final RegionView regionView;
    private final LinearLayout bottomLayout;
    private final TextView statusText;
    private final TextView confirmButton;
    // variables
    private boolean regionViewVisible;
    private boolean locating;
    private View.OnClickListener backClickListener;
    private View.OnClickListener confirmClickListener;
    private RegionInfoBean regionInfo;
    /**
     * Low bits mark dirty variables: 0x1 region info, 0x2 confirm listener, 0x4 back listener, 0x8
     * locating, 0x10 visibility, and 0x20 means everything; invalidateAll in the constructor
     * replaces the starting -1.
     */
    private long mDirtyFlags = -1L;

    public RegionActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the count of observed fields; only the region info bean, local id
        // 0, is observed.
        super(bindingComponent, root, 1);
        // Indices follow the layout's binding tags: 0 bottom layout, 1 back button, 2 status text,
        // 3 confirm button, 4 region view.
        final Object[] bindings = mapBindings(bindingComponent, root, 5
                , sIncludes, sViewsWithIds);
        this.backButton = (ImageView) bindings[1];
        // Clears the tags used to find the views, now that each view is held in a field.
        this.backButton.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[0];
        this.bottomLayout.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.confirmButton = (TextView) bindings[3];
        this.confirmButton.setTag(null);
        this.regionView = (RegionView) bindings[4];
        this.regionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, since every mask in executeBindings includes it, so all
                // views are rebuilt.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains, including the starting 0x20 before the first
        // executeBindings.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes each variable id to its setter; the ids match those each setter passes to
        // notifyPropertyChanged, and an unknown id changes nothing and returns false.
        boolean variableSet = true;
            if (329 == variableId) {
                setConfirmClickListener((View.OnClickListener) variable);
            }
            else if (25 == variableId) {
                setBackClickListener((View.OnClickListener) variable);
            }
            else if (105 == variableId) {
                setLocating((boolean) variable);
            }
            else if (323 == variableId) {
                setRegionInfo((com.telvira.library.region.model.bean.RegionInfoBean) variable);
            }
            else if (384 == variableId) {
                setRegionViewVisible((boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setConfirmClickListener(View.OnClickListener ConfirmClickListener) {
        this.confirmClickListener = ConfirmClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }
    public View.OnClickListener getConfirmClickListener() {
        return confirmClickListener;
    }
    public void setBackClickListener(View.OnClickListener BackClickListener) {
        this.backClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public View.OnClickListener getBackClickListener() {
        return backClickListener;
    }
    public void setLocating(boolean Locating) {
        this.locating = Locating;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    public boolean isLocating() {
        return locating;
    }
    public void setRegionInfo(com.telvira.library.region.model.bean.RegionInfoBean RegionInfo) {
        // Moves the observer from the old bean to the new one before storing it, so changes in the
        // old bean stop dirtying this binding.
        updateRegistration(0, RegionInfo);
        this.regionInfo = RegionInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }
    public com.telvira.library.region.model.bean.RegionInfoBean getRegionInfo() {
        return regionInfo;
    }
    public void setRegionViewVisible(boolean RegionViewVisible) {
        this.regionViewVisible = RegionViewVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(384);
        super.requestRebind();
    }
    public boolean isRegionViewVisible() {
        return regionViewVisible;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRegionInfoChanged((com.telvira.library.region.model.bean.RegionInfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with field id 0 marks the region info dirty and returns true; any other
     * id is ignored.
     */
    private boolean onRegionInfoChanged(com.telvira.library.region.model.bean.RegionInfoBean RegionInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the dirty bits under the lock and clears them, so a setter called while views are
        // updated queues its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener confirmClickListener = this.confirmClickListener;
        android.view.View.OnClickListener backClickListener = this.backClickListener;
        boolean locating = this.locating;
        boolean regionInfoNull = false;
        com.telvira.library.region.model.bean.RegionInfoBean regionInfo = this.regionInfo;
        boolean regionViewVisible = this.regionViewVisible;
        java.lang.String confirmButtonText = null;
        boolean confirmButtonEnabled = false;
        int regionViewVisibility = 0;
        java.lang.String statusTextText = null;

        // 0x29 covers region info, locating and invalidate-all, the inputs of the status text.
        // Bits 0x40 and up are set only in this local copy to record which branch was taken, 0x80
        // for locating and 0x40 for not locating.
        if ((dirtyFlags & 0x29L) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (locating) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                {
                        // The confirm button is enabled exactly when not locating, and its text
                        // follows: the reposition string when enabled, the positioning string
                        // while locating.
                        confirmButtonEnabled = !locating;
                }
                if ((dirtyFlags & 0x28L) != 0) {
                    if (confirmButtonEnabled) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                confirmButtonText = confirmButtonEnabled ? confirmButton.getResources().getString(R.string.region_reposition) : confirmButton.getResources().getString(R.string.region_positioning);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if (regionViewVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // A hidden region view uses GONE, so it takes no layout space.
            regionViewVisibility = ((regionViewVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // The bean's nullness matters only when not locating: 0x2000 marks null, 0x1000 non-null.
        if ((dirtyFlags & 0x40L) != 0) {
                regionInfoNull = regionInfo == null;
            if ((dirtyFlags & 0x40L) != 0) {
                if (regionInfoNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            java.lang.String regionInfoProvince = null;
            java.lang.String regionInfoCity = null;
            java.lang.String regionInfoDistrict = null;
            if (regionInfo != null) {
                regionInfoProvince = regionInfo.provinceName;
                regionInfoDistrict = regionInfo.districtName;
                regionInfoCity = regionInfo.cityName;
            }
            // Fills the format string with the province, city and district names in that order.
            statusTextText = statusText.getResources().getString(R.string.region_format_position, regionInfoProvince, regionInfoCity, regionInfoDistrict);
        }
        // Status text priority: locating shows the positioning string, otherwise a null bean shows
        // the failure string, otherwise the formatted names. Example: locating false with a
        // non-null bean sets 0x40 then 0x1000, so the formatted text survives both overrides
        // below.
        if ((dirtyFlags & 0x40L) != 0) {
            if (regionInfoNull) {
                statusTextText = statusText.getResources().getString(R.string.region_position_failure);
            }
        }
        else {
            statusTextText = null;
        }
        if ((dirtyFlags & 0x29L) != 0) {
            if (locating) {
                statusTextText = statusText.getResources().getString(R.string.region_positioning);
            }
        }
        else {
            statusTextText = null;
        }
        // Each view is touched only when its own input or invalidate-all is dirty: 0x24 back
        // listener, 0x22 confirm listener, 0x28 locating, 0x30 visibility.
        if ((dirtyFlags & 0x24L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusTextText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                this.confirmButton.setEnabled(confirmButtonEnabled);
            TextViewBindingAdapter.setText(this.confirmButton, confirmButtonText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.confirmButton.setOnClickListener(confirmClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                this.regionView.setVisibility(regionViewVisibility);
        }
    }
    public static RegionActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RegionActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied.
        return bind(inflater.inflate(R.layout.region_activity_region
                , null, false), bindingComponent);
    }
    public static RegionActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RegionActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RegionActivityBinding) DataBindingUtil.inflate(inflater, R.layout.region_activity_region, root, attachToRoot, bindingComponent);
    }
    public static RegionActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RegionActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root view whose tag doesn't name region_activity_region, before the
        // constructor casts its child views.
        if (!"layout/region_activity_region_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegionActivityBinding(bindingComponent, view);
    }
}
