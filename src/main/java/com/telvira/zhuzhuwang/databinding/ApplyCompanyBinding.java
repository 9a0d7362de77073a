/*
 * Binds the company application screen to eight values: four click listeners (submit, region row,
 * cancel row, send-code button), a toolbar model, a region bean, a countdown in seconds and a hint
 * string. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * inputs changed. The region is the one observed value: setRegion registers it in slot 0, so a
 * change inside it marks bit 0x1 again through onFieldChange. The included toolbar binding is
 * invalidated, checked and executed along with this one.
 */
package com.telvira.zhuzhuwang.databinding;

import android.view.View;

import com.telvira.zhuzhuwang.R;

public class ApplyCompanyBinding extends android.databinding.ViewDataBinding {

    /**
     * Has 13 slots. Slot 0, the root, includes include_toolbar, whose binding lands at index 8 of
     * the array that mapBindings fills.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the four applicant and referrer EditTexts by view id to indexes 9–12, so mapBindings
     * can find views that carry an id but no binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {8}, new int[] {R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etApplicantName, 9);
        sViewsWithIds.put(R.id.etApplicantMobile, 10);
        sViewsWithIds.put(R.id.etReferrerName, 11);
        sViewsWithIds.put(R.id.etReferrerMobile, 12);
    }
    // views
    public final android.widget.EditText etApplicantMobile;
    /**
     * executeBindings never writes to these four fields; callers read or edit them directly.
     */
    public final android.widget.EditText etApplicantName;
    public final android.widget.EditText etReferrerMobile;
    public final android.widget.EditText etReferrerName;
    /**
     * Its only binding is a max length of 4, set on the full-bind pass.
     */
    public final android.widget.EditText etRemark;
    private final com.telvira.resource.binding.IncludeToolbarBinding toolbar;
    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.TextView sendCodeButton;
    private final android.widget.LinearLayout rowRegion;
    private final android.widget.TextView regionText;
    private final android.widget.LinearLayout rowCancel;
    private final android.widget.TextView hintView;
    private final android.widget.TextView submitButton;
    // variables
    private android.view.View.OnClickListener mSubmitClickListener;
    private android.view.View.OnClickListener mRegionClickListener;
    private com.telvira.resource.lifecycle.TitleBarConfig mToolbarModel;
    private com.telvira.library.region.model.bean.RegionInfoBean mRegion;
    /**
     * 0 shows the get-code text and enables sendCodeButton; any other value shows the countdown
     * text and disables it.
     */
    private int mSeconds;
    private android.view.View.OnClickListener mCancelClickListener;
    private String mHintText;
    private android.view.View.OnClickListener mSendCodeClickListener;

