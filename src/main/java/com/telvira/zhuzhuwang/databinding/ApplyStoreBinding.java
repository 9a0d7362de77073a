/*
 * Binds the store application form layout to fifteen variables and pushes them into its text
 * views, clickable rows, verify button and an included toolbar. The variables are seven click
 * listeners, four strings, a region, a business type, a countdown and a toolbar config. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and writes only the views whose bits are set, with bit 0x8000
 * standing for a full refresh. The region object is also observed, so a change it reports under
 * field id 0 marks its bit without any setter call. The nested toolbar binding follows this
 * binding's invalidation and pending state, and it is executed at the end of every pass.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.partner.store.bean.BusinessTypeItemBean;

public class ApplyStoreBinding extends ViewDataBinding {
    /**
     * Describes the one included layout: slot 0, the root, holds include_toolbar, and its binding
     * lands in slot 14 of the bindings array.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to slots 15 to 19, so mapBindings can
     * still find the five plain inputs.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of the values changed since the last executeBindings. Bits 0x1 to 0x4000 follow the
     * flag mapping at the end of the class, and 0x8000 forces every binding. It is read and
     * written only while holding the lock on this object.
     */
    private long mDirtyFlags;
    /**
     * Slots 15 to 19 hold inputs with no bound values; they are public for calling code to read or
     * change directly.
     */
    public final EditText applicantMobileInput;
    public final EditText applicantNameInput;
    public final EditText referrerMobileInput;
    public final EditText referrerNameInput;
    public final EditText storeNameInput;
    public final EditText addressInput;
    private android.view.View.OnClickListener mSubmitClickListener;
    private android.view.View.OnClickListener mBusinessTypeClickListener;
    private android.view.View.OnClickListener mRegionClickListener;
    private java.lang.String mRegionLabel;
    private java.lang.String mBusinessDays;
    /**
     * Child binding for the included toolbar. It receives the title, the right item from
     * mToolbarViewModel and its own execute call at the end of each pass.
     */
    private final IncludeToolbarBinding toolbar;
    private TitleBarConfig mToolbarViewModel;
    private android.view.View.OnClickListener mCategoryClickListener;
    private java.lang.String mBusinessHours;
    private android.view.View.OnClickListener mBusinessTimeClickListener;
    private android.view.View.OnClickListener mReferrerClickListener;
    private java.lang.String mStoreCategoryText;
    private com.telvira.library.region.model.bean.RegionInfoBean mRegion;
    private android.view.View.OnClickListener mVerifyClickListener;
    private com.telvira.zhuzhuwang.partner.store.bean.BusinessTypeItemBean mBusinessType;
    /**
     * Zero enables the verify button with its default label; any other value disables it and shows
     * the countdown format instead.
     */
    private int mCountDown;
    /**
     * Views carrying binding expressions; the constructor clears their binding tags.
     */
    private final LinearLayout rootLayout;
    private final TextView regionLabelView;
    private final LinearLayout businessTimeRow;
    private final TextView businessTimeView;
    private final TextView submitButton;
    private final TextView verifyCodeButton;
    private final LinearLayout regionRow;
    private final TextView regionValueView;
    private final LinearLayout categoryRow;
    private final TextView categoryView;
    private final LinearLayout businessTypeRow;
    private final TextView businessTypeView;
    private final LinearLayout referrerRow;

    static {
        // Twenty slots: 0 to 13 are tagged views of this layout, 14 is the toolbar include, and 15
        // to 19 are the id-only inputs.
        sIncludes = new IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{14}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etStoreName, 15);
        sViewsWithIds.put(R.id.etApplicantName, 16);
        sViewsWithIds.put(R.id.etApplicantMobile, 17);
        sViewsWithIds.put(R.id.etReferrerName, 18);
        sViewsWithIds.put(R.id.etReferrerMobile, 19);
    }

    /**
     * Maps the inflated view tree into slots and clears the binding tags of bound views. It ends
     * with invalidateAll so the first pass writes every view. The 1 passed to super reserves one
     * observed field, which the region uses.
     */
    public ApplyStoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Starts with every bit set; invalidateAll below replaces this with the single
        // full-refresh bit 0x8000.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.applicantMobileInput = (EditText) bindings[17];
        this.applicantNameInput = (EditText) bindings[16];
        this.referrerMobileInput = (EditText) bindings[19];
        this.referrerNameInput = (EditText) bindings[18];
        this.storeNameInput = (EditText) bindings[15];
        this.addressInput = (EditText) bindings[1];
        this.addressInput.setTag(null);
        this.toolbar = (IncludeToolbarBinding) bindings[14];
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.regionLabelView = (TextView) bindings[10];
        this.regionLabelView.setTag(null);
        this.businessTimeRow = (LinearLayout) bindings[11];
        this.businessTimeRow.setTag(null);
        this.businessTimeView = (TextView) bindings[12];
        this.businessTimeView.setTag(null);
        this.submitButton = (TextView) bindings[13];
        this.submitButton.setTag(null);
        this.verifyCodeButton = (TextView) bindings[2];
        this.verifyCodeButton.setTag(null);
        this.regionRow = (LinearLayout) bindings[3];
        this.regionRow.setTag(null);
        this.regionValueView = (TextView) bindings[4];
        this.regionValueView.setTag(null);
        this.categoryRow = (LinearLayout) bindings[5];
        this.categoryRow.setTag(null);
        this.categoryView = (TextView) bindings[6];
        this.categoryView.setTag(null);
        this.businessTypeRow = (LinearLayout) bindings[7];
        this.businessTypeRow.setTag(null);
        this.businessTypeView = (TextView) bindings[8];
        this.businessTypeView.setTag(null);
        this.referrerRow = (LinearLayout) bindings[9];
        this.referrerRow.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8000 rather than adding to them; every mask guarding a view write
     * includes that bit. It then invalidates the toolbar too and schedules a pass.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000l;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the included toolbar still has bits waiting for executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for unknown ids. A value of the
     * wrong type fails with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 203 :
                setToolbarViewModel((TitleBarConfig) variable);
                break;
            case 10 :
                setStoreCategoryText((java.lang.String) variable);
                break;
            case 123 :
                setBusinessHours((java.lang.String) variable);
                break;
            case 323 :
                setRegion((com.telvira.library.region.model.bean.RegionInfoBean) variable);
                break;
            case 84 :
                // The cast unboxes an Integer, so passing null for id 84 throws
                // NullPointerException.
                setCountDown(((int) variable));
                break;
            case 155 :
                setVerifyClickListener((android.view.View.OnClickListener) variable);
                break;
            case 322 :
                setRegionClickListener((android.view.View.OnClickListener) variable);
                break;
            case 11 :
                setCategoryClickListener((android.view.View.OnClickListener) variable);
                break;
            case 342 :
                setSubmitClickListener((android.view.View.OnClickListener) variable);
                break;
            case 223 :
                setReferrerClickListener((android.view.View.OnClickListener) variable);
                break;
            case 46 :
                setBusinessTypeClickListener((android.view.View.OnClickListener) variable);
                break;
            case 412 :
                setBusinessDays((java.lang.String) variable);
                break;
            case 47 :
                setBusinessType((com.telvira.zhuzhuwang.partner.store.bean.BusinessTypeItemBean) variable);
                break;
            case 45 :
                setBusinessTimeClickListener((android.view.View.OnClickListener) variable);
                break;
            case 222 :
                setRegionLabel((java.lang.String) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same steps: store the value, set its bit under the lock, notify
     * observers with the id that setVariable uses, and schedule a pass. Bit 0x2 drives only the
     * submit button's listener.
     */
    public void setSubmitClickListener(View.OnClickListener SubmitClickListener) {
        this.mSubmitClickListener = SubmitClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    public View.OnClickListener getSubmitClickListener() {
        return mSubmitClickListener;
    }

    /**
     * Bit 0x4 drives only the business type row's click listener.
     */
    public void setBusinessTypeClickListener(View.OnClickListener BusinessTypeClickListener) {
        this.mBusinessTypeClickListener = BusinessTypeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public View.OnClickListener getBusinessTypeClickListener() {
        return mBusinessTypeClickListener;
    }

    /**
     * Bit 0x8 drives only the region row's click listener.
     */
    public void setRegionClickListener(View.OnClickListener RegionClickListener) {
        this.mRegionClickListener = RegionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    public View.OnClickListener getRegionClickListener() {
        return mRegionClickListener;
    }

    /**
     * Bit 0x10 updates only regionLabelView's text.
     */
    public void setRegionLabel(String RegionLabel) {
        this.mRegionLabel = RegionLabel;
        synchronized(this) {
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    public String getRegionLabel() {
        return mRegionLabel;
    }

    /**
     * Bit 0x20 re-evaluates the business time text together with bit 0x100, because that text
     * needs both the days and the hours.
     */
    public void setBusinessDays(String BusinessDays) {
        this.mBusinessDays = BusinessDays;
        synchronized(this) {
            mDirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(412);
        super.requestRebind();
    }

    public String getBusinessDays() {
        return mBusinessDays;
    }

    /**
     * Bit 0x40 passes the config to the toolbar's right item. The toolbar title comes only from a
     * string resource on a full refresh.
     */
    public void setToolbarViewModel(TitleBarConfig ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40l;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getToolbarViewModel() {
        return mToolbarViewModel;
    }

    /**
     * Besides setting the bit, updateRegistration(0, ...) moves the observation in local slot 0
     * from the previous region to this one. Later changes reported inside the object then reach
     * onFieldChange.
     */
    public void setRegion(RegionInfoBean Region) {
        updateRegistration(0, Region);
        this.mRegion = Region;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    public RegionInfoBean getRegion() {
        return mRegion;
    }
    /**
     * Bit 0x80 drives only the category row's click listener.
     */
    public void setCategoryClickListener(View.OnClickListener CategoryClickListener) {
        this.mCategoryClickListener = CategoryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80l;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public View.OnClickListener getCategoryClickListener() {
        return mCategoryClickListener;
    }

    /**
     * Bit 0x100 shares the business time mask 0x8120 with the days.
     */
    public void setBusinessHours(String BusinessHours) {
        this.mBusinessHours = BusinessHours;
        synchronized(this) {
            mDirtyFlags |= 0x100l;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    public String getBusinessHours() {
        return mBusinessHours;
    }

    /**
     * Bit 0x200 drives only the business time row's click listener.
     */
    public void setBusinessTimeClickListener(View.OnClickListener BusinessTimeClickListener) {
        this.mBusinessTimeClickListener = BusinessTimeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200l;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public View.OnClickListener getBusinessTimeClickListener() {
        return mBusinessTimeClickListener;
    }

    /**
     * Bit 0x400 drives only the referrer row's click listener.
     */
    public void setReferrerClickListener(View.OnClickListener ReferrerClickListener) {
        this.mReferrerClickListener = ReferrerClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400l;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    public View.OnClickListener getReferrerClickListener() {
        return mReferrerClickListener;
    }

    /**
     * Bit 0x800 sets categoryView's text directly, with no formatting.
     */
    public void setStoreCategoryText(String StoreCategoryText) {
        this.mStoreCategoryText = StoreCategoryText;
        synchronized(this) {
            mDirtyFlags |= 0x800l;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public String getStoreCategoryText() {
        return mStoreCategoryText;
    }

    /**
     * Bit 0x1000 only swaps the verify button's listener; the button's text and enabled state
     * follow countDown.
     */
    public void setVerifyClickListener(View.OnClickListener VerifyClickListener) {
        this.mVerifyClickListener = VerifyClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000l;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    public View.OnClickListener getVerifyClickListener() {
        return mVerifyClickListener;
    }

    /**
     * Bit 0x2000 shows the bean's cateName in businessTypeView; a null bean leaves that text null.
     */
    public void setBusinessType(BusinessTypeItemBean BusinessType) {
        this.mBusinessType = BusinessType;
        synchronized(this) {
            mDirtyFlags |= 0x2000l;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public BusinessTypeItemBean getBusinessType() {
        return mBusinessType;
    }

    /**
     * Bit 0x4000 recomputes both the verify button's label and whether the button is enabled.
     */
    public void setCountDown(int CountDown) {
        this.mCountDown = CountDown;
        synchronized(this) {
            mDirtyFlags |= 0x4000l;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    public int getCountDown() {
        return mCountDown;
    }

    /**
     * Called when an observed object reports a change. Local slot 0 is the region, and changes
     * from any other slot return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRegionChanged((RegionInfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the region bit and returns true. Any other field id returns false, so
     * a change reported for a single property of the bean does not by itself rewrite the region
     * text.
     */
    private boolean onRegionChanged(RegionInfoBean Region, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots the flags and clears them under the lock, so a setter running during the pass sets
     * its bit for the next pass instead of being lost. Variables are copied into locals once;
     * values are then derived, and only views whose mask matches are written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String businessTypeCateName = null;
        android.view.View.OnClickListener submitClickListener = mSubmitClickListener;
        android.view.View.OnClickListener businessTypeClickListener = mBusinessTypeClickListener;
        android.view.View.OnClickListener regionClickListener = mRegionClickListener;
        java.lang.String regionLabel = mRegionLabel;
        java.lang.String businessDays = mBusinessDays;
        com.telvira.resource.lifecycle.TitleBarConfig toolbarViewModel = mToolbarViewModel;
        android.view.View.OnClickListener categoryClickListener = mCategoryClickListener;
        java.lang.String businessHours = mBusinessHours;
        android.view.View.OnClickListener businessTimeClickListener = mBusinessTimeClickListener;
        android.view.View.OnClickListener referrerClickListener = mReferrerClickListener;
        java.lang.String storeCategoryText = mStoreCategoryText;
        com.telvira.library.region.model.bean.RegionInfoBean region = mRegion;
        android.view.View.OnClickListener verifyClickListener = mVerifyClickListener;
        com.telvira.zhuzhuwang.partner.store.bean.BusinessTypeItemBean businessType = mBusinessType;
        int countDown = mCountDown;
        java.lang.String regionFullName = null;
        java.lang.String regionText = null;
        boolean regionNotNull = false;
        boolean countDownEqual0 = false;
        java.lang.String countDownText = null;
        java.lang.String verifyCodeText = null;
        boolean businessDaysEqualNull = false;
        boolean businessTimeMissing = false;
        java.lang.String businessTimeText = null;

        // Bits from 0x10000 up exist only in this local copy and record which side of a null or
        // zero test was taken. Here 0x200000 means no business days and 0x100000 means days are
        // present.
        if ((dirtyFlags & 0x8120l) != 0) {
            businessDaysEqualNull = (businessDays) == (null);
            if ((dirtyFlags & 0x8120l) != 0) {
                if(businessDaysEqualNull) {
                        dirtyFlags |= 0x200000l;
                } else {
                        dirtyFlags |= 0x100000l;
                }
            }
        }
        // 0x20000 marks a non-null region and 0x10000 a null one.
        if ((dirtyFlags & 0x8001l) != 0) {
            regionNotNull = (region) != (null);
            if ((dirtyFlags & 0x8001l) != 0) {
                if(regionNotNull) {
                        dirtyFlags |= 0x20000l;
                } else {
                        dirtyFlags |= 0x10000l;
                }
            }
        }
        // A null business type leaves the name null, which clears the type text.
        if ((dirtyFlags & 0xa000l) != 0) {
            if (businessType != null) {
                businessTypeCateName = businessType.cateName;
            }
        }
        // 0x800000 marks countDown equal to zero and 0x400000 any other value.
        if ((dirtyFlags & 0xc000l) != 0) {
            countDownEqual0 = (countDown) == (0);
            if ((dirtyFlags & 0xc000l) != 0) {
                if(countDownEqual0) {
                        dirtyFlags |= 0x800000l;
                } else {
                        dirtyFlags |= 0x400000l;
                }
            }
        }
        // only evaluated when the business days are set
        if ((dirtyFlags & 0x100000l) != 0) {
            businessTimeMissing = (businessHours) == (null);
        }
        // Joins the province, city and district names with no separator; for example, parts A, B
        // and C give ABC.
        if ((dirtyFlags & 0x20000l) != 0) {
            java.lang.String regionProvinceName = null;
            java.lang.String regionCityName = null;
            java.lang.String regionDistrictName = null;
            if (region != null) {
                regionProvinceName = region.provinceName;
                regionDistrictName = region.districtName;
                regionCityName = region.cityName;
            }
            regionFullName = ((regionProvinceName) + (regionCityName)) + (regionDistrictName);
        }
        if ((dirtyFlags & 0x400000l) != 0) {
            // Only built for non-zero values; for countDown 42, the format resource is filled with
            // 42.
            countDownText = verifyCodeButton.getResources().getString(R.string.format_verification_code_count_down_time, Integer.valueOf(countDown));
        }
        // A null region leaves regionText null, which clears the region value view.
        if ((dirtyFlags & 0x8001l) != 0) {
            if (regionNotNull) {
                regionText = regionFullName;
            }
        }
        // Null days force the missing case, while present days keep the hours test from above. The
        // text is therefore formatted only when both days and hours are non-null.
        if ((dirtyFlags & 0x8120l) != 0) {
            if (businessDaysEqualNull) {
                businessTimeMissing = true;
            }
            if ((dirtyFlags & 0x8120l) != 0) {
                if(businessTimeMissing) {
                        dirtyFlags |= 0x80000l;
                } else {
                        dirtyFlags |= 0x40000l;
                }
            }
        } else {
            // These fallbacks matter only when the mask is clear, and in that case the business
            // time view is not written at all.
            businessTimeMissing = false;
        }
        // Zero gives the default get-code label; a non-zero value reuses the countdown text built
        // above.
        if ((dirtyFlags & 0xc000l) != 0) {
            if(countDownEqual0) {
                    verifyCodeText = verifyCodeButton.getResources().getString(R.string.get_verification_code);
            }
            else {
                    verifyCodeText = countDownText;
            }
        }
        // Reached only when days and hours are both non-null; for example, days X and hours Y
        // become the two arguments of format_business_time.
        if ((dirtyFlags & 0x40000l) != 0) {
            businessTimeText = businessTimeView.getResources().getString(R.string.format_business_time, businessDays, businessHours);
        }
        // Missing days or hours show an empty string rather than null.
        if ((dirtyFlags & 0x8120l) != 0) {
            if(businessTimeMissing) {
                    businessTimeText = "";
            }
        } else {
            businessTimeText = null;
        }
        // Constant bindings, applied only on a full refresh: the address input's max length of 4
        // and the toolbar title from a string resource.
        if ((dirtyFlags & 0x8000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.addressInput, 4);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.business_settle));
        }
        // The config object itself is handed to the toolbar, and null is passed on unchanged.
        if ((dirtyFlags & 0x8040l) != 0) {
            this.toolbar.setRightItem(toolbarViewModel);
        }
        if ((dirtyFlags & 0x8010l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.regionLabelView, regionLabel);
        }
        if ((dirtyFlags & 0x8200l) != 0) {
            this.businessTimeRow.setOnClickListener(businessTimeClickListener);
        }
        if ((dirtyFlags & 0x8120l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.businessTimeView, businessTimeText);
        }
        if ((dirtyFlags & 0x8002l) != 0) {
            this.submitButton.setOnClickListener(submitClickListener);
        }
        // The button is enabled only when countDown is zero, so taps reach its listener only then.
        if ((dirtyFlags & 0xc000l) != 0) {
            this.verifyCodeButton.setEnabled(countDownEqual0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.verifyCodeButton, verifyCodeText);
        }
        // Listener swaps use the 0x9000 mask, independent of the countdown bit.
        if ((dirtyFlags & 0x9000l) != 0) {
            this.verifyCodeButton.setOnClickListener(verifyClickListener);
        }
        if ((dirtyFlags & 0x8008l) != 0) {
            this.regionRow.setOnClickListener(regionClickListener);
        }
        if ((dirtyFlags & 0x8001l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.regionValueView, regionText);
        }
        if ((dirtyFlags & 0x8080l) != 0) {
            this.categoryRow.setOnClickListener(categoryClickListener);
        }
        if ((dirtyFlags & 0x8800l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryView, storeCategoryText);
        }
        if ((dirtyFlags & 0x8004l) != 0) {
            this.businessTypeRow.setOnClickListener(businessTypeClickListener);
        }
        if ((dirtyFlags & 0xa000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.businessTypeView, businessTypeCateName);
        }
        if ((dirtyFlags & 0x8400l) != 0) {
            this.referrerRow.setOnClickListener(referrerClickListener);
        }
        // Runs the toolbar's own pending bindings last, after this layout's views, on every pass.
        executeBindingsOn(toolbar);
    }

    /**
     * Inflates activity_apply_store through DataBindingUtil, which creates this binding for the
     * root view; the default component is used when none is given.
     */
    public static ApplyStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ApplyStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ApplyStoreBinding)DataBindingUtil.inflate(inflater, R.layout.activity_apply_store, root, attachToRoot, bindingComponent);
    }
    public static ApplyStoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and binds the result, so the caller must attach the root view.
     */
    public static ApplyStoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_apply_store, null, false), bindingComponent);
    }
    public static ApplyStoreBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root whose tag names this layout's first variant; any other view throws
     * RuntimeException that includes its tag.
     */
    public static ApplyStoreBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_apply_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ApplyStoreBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1l): region
        flag 1 (0x2l): submitClickListener
        flag 2 (0x4l): businessTypeClickListener
        flag 3 (0x8l): regionClickListener
        flag 4 (0x10l): regionLabel
        flag 5 (0x20l): businessTime
        flag 6 (0x40l): toolbarViewModel
        flag 7 (0x80l): categoryClickListener
        flag 8 (0x100l): businessHours
        flag 9 (0x200l): businessTimeClickListener
        flag 10 (0x400l): referrerClickListener
        flag 11 (0x800l): storeCategoryText
        flag 12 (0x1000l): verifyClickListener
        flag 13 (0x2000l): businessType
        flag 14 (0x4000l): countDown
        flag 15 (0x8000l): null
    flag mapping end*/
}
