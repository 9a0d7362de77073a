/*
 * Binds the region layout, where a region bean, a positioning flag, a visibility flag, a title-bar
 * config and two click listeners drive a position text, a locate button, a RegionView and the
 * included toolbar. Setters store their value, set a dirty bit and schedule a rebind. The region
 * bean is also registered as an observable at local field 0, so its own change events set the same
 * bit through onFieldChange. executeBindings takes and clears the bits, works out the position
 * text from the positioning flag and the region, updates only the views whose masks overlap, and
 * then runs the toolbar binding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.library.region.widget.RegionView;
import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

public class RegionBinding extends ViewDataBinding {
    /**
     * Declares one include: include_toolbar inside the root goes to slot 4 of the five-slot
     * bindings array. There are no id-only views, so sViewsWithIds is null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = null;
    public final RegionView regionView;
    private View.OnClickListener nextClickListener;
    private TitleBarConfig presenter;
    private boolean positioning;
    private RegionInfoBean region;
    private View.OnClickListener regionClickListener;
    private boolean regionVisible;
    /**
     * Bits 1 to 32 mark region, next listener, presenter, positioning, region listener and
     * visibility, in that order, and 64 marks a full rebind. Bits from 128 upward are set only on
     * the local copy in executeBindings. The constructor's invalidateAll replaces this initial -1
     * with 64.
     */
    private long mDirtyFlags = -1;
    private final IncludeToolbarBinding includedToolbar;
    private final LinearLayout rootLayout;
    private final TextView positionText;
    private final TextView locateButton;

    static {
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{4}, new int[]{R.layout.include_toolbar});
    }

    public RegionBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable-field slot, which setRegion fills at local id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.includedToolbar = (IncludeToolbarBinding) bindings[4];
        setContainedBinding(this.includedToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.positionText = (TextView) bindings[1];
        this.positionText.setTag(null);
        this.locateButton = (TextView) bindings[2];
        this.locateButton.setTag(null);
        this.regionView = (RegionView) bindings[3];
        this.regionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 64 is part of every guard mask that updates a view in executeBindings, so setting only this
     * bit still makes the next pass rebind every view, including the constant toolbar title.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, because executeBindings finishes by running it.
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Handles the six variable ids this layout declares and returns false for any other id. The
     * Boolean cases unbox, so a null value throws NullPointerException and a value of the wrong
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        switch (variableId) {
            case 90:
                setRegionClickListener((View.OnClickListener) variableValue);
                return true;
            case 105:
                setPositioning(((Boolean) variableValue).booleanValue());
                return true;
            case 203:
                setPresenter((TitleBarConfig) variableValue);
                return true;
            case 323:
                setRegion((RegionInfoBean) variableValue);
                return true;
            case 329:
                setNextClickListener((View.OnClickListener) variableValue);
                return true;
            case 384:
                setRegionVisible(((Boolean) variableValue).booleanValue());
                return true;
            default:
                return false;
        }
    }

    /**
     * Like the other setters, this stores the value, sets its bit under the lock, notifies the
     * property id and schedules a rebind; the view is updated later in executeBindings.
     */
    public void setNextClickListener(View.OnClickListener nextClickListener) {
        this.nextClickListener = nextClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }

    public View.OnClickListener getNextClickListener() {
        return this.nextClickListener;
    }

    public void setPresenter(TitleBarConfig presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getPresenter() {
        return this.presenter;
    }

    public void setPositioning(boolean positioning) {
        this.positioning = positioning;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    public boolean getPositioning() {
        return this.positioning;
    }

    public void setRegion(RegionInfoBean region) {
        // Moves the observer from the previously set region to this one before storing the new
        // value, so property changes on the bean reach onFieldChange under local id 0.
        updateRegistration(0, region);
        this.region = region;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    public RegionInfoBean getRegion() {
        return this.region;
    }

    public void setRegionClickListener(View.OnClickListener regionClickListener) {
        this.regionClickListener = regionClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    public View.OnClickListener getRegionClickListener() {
        return this.regionClickListener;
    }

    public void setRegionVisible(boolean regionVisible) {
        this.regionVisible = regionVisible;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(384);
        super.requestRebind();
    }

    public boolean getRegionVisible() {
        return this.regionVisible;
    }

    /**
     * Local id 0 is the region bean. Any other id is not watched and returns false, so no rebind
     * follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRegion((RegionInfoBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 marks the region bit and returns true. A change reported for any other
     * property id returns false and leaves the flags unchanged.
     */
    private boolean onChangeRegion(RegionInfoBean region, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a setter that runs during this
            // pass sets a new bit and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener nextClickListener = this.nextClickListener;
        TitleBarConfig presenter = this.presenter;
        boolean positioning = this.positioning;
        RegionInfoBean region = this.region;
        View.OnClickListener regionClickListener = this.regionClickListener;
        boolean regionVisible = this.regionVisible;
        String repositionText = null;
        boolean isResetButton = false;
        boolean regionMissing = false;
        // Bits from 128 upward record which branch of each expression is taken.
        if ((dirtyFlags & 73) != 0) {
            // The positioning flag is branched on when the region (1), positioning (8) or
            // full-rebind (64) bit is set, because all three feed the position text. True sets bit
            // 1024; false sets bit 512, and only that path goes on to inspect the region.
            if ((dirtyFlags & 73) != 0) {
                if (positioning) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if ((dirtyFlags & 72) != 0) {
                // While not positioning, the locate button is enabled and shows the reposition
                // string. While positioning, it is disabled and shows the positioning string.
                isResetButton = !positioning;
                if ((dirtyFlags & 72) != 0) {
                    if (isResetButton) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
                repositionText = isResetButton ? this.locateButton.getResources().getString(R.string.reposition) : this.locateButton.getResources().getString(R.string.positioning);
            }
        }
        int visibilityButton;
        if ((dirtyFlags & 96) != 0) {
            if ((dirtyFlags & 96) != 0) {
                if (regionVisible) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            // Without a change to 32 or 64 this value goes unused, because setVisibility has the
            // same guard.
            visibilityButton = regionVisible ? View.VISIBLE : View.GONE;
        } else {
            visibilityButton = 0;
        }
        if ((dirtyFlags & 512) != 0) {
            // Example: positioning false with a null region gives bits 512 and 4096, so the text
            // becomes the position-failure string. A non-null region gives bit 2048, and the text
            // is the formatted province, city and district.
            regionMissing = region == null;
            if ((dirtyFlags & 512) != 0) {
                if (regionMissing) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
        }
        String positionString;
        if ((dirtyFlags & 2048) != 0) {
            String province = null;
            String city = null;
            String country = null;
            if (region != null) {
                province = region.provinceName;
                city = region.cityName;
                country = region.districtName;
            }
            // The format receives province, city and district (country) in that order. A null
            // field is passed on as null.
            positionString = this.positionText.getResources().getString(R.string.region_format_position, new Object[]{province, city, country});
        } else {
            positionString = null;
        }
        if ((dirtyFlags & 512) != 0) {
            if (regionMissing) {
                positionString = this.positionText.getResources().getString(R.string.region_position_failure);
            }
        } else {
            // Without bit 512, either positioning is true or the text inputs are unchanged, so the
            // formatted text from above is discarded.
            positionString = null;
        }
        if ((dirtyFlags & 73) != 0) {
            // While positioning, the positioning string replaces any text derived from the region.
            // If mask 73 is clear, the text is null, but the setText call below is skipped under
            // the same mask.
            if (positioning) {
                positionString = this.positionText.getResources().getString(R.string.region_positioning);
            }
        } else {
            positionString = null;
        }
        // The right item is applied again only when the presenter changes or a full rebind is
        // pending. The title is constant and is applied only on a full rebind.
        if ((68 & dirtyFlags) != 0) {
            this.includedToolbar.setRightItem(presenter);
        }
        if ((64 & dirtyFlags) != 0) {
            this.includedToolbar.setTitle(getRoot().getResources().getString(R.string.switch_the_city));
        }
        if ((80 & dirtyFlags) != 0) {
            // positionText gets the region click listener, while the locate button gets the
            // next-click listener further down.
            this.positionText.setOnClickListener(regionClickListener);
        }
        if ((73 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.positionText, positionString);
        }
        if ((72 & dirtyFlags) != 0) {
            this.locateButton.setEnabled(isResetButton);
            TextViewBindingAdapter.setText(this.locateButton, repositionText);
        }
        if ((66 & dirtyFlags) != 0) {
            this.locateButton.setOnClickListener(nextClickListener);
        }
        if ((96 & dirtyFlags) != 0) {
            this.regionView.setVisibility(visibilityButton);
        }
        // Runs the toolbar's pending bindings after this layout's views are updated, so the title
        // and right item set above take effect in the same pass.
        executeBindingsOn(this.includedToolbar);
    }

    public static RegionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RegionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RegionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_region, root, attachToRoot, bindingComponent);
    }

    public static RegionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RegionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates activity_region with no parent and no attachment, then passes the root through
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_region, null, false), bindingComponent);
    }

    public static RegionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RegionBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root is accepted only if its tag equals this layout's tag string. Any other tag,
        // including null, throws a RuntimeException that names the tag.
        if ("layout/activity_region_0".equals(view.getTag())) {
            return new RegionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
