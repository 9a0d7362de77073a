/*
 * Binds the add-coupon screen layout to ten settable values: five click listeners, three strings,
 * a title-bar config and a coupon bean. Each setter stores its value, sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits and writes only the
 * views whose bits are set. It copies coupon fields into the five edit texts and passes type and
 * subtitle to the included toolbar binding before running it. invalidateAll sets a shared bit that
 * every write tests, so the constructor's call fills every view on the first pass. Instances come
 * from the static inflate and bind factories.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

/**
 * Holds the mapped views and the current value of each bound variable; the public view fields are
 * the ones the screen's own code reads input from or drives directly.
 */
public class ActivityAddCouponBinding extends ViewDataBinding {
    /**
     * Fifteen binding slots; the root in slot 0 contains the include in slot 13, inflated from
     * include_toolbar, so that part of the screen gets its own IncludeToolbarBinding instead of
     * loose views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{13}, new int[]{R.layout.include_toolbar});
        viewsWithIds = new android.util.SparseIntArray();
        // imageView carries no binding tag, so it is found by its resource id and lands in slot
        // 14.
        viewsWithIds.put(R.id.imageView, 14);
    }

    public final android.widget.EditText nameEdit;
    public final android.widget.EditText amountEdit;
    public final android.widget.EditText countEdit;
    public final android.widget.EditText remarkEdit;
    public final android.widget.EditText valueEdit;
    public final android.widget.ImageView imageView;
    /**
     * Nested binding for the included toolbar; this class feeds it the right item and the title,
     * then runs it at the end of each pass.
     */
    private final com.telvira.resource.binding.IncludeToolbarBinding toolbar;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView submitText;
    private final android.widget.LinearLayout optionOneLayout;
    private final android.widget.TextView optionOneText;
    private final android.widget.LinearLayout optionTwoLayout;
    private final android.widget.TextView optionTwoText;
    public final android.widget.TextView unitText;
    public final android.widget.TextView confirmText;
    /**
     * Dirty bits in setter order: 0x1 onFirstClick, 0x2 onSecondClick, 0x4 onThirdClick, 0x8 text,
     * 0x10 type, 0x20 title, 0x40 onRowClick, 0x80 coupon, 0x100 subtitle, 0x200 onLayoutClick,
     * and 0x400 for a full rebind. Setters and executeBindings read and write it only under this
     * binding's lock.
     */
    private long mDirtyFlags = -1;
    private android.view.View.OnClickListener onFirstClick;
    private android.view.View.OnClickListener onSecondClick;
    private android.view.View.OnClickListener onThirdClick;
    private String text;
    private com.telvira.resource.lifecycle.TitleBarConfig type;
    private String title;
    private android.view.View.OnClickListener onRowClick;
    /**
     * Source of the five edit texts and of unitText's selected state; with null, the edit texts
     * get null text and the status compared is 0.
     */
    private com.telvira.zhuzhuwang.business.coupon.bean.CouponItemBean coupon;
    private String subtitle;
    private android.view.View.OnClickListener onLayoutClick;

