/*
 * Binds the activity_member_rule layout: an icon driven by a TitleBarConfig, two tab TextViews,
 * and a ViewPager exposed for the caller. Each of the four variables owns one dirty bit: position
 * 0x1, viewModel 0x2, the left-click listener 0x4 and the right-click listener 0x8; invalidateAll
 * sets 0x10. executeBindings snapshots and clears the bits and updates only the views whose masks
 * overlap them. The position selects the first tab when it is 0 and the second when it is 1, and
 * the model supplies the icon and its listener. The listener stored by setOnLeftClick goes to the
 * second tab and the one from setOnRightClick to the first.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.library.widget.UnScrollViewPager;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

public class ActivityMemberRuleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the ViewPager is found by id, into slot 4. Slots 0 to 3 are tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView icon;
    @NonNull
    private final TextView firstTab;
    @NonNull
    private final TextView secondTab;
    @NonNull
    public final UnScrollViewPager viewPager;
    // variables
    private int mPosition;
    @Nullable
    private TitleBarConfig viewModel;
    @Nullable
    private android.view.View.OnClickListener pointsTabClick;
    @Nullable
    private android.view.View.OnClickListener gradeTabClick;

    public ActivityMemberRuleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.firstTab = (TextView) bindings[2];
        this.firstTab.setTag(null);
        this.secondTab = (TextView) bindings[3];
        this.secondTab.setTag(null);
        this.viewPager = (UnScrollViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask that executeBindings uses (0x11, 0x12, 0x14, 0x18), so a
                // full invalidate reapplies every bound view.
                mDirtyFlags = 0x10L;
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
        // Ids 181, 203, 231 and 348 are accepted; any other id returns false. For 181 the value is
        // unboxed to int, so null throws NullPointerException and a non-Integer throws
        // ClassCastException.
        switch(variableId) {
            case 181 :
                setPosition((int) variable);
                break;
            case 203 :
                setViewModel((TitleBarConfig) variable);
                break;
            case 231 :
                setOnRightClick((android.view.View.OnClickListener) variable);
                break;
            case 348 :
                setOnLeftClick((android.view.View.OnClickListener) variable);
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

    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    public int getPosition() {
        return mPosition;
    }
    public void setViewModel(@Nullable TitleBarConfig viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    @Nullable
    public TitleBarConfig getViewModel() {
        return viewModel;
    }
    public void setOnLeftClick(@Nullable android.view.View.OnClickListener onLeftClick) {
        // Stored in pointsTabClick, which executeBindings attaches to secondTab under mask 0x14.
        this.pointsTabClick = onLeftClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(348);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnLeftClick() {
        return pointsTabClick;
    }
    public void setOnRightClick(@Nullable android.view.View.OnClickListener onRightClick) {
        // Stored in gradeTabClick, which executeBindings attaches to firstTab under mask 0x18.
        this.gradeTabClick = onRightClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnRightClick() {
        return gradeTabClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All four variables are copied into locals, so one pass works on a single consistent set
        // of reads.
        int position = mPosition;
        TitleBarConfig viewModel = this.viewModel;
        android.view.View.OnClickListener pointsTabClick = this.pointsTabClick;
        android.view.View.OnClickListener gradeTabClick = this.gradeTabClick;

        boolean positionEquals0 = false;
        boolean positionEquals1 = false;
        android.view.View.OnClickListener viewModelLeftClickListener = null;
        Drawable viewModelIcon = null;

        // Example: setPosition(1) leaves a snapshot of 0x1. Mask 0x11 matches, giving
        // positionEquals0 false and positionEquals1 true. Masks 0x12, 0x14 and 0x18 do not match,
        // so the icon and the listeners are left alone.
        if ((dirtyFlags & 0x11L) != 0) {
                // read position.equals(0)
                positionEquals0 = position == 0;
                // read position.equals(1)
                positionEquals1 = position == 1;
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // A null model leaves the listener and the drawable null, which clears whatever
                // the icon had before.
                if (viewModel != null) {
                    // read viewModel.leftClickListener
                    viewModelLeftClickListener = viewModel.getLeftClickListener();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }
        }

        if ((dirtyFlags & 0x12L) != 0) {
            this.icon.setOnClickListener(viewModelLeftClickListener);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, viewModelIcon);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                this.firstTab.setOnClickListener(gradeTabClick);
        }
        // Both tabs are set from the same comparisons, and a position cannot equal both 0 and 1,
        // so at most one tab is selected.
        if ((dirtyFlags & 0x11L) != 0) {
            this.firstTab.setSelected(positionEquals0);
            this.secondTab.setSelected(positionEquals1);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // A null pointsTabClick removes any click handler from the second tab.
                this.secondTab.setOnClickListener(pointsTabClick);
        }
    }
    @NonNull
    public static ActivityMemberRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMemberRuleBinding>inflate(inflater, R.layout.activity_member_rule, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMemberRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_member_rule, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMemberRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberRuleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // If the tag is null or belongs to another layout, this throws with the actual tag in the
        // message.
        if (!"layout/activity_member_rule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberRuleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): onLeftClick
        flag 3 (0x8L): onRightClick
        flag 4 (0x10L): null
    flag mapping end*/
}
