/*
 * Connects the store payment result screen to nine values: the toolbar config and title, a success
 * flag, the store's logo, name and paid amount, and three click listeners. Each setter sets its
 * own dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock
 * and pushes only the changed values into the views. The success flag both picks the result text
 * and shows or removes the store panel. The toolbar values go to the included binding, whose own
 * bindings run at the end of the pass.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;

/**
 * Binds the store payment result screen: toolbar, the result, the store and the money paid (shown on success only), and the back, record and close buttons.
 */
public class ActivityStorePaySuccessBinding extends ViewDataBinding {

    /**
     * Ten slots: the root at 0, the toolbar include at 1 and the eight bound views at 2 to 9, in
     * the order the constructor reads them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // The include_toolbar layout under the root fills slot 1 as a nested binding.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
    }

    private final LinearLayout rootView;
    public final IncludeToolbarBinding includeToolbar;
    private final TextView resultView;
    private final LinearLayout storePanel;
    private final PictureView logoView;
    private final TextView nameView;
    private final TextView moneyView;
    private final TextView backView;
    private final TextView recordView;
    private final TextView closeView;
    private TitleBarConfig titleBarConfig;
    private String toolbarTitle;
    /**
     * Defaults to false until setPaySuccess is called. The first pass after construction therefore
     * shows the failure text and hides the store panel.
     */
    private boolean paySuccess;
    private String storeLogo;
    private String storeName;
    private String actualMoney;
    private View.OnClickListener backClickListener;
    private View.OnClickListener recordClickListener;
    private View.OnClickListener closeClickListener;
    /**
     * Bits 0x1 through 0x100 belong to the nine setters in declaration order, and 0x200 is the
     * full-rebind bit. The constructor's invalidateAll replaces this all-ones start with 0x200.
     */
    private long dirtyFlags = -1L;

    public ActivityStorePaySuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Every bound view is found through its binding tag. The tag is cleared after the cast so
        // the view is not read again.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.includeToolbar = (IncludeToolbarBinding) bindings[1];
        // Ties the included toolbar binding to this one as its container.
        setContainedBinding(this.includeToolbar);
        this.resultView = (TextView) bindings[2];
        this.resultView.setTag(null);
        this.storePanel = (LinearLayout) bindings[3];
        this.storePanel.setTag(null);
        this.logoView = (PictureView) bindings[4];
        this.logoView.setTag(null);
        this.nameView = (TextView) bindings[5];
        this.nameView.setTag(null);
        this.moneyView = (TextView) bindings[6];
        this.moneyView.setTag(null);
        this.backView = (TextView) bindings[7];
        this.backView.setTag(null);
        this.recordView = (TextView) bindings[8];
        this.recordView.setTag(null);
        this.closeView = (TextView) bindings[9];
        this.closeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 appears in every mask of executeBindings, so this single bit makes every view
            // update once.
            dirtyFlags = 0x200L;
        }
        // Resets the nested toolbar as well, so its expressions are reevaluated in the same
        // rebind.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the nested toolbar keeps this binding reporting pending work.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /** Variables are set through their setters only. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public void setTitleBarConfig(TitleBarConfig titleBarConfig) {
        this.titleBarConfig = titleBarConfig;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public TitleBarConfig getTitleBarConfig() {
        return titleBarConfig;
    }

    public void setToolbarTitle(String toolbarTitle) {
        this.toolbarTitle = toolbarTitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public String getToolbarTitle() {
        return toolbarTitle;
    }

    public void setPaySuccess(boolean paySuccess) {
        this.paySuccess = paySuccess;
        synchronized (this) {
            // Bit 0x4 drives both the result text and the visibility of the store panel.
            dirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    public boolean getPaySuccess() {
        return paySuccess;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
        synchronized (this) {
            // Bit 0x8 refreshes only the logo view.
            dirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    public String getStoreName() {
        return storeName;
    }

    public void setActualMoney(String actualMoney) {
        this.actualMoney = actualMoney;
        synchronized (this) {
            // Bit 0x20 refreshes only the money view. The string is shown exactly as given.
            dirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }

    public String getActualMoney() {
        return actualMoney;
    }

    public void setBackClickListener(View.OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
        synchronized (this) {
            // Bit 0x40 rebinds only the back button's listener.
            dirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }

    public View.OnClickListener getBackClickListener() {
        return backClickListener;
    }

    public void setRecordClickListener(View.OnClickListener recordClickListener) {
        this.recordClickListener = recordClickListener;
        synchronized (this) {
            // Bit 0x80 rebinds only the record button's listener.
            dirtyFlags |= 0x80L;
        }
        super.requestRebind();
    }

    public View.OnClickListener getRecordClickListener() {
        return recordClickListener;
    }

    public void setCloseClickListener(View.OnClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
        synchronized (this) {
            // Bit 0x100 rebinds only the close button's listener.
            dirtyFlags |= 0x100L;
        }
        super.requestRebind();
    }

    public View.OnClickListener getCloseClickListener() {
        return closeClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and reset happen under the setters' lock, so a change made during this pass
            // stays flagged for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read into locals after the flags are taken, so each view receives the values
        // current at this point.
        TitleBarConfig titleBarConfig = this.titleBarConfig;
        String toolbarTitle = this.toolbarTitle;
        boolean paySuccess = this.paySuccess;
        String storeLogo = this.storeLogo;
        String storeName = this.storeName;
        String actualMoney = this.actualMoney;
        View.OnClickListener backClickListener = this.backClickListener;
        View.OnClickListener recordClickListener = this.recordClickListener;
        View.OnClickListener closeClickListener = this.closeClickListener;
        // Each mask pairs one setter bit with 0x200. For example, after setStoreName alone the
        // flags are 0x10: mask 0x210 matches, while 0x201 and 0x220 do not. Only the name view is
        // updated.
        if ((dirtyFlags & 0x201L) != 0) {
            includeToolbar.setRightItem(titleBarConfig);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            includeToolbar.setTitle(toolbarTitle);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // True selects R.string.pay_success and false selects R.string.pay_failure.
            this.resultView.setText(paySuccess ? R.string.pay_success : R.string.pay_failure);
            // GONE, unlike INVISIBLE, removes the panel from the layout, so the logo, name and
            // money take no space on failure. They are still bound below whatever the flag.
            this.storePanel.setVisibility(paySuccess ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // Hands the logo string to PictureView's static helper, which applies it to the view.
            PictureView.setImageUrl(this.logoView, storeLogo);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.nameView.setText(storeName);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.moneyView.setText(actualMoney);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // A null listener leaves the back button without a click handler.
            this.backView.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.recordView.setOnClickListener(recordClickListener);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.closeView.setOnClickListener(closeClickListener);
        }
        // Runs the toolbar's pending bindings after its right item and title have been set above.
        executeBindingsOn(includeToolbar);
    }

    public static ActivityStorePaySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStorePaySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityStorePaySuccessBinding>inflate(inflater, R.layout.activity_store_pay_success, root, attachToRoot, bindingComponent);
    }

    public static ActivityStorePaySuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStorePaySuccessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_store_pay_success, null, false), bindingComponent);
    }

    public static ActivityStorePaySuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStorePaySuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_store_pay_success carries this tag. Anything else,
        // including a view with no tag, throws.
        if (!"layout/activity_store_pay_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStorePaySuccessBinding(bindingComponent, view);
    }
}
