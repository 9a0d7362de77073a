/*
 * Binds the partner-info layout: an icon ImageView, two tab TextViews and a view pager, with no
 * included toolbar. Four setters each store a value and set one dirtyFlags bit: 0x1 for
 * selectedTab, 0x2 partnerInfo, 0x4 the second tab's listener and 0x8 the first tab's listener,
 * while 0x10 marks a full rebind. executeBindings snapshots and clears the bits. It then marks the
 * selected tab from selectedTab, takes the icon and its click listener from partnerInfo, and
 * attaches each tab's listener. The pager is mapped but no variable drives it.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.library.widget.UnScrollViewPager;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

public class PartnerInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView iconView;
    public final UnScrollViewPager viewPager;
    private final LinearLayout rootLayout;
    private final TextView firstTabView;
    private final TextView secondTabView;
    /**
     * It defaults to 0, so the first full rebind selects the first tab before any setter runs.
     */
    private int selectedTab;
    private TitleBarConfig partnerInfo;
    private long dirtyFlags = -1L;
    private View.OnClickListener secondTabClickListener;
    private View.OnClickListener firstTabClickListener;

    static {
        // There are no includes, so mapBindings receives null. Only the pager is found by id, at
        // slot 4; slots 1 to 3 are the icon and the two tabs.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPagerInfo, 4);
    }

    public PartnerInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTabView = (TextView) bindings[2];
        this.firstTabView.setTag(null);
        this.secondTabView = (TextView) bindings[3];
        this.secondTabView.setTag(null);
        this.viewPager = (UnScrollViewPager) bindings[4];


        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the full-rebind bit tested by every mask in executeBindings; with no
            // contained binding there is nothing else to invalidate.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits count, since it holds no included binding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        switch (variableId) {
            case 181:
                // The value is unboxed from Integer, so passing null for this id throws
                // NullPointerException. Unknown ids return false.
                setSelectedTab((Integer) value);
                return true;
            case 203:
                setPartnerInfo((TitleBarConfig) value);
                return true;
            case 41:
                setSecondTabClickListener((View.OnClickListener) value);
                return true;
            case 299:
                setFirstTabClickListener((View.OnClickListener) value);
                return true;
        }
        return false;
    }

    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    public int getSelectedTab() {
        return this.selectedTab;
    }

    public void setPartnerInfo(TitleBarConfig partnerInfo) {
        this.partnerInfo = partnerInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getPartnerInfo() {
        return this.partnerInfo;
    }

    public void setSecondTabClickListener(View.OnClickListener secondTabClickListener) {
        this.secondTabClickListener = secondTabClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    public View.OnClickListener getSecondTabClickListener() {
        return this.secondTabClickListener;
    }

    public void setFirstTabClickListener(View.OnClickListener firstTabClickListener) {
        this.firstTabClickListener = firstTabClickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    public View.OnClickListener getFirstTabClickListener() {
        return this.firstTabClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read once here so the whole pass uses one set of values.
        int selectedTab = this.selectedTab;
        TitleBarConfig partnerInfo = this.partnerInfo;
        View.OnClickListener secondTabClickListener = this.secondTabClickListener;
        View.OnClickListener firstTabClickListener = this.firstTabClickListener;
        boolean firstTabSelected = false;
        boolean secondTabSelected = false;
        if ((dirtyFlags & 0x11L) != 0) {
            // 0 selects the first tab and 1 the second. Any other value, such as 2 or -1, leaves
            // both tabs unselected.
            firstTabSelected = selectedTab == 0;
            secondTabSelected = selectedTab == 1;
        }
        Drawable icon = null;
        int iconVisibility = 0;

        View.OnClickListener leftClickListener = null;
        if ((dirtyFlags & 0x12L) != 0) {
            // A null partnerInfo leaves both the listener and the icon null. That clears the
            // icon's click handler and hides the view.
            if (partnerInfo != null) {
                leftClickListener = partnerInfo.getLeftClickListener();
                icon = partnerInfo.getIcon();
            }
            // the icon is hidden when no drawable is set
            boolean iconIsNull = icon == null;

            if ((dirtyFlags & 0x12L) != 0) {
                if (iconIsNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            iconVisibility = iconIsNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The drawable, handler and visibility share the 0x12 mask, so they change together
            // whenever partnerInfo is set or everything is rebound.
            this.iconView.setOnClickListener(leftClickListener);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
            this.iconView.setVisibility(iconVisibility);
        }
        // For example, setFirstTabClickListener alone gives 0x8, so only this branch runs and the
        // selection and icon stay untouched.
        if ((dirtyFlags & 0x18L) != 0) {
            this.firstTabView.setOnClickListener(firstTabClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Both tabs are written on every selection change, so the previously selected tab is
            // cleared as well.
            this.firstTabView.setSelected(firstTabSelected);
            this.secondTabView.setSelected(secondTabSelected);
        }
        // 0x14 is the second tab's listener bit or a full rebind. A null listener removes any
        // handler from the view.
        if ((dirtyFlags & 0x14L) != 0) {
            this.secondTabView.setOnClickListener(secondTabClickListener);
        }
    }


    public static PartnerInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PartnerInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PartnerInfoBinding) DataBindingUtil.inflate(inflater, R.layout.company_activity_partner_info, root, attachToRoot, bindingComponent);
    }

    public static PartnerInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PartnerInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent the result passes through bind and its tag check.
        return bind(inflater.inflate(R.layout.company_activity_partner_info, null, false), bindingComponent);
    }

    public static PartnerInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PartnerInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, null included, throws a RuntimeException.
        if (!"layout/company_activity_partner_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PartnerInfoBinding(bindingComponent, view);
    }
}