    public ApplyCompanyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument reserves one observable slot, which setRegion fills at index 0.
        super(bindingComponent, root, 1);
        // Returns 13 objects, indexed by binding tag, sViewsWithIds or the include table. The
        // casts below fail if the layout's views do not match these indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.etApplicantMobile = (android.widget.EditText) bindings[10];
        this.etApplicantName = (android.widget.EditText) bindings[9];
        this.etReferrerMobile = (android.widget.EditText) bindings[12];
        this.etReferrerName = (android.widget.EditText) bindings[11];
        this.etRemark = (android.widget.EditText) bindings[1];
        // Clears the binding tag that mapBindings used to find the view, so the tag is free for
        // other use.
        this.etRemark.setTag(null);
        this.toolbar = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[8];
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.toolbar);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.sendCodeButton = (android.widget.TextView) bindings[2];
        this.sendCodeButton.setTag(null);
        this.rowRegion = (android.widget.LinearLayout) bindings[3];
        this.rowRegion.setTag(null);
        this.regionText = (android.widget.TextView) bindings[4];
        this.regionText.setTag(null);
        this.rowCancel = (android.widget.LinearLayout) bindings[5];
        this.rowCancel.setTag(null);
        this.hintView = (android.widget.TextView) bindings[6];
        this.hintView.setTag(null);
        this.submitButton = (android.widget.TextView) bindings[7];
        this.submitButton.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root returns this
        // instance.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-bind bit. Every mask tested in executeBindings includes it, so
                // each view is set once; the per-variable bits 0x1–0x80 are not needed.
                mDirtyFlags = 0x100L;
        }
        // The toolbar gets its own full bind when executeBindingsOn runs it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit of this binding is set or the toolbar has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (342 == variableId) {
                setSubmitClickListener((android.view.View.OnClickListener) variable);
            }
            else if (322 == variableId) {
                setRegionClickListener((android.view.View.OnClickListener) variable);
            }
            else if (203 == variableId) {
                setToolbarModel((com.telvira.resource.lifecycle.TitleBarConfig) variable);
            }
            else if (323 == variableId) {
                setRegion((com.telvira.library.region.model.bean.RegionInfoBean) variable);
            }
            else if (84 == variableId) {
                setSeconds((int) variable);
            }
            else if (11 == variableId) {
                setCancelClickListener((android.view.View.OnClickListener) variable);
            }
            else if (10 == variableId) {
                setHintText((String) variable);
            }
            else if (155 == variableId) {
                setSendCodeClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setSubmitClickListener(android.view.View.OnClickListener SubmitClickListener) {
        // Each setter follows the same order: store the field, set its dirty bit under the lock,
        // notify observers, then request a rebind. Here the bit is 0x2, which the 0x102 mask
        // tests.
        this.mSubmitClickListener = SubmitClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getSubmitClickListener() {
        return mSubmitClickListener;
    }
    public void setRegionClickListener(android.view.View.OnClickListener RegionClickListener) {
        this.mRegionClickListener = RegionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getRegionClickListener() {
        return mRegionClickListener;
    }
    public void setToolbarModel(com.telvira.resource.lifecycle.TitleBarConfig ToolbarModel) {
        this.mToolbarModel = ToolbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getToolbarModel() {
        return mToolbarModel;
    }
    public void setCancelClickListener(android.view.View.OnClickListener CancelClickListener) {
        this.mCancelClickListener = CancelClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getCancelClickListener() {
        return mCancelClickListener;
    }
    public void setHintText(String HintText) {
        this.mHintText = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public String getHintText() {
        return mHintText;
    }
    public void setRegion(com.telvira.library.region.model.bean.RegionInfoBean Region) {
        // Swaps the object observed in slot 0: the previous region stops triggering rebinds, and a
        // null region observes nothing.
        updateRegistration(0, Region);
        this.mRegion = Region;
        synchronized(this) {
            // onRegionChanged sets this same bit, so replacing the region and changing a field
            // inside it lead to the same rebind work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }
    public com.telvira.library.region.model.bean.RegionInfoBean getRegion() {
        return mRegion;
    }
    public void setSendCodeClickListener(android.view.View.OnClickListener SendCodeClickListener) {
        this.mSendCodeClickListener = SendCodeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getSendCodeClickListener() {
        return mSendCodeClickListener;
    }
    public void setSeconds(int Seconds) {
        this.mSeconds = Seconds;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public int getSeconds() {
        return mSeconds;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRegionChanged((com.telvira.library.region.model.bean.RegionInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onRegionChanged(com.telvira.library.region.model.bean.RegionInfoBean Region, int fieldId) {
        // Only field id 0 marks the region dirty; any other id is ignored and returns false.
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
        // Copies and zeroes the flags in one locked step. A setter that runs during this pass sets
        // its bit for the next pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every field once, so the whole pass works from one snapshot.
        android.view.View.OnClickListener submitClickListener = mSubmitClickListener;
        android.view.View.OnClickListener regionClickListener = mRegionClickListener;
        com.telvira.resource.lifecycle.TitleBarConfig toolbarModel = mToolbarModel;
        android.view.View.OnClickListener cancelClickListener = mCancelClickListener;
        String hintText = mHintText;
        com.telvira.library.region.model.bean.RegionInfoBean region = mRegion;
        android.view.View.OnClickListener sendCodeClickListener = mSendCodeClickListener;
        int seconds = mSeconds;
        boolean regionNotNull = false;
        boolean countdownZero = false;
        java.lang.String regionDisplayText = null;
        java.lang.String sendCodeText = null;
        java.lang.String countdownText = null;

        // Runs when the region changed (0x1) or on a full bind (0x100).
        if ((dirtyFlags & 0x101L) != 0) {
            regionNotNull = (region) != (null);
            // 0x400: region present, 0x200: no region
            if((dirtyFlags & 0x101L) != 0) {
                if(regionNotNull) {
                        // 0x400 and 0x200 lie above every bit a setter or invalidateAll sets. They
                        // exist only in this local copy and pick the branch below.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            if((dirtyFlags & 0x400L) != 0) {
                // For example, province "A", city "B" and district "C" give "ABC". A null part is
                // joined as the text "null" by Java string concatenation.
                regionDisplayText = region.provinceName + region.cityName + region.districtName;
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // For seconds 45, the button is disabled and shows the countdown format filled with
            // 45. For seconds 0, it is enabled and shows the get-code string.
            countdownZero = (seconds) == (0);
            // 0x1000: count-down finished, 0x800: count-down still running
            if((dirtyFlags & 0x180L) != 0) {
                if(countdownZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            if((dirtyFlags & 0x800L) != 0) {
                // Formatted only while the countdown runs, so the resource is not read when
                // seconds is 0.
                countdownText = sendCodeButton.getResources().getString(R.string.format_verification_code_count_down_time, seconds);
            }
            if(countdownZero) {
                sendCodeText = sendCodeButton.getResources().getString(R.string.get_verification_code);
            }
            else {
                sendCodeText = countdownText;
            }
        }
        if ((dirtyFlags & 0x101L) != 0) {

                // A null region leaves regionDisplayText null, which clears regionText.
                if(regionNotNull) {
                    regionDisplayText = regionDisplayText;
                }
                else {
                    regionDisplayText = null;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs on the full-bind pass only: it caps etRemark at 4 characters and sets the
            // toolbar title from a string resource.
            android.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etRemark, 4);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.corporation_join));
        }
        // Each mask is the variable's own bit plus 0x100. For example, setSeconds sets 0x80, so
        // the 0x180 test below refreshes the send-code button's enabled state and text.
        if ((dirtyFlags & 0x108L) != 0) {
            this.toolbar.setRightItem(toolbarModel);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.sendCodeButton.setEnabled(countdownZero);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeButton, sendCodeText);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // A null listener removes the button's click handler.
            this.sendCodeButton.setOnClickListener(sendCodeClickListener);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.rowRegion.setOnClickListener(regionClickListener);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.regionText, regionDisplayText);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.rowCancel.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, hintText);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.submitButton.setOnClickListener(submitClickListener);
        }
        // Runs the toolbar's pending bindings after this binding's own views are updated.
        executeBindingsOn(this.toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Overloads without a component use the default component from DataBindingUtil.
     */
    public static ApplyCompanyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ApplyCompanyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ApplyCompanyBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_apply_company, root, attachToRoot, bindingComponent);
    }
    public static ApplyCompanyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ApplyCompanyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the new root through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_apply_company, null, false), bindingComponent);
    }
    public static ApplyCompanyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ApplyCompanyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_apply_company is accepted; any other view throws
        // RuntimeException.
        if (!"layout/activity_apply_company_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ApplyCompanyBinding(bindingComponent, view);
    }
}