    public ActivityAddCouponBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and fills the array by tag index and by id, so each
        // cast below depends on the index matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, includes, viewsWithIds);
        this.nameEdit = (android.widget.EditText) bindings[2];
        // Clearing the tag removes the binding marker once the view has been mapped; imageView and
        // the toolbar, resolved by id and by include, are left untouched.
        this.nameEdit.setTag(null);
        this.amountEdit = (android.widget.EditText) bindings[11];
        this.amountEdit.setTag(null);
        this.countEdit = (android.widget.EditText) bindings[1];
        this.countEdit.setTag(null);
        this.remarkEdit = (android.widget.EditText) bindings[3];
        this.remarkEdit.setTag(null);
        this.valueEdit = (android.widget.EditText) bindings[8];
        this.valueEdit.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[14];
        this.toolbar = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[13];
        // Registers the include as a child of this binding, so the toolbar's rebind requests run
        // through this binding.
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitText = (android.widget.TextView) bindings[12];
        this.submitText.setTag(null);
        this.optionOneLayout = (android.widget.LinearLayout) bindings[4];
        this.optionOneLayout.setTag(null);
        this.optionOneText = (android.widget.TextView) bindings[5];
        this.optionOneText.setTag(null);
        this.optionTwoLayout = (android.widget.LinearLayout) bindings[6];
        this.optionTwoLayout.setTag(null);
        this.optionTwoText = (android.widget.TextView) bindings[7];
        this.optionTwoText.setTag(null);
        this.unitText = (android.widget.TextView) bindings[9];
        this.unitText.setTag(null);
        this.confirmText = (android.widget.TextView) bindings[10];
        this.confirmText.setTag(null);
        // Tags the root so DataBindingUtil.getBinding can find this instance again from the view.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings writes every view even though no
        // setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because every write in executeBindings
            // also tests 0x400.
            mDirtyFlags = 0x400L;
        }
        // Cascades to the included toolbar so its own views are rewritten on the next pass too.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Flags are nonzero from construction until the first executeBindings, and again after
            // any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports work that is pending in the toolbar, which executeBindings clears through
        // executeBindingsOn.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Sends a variable id to its typed setter and returns false for any id this layout does
        // not declare, so the caller can tell the variable was not taken. A known id given a value
        // of the wrong type throws ClassCastException at the cast.
        switch (variableId) {
            case 7:
                setOnFirstClick((android.view.View.OnClickListener) variable);
                break;
            case 472:
                setOnSecondClick((android.view.View.OnClickListener) variable);
                break;
            case 471:
                setOnThirdClick((android.view.View.OnClickListener) variable);
                break;
            case 412:
                setText((String) variable);
                break;
            case 203:
                setType((com.telvira.resource.lifecycle.TitleBarConfig) variable);
                break;
            case 123:
                setTitle((String) variable);
                break;
            case 124:
                setOnRowClick((android.view.View.OnClickListener) variable);
                break;
            case 452:
                setSubtitle((String) variable);
                break;
            case 413:
                setOnLayoutClick((android.view.View.OnClickListener) variable);
                break;
            case 88:
                setCoupon((com.telvira.zhuzhuwang.business.coupon.bean.CouponItemBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the listener, marks bit 0x1, notifies property observers and schedules a rebind.
     * submitText only receives the listener when executeBindings runs, and several setter calls
     * made before then share one pass.
     */
    public void setOnFirstClick(android.view.View.OnClickListener OnFirstClick) {
        this.onFirstClick = OnFirstClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnFirstClick() {
        return this.onFirstClick;
    }

    /**
     * Bit 0x2; becomes confirmText's click listener.
     */
    public void setOnSecondClick(android.view.View.OnClickListener OnSecondClick) {
        this.onSecondClick = OnSecondClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(472);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnSecondClick() {
        return this.onSecondClick;
    }

    /**
     * Bit 0x4; becomes unitText's click listener.
     */
    public void setOnThirdClick(android.view.View.OnClickListener OnThirdClick) {
        this.onThirdClick = OnThirdClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(471);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnThirdClick() {
        return this.onThirdClick;
    }

    /**
     * Bit 0x8; becomes optionOneText's text.
     */
    public void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(412);
        super.requestRebind();
    }

    public String getText() {
        return this.text;
    }

    /**
     * Bit 0x10; passed to the toolbar through setRightItem.
     */
    public void setType(com.telvira.resource.lifecycle.TitleBarConfig Type) {
        this.type = Type;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public com.telvira.resource.lifecycle.TitleBarConfig getType() {
        return this.type;
    }

    /**
     * Bit 0x20; becomes optionTwoText's text, not the toolbar title, which comes from subtitle.
     */
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Bit 0x40; becomes optionTwoLayout's click listener.
     */
    public void setOnRowClick(android.view.View.OnClickListener OnRowClick) {
        this.onRowClick = OnRowClick;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnRowClick() {
        return this.onRowClick;
    }

    /**
     * Bit 0x80; a new coupon rewrites all five edit texts and unitText's selected state together
     * because they share this one bit. Field changes inside the same bean are not tracked, since
     * no observable fields are registered, so call setCoupon again to show them.
     */
    public void setCoupon(com.telvira.zhuzhuwang.business.coupon.bean.CouponItemBean Coupon) {
        this.coupon = Coupon;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    public com.telvira.zhuzhuwang.business.coupon.bean.CouponItemBean getCoupon() {
        return this.coupon;
    }

    /**
     * Bit 0x100; sent to the toolbar's setTitle.
     */
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    /**
     * Bit 0x200; becomes optionOneLayout's click listener.
     */
    public void setOnLayoutClick(android.view.View.OnClickListener OnLayoutClick) {
        this.onLayoutClick = OnLayoutClick;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnLayoutClick() {
        return this.onLayoutClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a setter that runs during this
        // pass sets a fresh bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onFirstClick = this.onFirstClick;
        android.view.View.OnClickListener onSecondClick = this.onSecondClick;
        android.view.View.OnClickListener onThirdClick = this.onThirdClick;
        String text = this.text;
        com.telvira.resource.lifecycle.TitleBarConfig type = this.type;
        String title = this.title;
        android.view.View.OnClickListener onRowClick = this.onRowClick;
        com.telvira.zhuzhuwang.business.coupon.bean.CouponItemBean coupon = this.coupon;
        String subtitle = this.subtitle;
        boolean unitTextSelectedBooleanTrueViewSelected = false;
        android.view.View.OnClickListener onLayoutClick = this.onLayoutClick;
        String couponQuantity = null;
        java.lang.String couponTemplateName = null;
        java.lang.String couponRemark = null;
        java.lang.String couponUseMoney = null;
        java.lang.String couponNote = null;
        // These defaults stand when coupon is null: every text is null and the status is 0.
        int couponStatus = 0;

        // 0x480 matches either a coupon change (0x80) or a full rebind (0x400).
        if ((dirtyFlags & 0x480L) != 0) {


            if (coupon != null) {
                // read coupon.quantity
                couponQuantity = coupon.quantity;
                // read coupon.templateName
                couponTemplateName = coupon.title;
                // read coupon.remark
                couponRemark = coupon.remark;
                // read coupon.useMoney
                couponUseMoney = coupon.minUseMoney;
                // read coupon.note
                couponNote = coupon.sumMoney;
                // read coupon.status
                couponStatus = coupon.isEnabled() ? 1 : 0;
            }


            // read com.telvira.zhuzhuwang.business.coupon.CouponColors.STATE_DISABLED
            int couponColorsSTATEDISABLE = com.telvira.zhuzhuwang.business.coupon.CouponColors.STATE_DISABLED;

            // read coupon.status == com.telvira.zhuzhuwang.business.coupon.CouponColors.STATE_DISABLED
            unitTextSelectedBooleanTrueViewSelected = (couponStatus) == (couponColorsSTATEDISABLE);
        }
        // The edit texts take, in order: nameEdit gets sumMoney, amountEdit gets remark, countEdit
        // gets title, remarkEdit gets minUseMoney and valueEdit gets quantity. unitText is
        // selected only when the 0-or-1 status equals CouponColors.STATE_DISABLED.
        if ((dirtyFlags & 0x480L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, couponNote);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountEdit, couponRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countEdit, couponTemplateName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEdit, couponUseMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueEdit, couponQuantity);
            this.unitText.setSelected(unitTextSelectedBooleanTrueViewSelected);
        }
        // Example: setType alone leaves 0x10, and 0x10 & 0x410 is nonzero, so only this block and
        // the final toolbar run do work in that pass.
        if ((dirtyFlags & 0x410L) != 0) {
            this.toolbar.setRightItem(type);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.toolbar.setTitle(subtitle);
        }
        // Each mask below pairs one variable's bit with 0x400, so a change to that variable or a
        // full rebind rewrites that view.
        if ((dirtyFlags & 0x600L) != 0) {
            this.optionOneLayout.setOnClickListener(onLayoutClick);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            this.submitText.setOnClickListener(onFirstClick);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.optionOneText, text);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.optionTwoLayout.setOnClickListener(onRowClick);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.optionTwoText, title);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.unitText.setOnClickListener(onThirdClick);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.confirmText.setOnClickListener(onSecondClick);
        }
        // confirmText is forced to selected only on a full rebind, since this mask is the 0x400
        // bit alone; no later pass here changes it.
        if ((dirtyFlags & 0x400L) != 0) {
            this.confirmText.setSelected(true);
        }
        // Runs the toolbar's pending bindings last, after setRightItem and setTitle above, so it
        // applies the values given in this pass.
        executeBindingsOn(toolbar);
    }

    public static ActivityAddCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates business_activity_add_coupon and builds this binding; with
     * attachToRoot false, root only supplies layout params.
     */
    public static ActivityAddCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAddCouponBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.business_activity_add_coupon, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddCouponBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result, so the root view gets no layout params
        // from a parent.
        return bind(inflater.inflate(R.layout.business_activity_add_coupon, null, false), bindingComponent);
    }

    public static ActivityAddCouponBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/business_activity_add_coupon_0; any other tag,
        // including none, throws a RuntimeException that names the tag found.
        if (!"layout/business_activity_add_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddCouponBinding(bindingComponent, view);
    }
}
