/*
 * Binds the store-info layout's views to one registered StoreInfoBean, to a title and a
 * TitleBarConfig that go to an included toolbar binding, and to eleven click listeners placed on
 * rows. Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock and updates only the
 * views whose bits are set; bit 0x4000 stands for a full refresh. Changes inside the registered
 * bean come back through onFieldChange, which marks the bean bit again. Empty bean texts fall back
 * to a shared not-set string, and the opening-time row needs both a start and an end value.
 */
package com.telvira.zhuzhuwang.business.binding;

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

import com.telvira.library.util.StringUtils;
import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.business.store.bean.StoreInfoBean;
import com.belvebex.library.refresh.RefreshLayout;

public class StoreInfoBinding extends ViewDataBinding {
    /**
     * Holds 27 binding slots: the root row layout in slot 0 contains the include_toolbar layout,
     * whose binding lands in slot 25 and is read back in the constructor as toolbarBinding.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(27);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] { "include_toolbar" }, new int[] { 25 },
            new int[] { R.layout.include_toolbar });
        // Only the refresh layout is looked up by resource id, in slot 26; unlike the tagged views
        // it keeps its tag, since the constructor never clears it.
        sViewsWithIds.put(R.id.refreshLayoutStore, 26);
    }

    /**
     * Exposed to callers along with refreshLayout; its image is set only in executeBindings, from
     * the bean's logo field.
     */
    public final PictureView storePicture;
    public final RefreshLayout refreshLayout;
    // variables
    private View.OnClickListener mOnNameClickListener;
    private View.OnClickListener mOnAddressClickListener;
    private View.OnClickListener mOnPhoneClickListener;
    private StoreInfoBean mStoreInfo;
    private TitleBarConfig mViewModel;
    private View.OnClickListener mOnZoneClickListener;
    private View.OnClickListener mOnEditClickListener;
    private View.OnClickListener mOnMapClickListener;
    private View.OnClickListener mOnBackClickListener;
    private String mTitle;
    private View.OnClickListener mOnCallClickListener;
    private View.OnClickListener mOnShareClickListener;
    private View.OnClickListener mOnPhotoClickListener;
    private View.OnClickListener mOnServiceClickListener;
    // views
    private final IncludeToolbarBinding toolbarBinding;
    private final LinearLayout rowStoreName;
    private final LinearLayout rowBack;
    private final TextView tvAddress;
    private final LinearLayout rowEdit;
    private final TextView tvBusinessTime;
    private final LinearLayout rowPhoto;
    private final TextView tvPhone;
    private final LinearLayout rowPhone;
    private final TextView tvName;
    private final LinearLayout rowCall;
    private final LinearLayout rowAddress;
    private final LinearLayout rowShare;
    private final TextView tvRegion;
    private final LinearLayout rowShareSecond;
    private final TextView tvHours;
    private final LinearLayout rowService;
    private final TextView tvStoreName;
    private final LinearLayout rowZone;
    private final TextView tvDescription;
    private final LinearLayout rowName;
    private final TextView tvLocation;
    private final LinearLayout rowMap;
    private final TextView tvOpenHours;
    private final LinearLayout rowShareThird;
    // data
    private long mDirtyFlags = -1L;

    /**
     * Resolves all 27 views in one mapBindings pass, then clears the binding tags on the tagged
     * views. The 1 passed to super is the count of observed fields, which matches the single
     * registration slot 0 used for the store bean.
     */
    public StoreInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.storePicture = (PictureView) bindings[2];
        this.storePicture.setTag(null);
        this.toolbarBinding = (IncludeToolbarBinding) bindings[25];
        // Marks the toolbar binding as contained in this one, so a rebind it requests is scheduled
        // through this binding.
        setContainedBinding(toolbarBinding);
        this.rowStoreName = (LinearLayout) bindings[0];
        this.rowStoreName.setTag(null);
        this.rowBack = (LinearLayout) bindings[1];
        this.rowBack.setTag(null);
        this.tvAddress = (TextView) bindings[10];
        this.tvAddress.setTag(null);
        this.rowEdit = (LinearLayout) bindings[11];
        this.rowEdit.setTag(null);
        this.tvBusinessTime = (TextView) bindings[12];
        this.tvBusinessTime.setTag(null);
        this.rowPhoto = (LinearLayout) bindings[13];
        this.rowPhoto.setTag(null);
        this.tvPhone = (TextView) bindings[14];
        this.tvPhone.setTag(null);
        this.rowPhone = (LinearLayout) bindings[15];
        this.rowPhone.setTag(null);
        this.tvName = (TextView) bindings[16];
        this.tvName.setTag(null);
        this.rowCall = (LinearLayout) bindings[17];
        this.rowCall.setTag(null);
        this.rowAddress = (LinearLayout) bindings[18];
        this.rowAddress.setTag(null);
        this.rowShare = (LinearLayout) bindings[19];
        this.rowShare.setTag(null);
        this.tvRegion = (TextView) bindings[20];
        this.tvRegion.setTag(null);
        this.rowShareSecond = (LinearLayout) bindings[21];
        this.rowShareSecond.setTag(null);
        this.tvHours = (TextView) bindings[22];
        this.tvHours.setTag(null);
        this.rowService = (LinearLayout) bindings[23];
        this.rowService.setTag(null);
        this.tvStoreName = (TextView) bindings[24];
        this.tvStoreName.setTag(null);
        this.rowZone = (LinearLayout) bindings[3];
        this.rowZone.setTag(null);
        this.tvDescription = (TextView) bindings[4];
        this.tvDescription.setTag(null);
        this.rowName = (LinearLayout) bindings[5];
        this.rowName.setTag(null);
        this.tvLocation = (TextView) bindings[6];
        this.tvLocation.setTag(null);
        this.rowMap = (LinearLayout) bindings[7];
        this.rowMap.setTag(null);
        this.tvOpenHours = (TextView) bindings[8];
        this.tvOpenHours.setTag(null);
        this.rowShareThird = (LinearLayout) bindings[9];
        this.rowShareThird.setTag(null);
        this.refreshLayout = (RefreshLayout) bindings[26];
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Starts with the full-refresh bit set, so the first executeBindings pass fills every view
        // and listener even before any setter is called.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4000 alone; every update block in executeBindings tests a
     * mask that includes 0x4000, so this one bit forces all of them. The toolbar is invalidated
     * separately because its views are not covered by these flags.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any bit is left in this binding's flags or when the included
     * toolbar still has pending bindings of its own; the flags are read under the same lock the
     * setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable assignment to the typed setter; each case id is the same id that
     * setter passes to notifyPropertyChanged. Unknown ids return false and change nothing, and a
     * value of the wrong type for a known id fails on the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                setOnNameClickListener((View.OnClickListener) value);
                break;
            case 416:
                setOnAddressClickListener((View.OnClickListener) value);
                break;
            case 362:
                setOnPhoneClickListener((View.OnClickListener) value);
                break;
            case 419:
                setStoreInfo((StoreInfoBean) value);
                break;
            case 203:
                setViewModel((TitleBarConfig) value);
                break;
            case 427:
                setOnZoneClickListener((View.OnClickListener) value);
                break;
            case 45:
                setOnEditClickListener((View.OnClickListener) value);
                break;
            case 223:
                setOnMapClickListener((View.OnClickListener) value);
                break;
            case 418:
                setOnBackClickListener((View.OnClickListener) value);
                break;
            case 452:
                setTitle((String) value);
                break;
            case 417:
                setOnCallClickListener((View.OnClickListener) value);
                break;
            case 420:
                setOnShareClickListener((View.OnClickListener) value);
                break;
            case 423:
                setOnPhotoClickListener((View.OnClickListener) value);
                break;
            case 275:
                setOnServiceClickListener((View.OnClickListener) value);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Each setter follows the same steps: store the value, OR in its own dirty bit under the lock,
     * notify observers of this binding, then request a rebind. The bits are 0x1 store bean, 0x2
     * name, 0x4 address, 0x8 phone, 0x10 view model, 0x20 zone, 0x40 edit, 0x80 map, 0x100 back,
     * 0x200 title, 0x400 call, 0x800 share, 0x1000 photo and 0x2000 service. A null listener is
     * stored like any other value and later handed to setOnClickListener.
     */
    public void setOnNameClickListener(View.OnClickListener onNameClickListener) {
        this.mOnNameClickListener = onNameClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public View.OnClickListener getOnNameClickListener() {
        return mOnNameClickListener;
    }

    public void setOnAddressClickListener(View.OnClickListener onAddressClickListener) {
        this.mOnAddressClickListener = onAddressClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(416);
        super.requestRebind();
    }

    public View.OnClickListener getOnAddressClickListener() {
        return mOnAddressClickListener;
    }

    public void setOnPhoneClickListener(View.OnClickListener onPhoneClickListener) {
        this.mOnPhoneClickListener = onPhoneClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(362);
        super.requestRebind();
    }

    public View.OnClickListener getOnPhoneClickListener() {
        return mOnPhoneClickListener;
    }

    /**
     * Registers the new bean in observation slot 0 before storing it, so property changes on it
     * reach onFieldChange; passing null drops that registration.
     */
    public void setStoreInfo(StoreInfoBean storeInfo) {
        updateRegistration(0, storeInfo);
        this.mStoreInfo = storeInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(419);
        super.requestRebind();
    }

    public StoreInfoBean getStoreInfo() {
        return mStoreInfo;
    }

    public void setViewModel(TitleBarConfig viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getViewModel() {
        return mViewModel;
    }

    public void setOnZoneClickListener(View.OnClickListener onZoneClickListener) {
        this.mOnZoneClickListener = onZoneClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(427);
        super.requestRebind();
    }

    public View.OnClickListener getOnZoneClickListener() {
        return mOnZoneClickListener;
    }

    public void setOnEditClickListener(View.OnClickListener onEditClickListener) {
        this.mOnEditClickListener = onEditClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public View.OnClickListener getOnEditClickListener() {
        return mOnEditClickListener;
    }

    public void setOnMapClickListener(View.OnClickListener onMapClickListener) {
        this.mOnMapClickListener = onMapClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    public View.OnClickListener getOnMapClickListener() {
        return mOnMapClickListener;
    }

    public void setOnBackClickListener(View.OnClickListener onBackClickListener) {
        this.mOnBackClickListener = onBackClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    public View.OnClickListener getOnBackClickListener() {
        return mOnBackClickListener;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    public String getTitle() {
        return mTitle;
    }

    public void setOnCallClickListener(View.OnClickListener onCallClickListener) {
        this.mOnCallClickListener = onCallClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(417);
        super.requestRebind();
    }

    public View.OnClickListener getOnCallClickListener() {
        return mOnCallClickListener;
    }

    public void setOnShareClickListener(View.OnClickListener onShareClickListener) {
        this.mOnShareClickListener = onShareClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(420);
        super.requestRebind();
    }

    public View.OnClickListener getOnShareClickListener() {
        return mOnShareClickListener;
    }

    public void setOnPhotoClickListener(View.OnClickListener onPhotoClickListener) {
        this.mOnPhotoClickListener = onPhotoClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(423);
        super.requestRebind();
    }

    public View.OnClickListener getOnPhotoClickListener() {
        return mOnPhotoClickListener;
    }

    public void setOnServiceClickListener(View.OnClickListener onServiceClickListener) {
        this.mOnServiceClickListener = onServiceClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }

    public View.OnClickListener getOnServiceClickListener() {
        return mOnServiceClickListener;
    }

    /**
     * Slot 0 is the only observed field, so any other slot id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStoreInfo((StoreInfoBean) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 re-marks the bean bit and returns true, which asks for a rebind; any other
     * field id returns false and sets no bit.
     */
    private boolean onChangeStoreInfo(StoreInfoBean storeInfo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Runs one binding pass: takes the pending bits, computes the bean-derived texts, applies only
     * the groups of views whose bits are set, and ends with the toolbar's own pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter running during this pass sets
        // a fresh bit that triggers the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final View.OnClickListener onNameClickListener = mOnNameClickListener;
        final View.OnClickListener onAddressClickListener = mOnAddressClickListener;
        final View.OnClickListener onPhoneClickListener = mOnPhoneClickListener;
        final StoreInfoBean storeInfo = mStoreInfo;
        final TitleBarConfig viewModel = mViewModel;
        final View.OnClickListener onZoneClickListener = mOnZoneClickListener;
        final View.OnClickListener onEditClickListener = mOnEditClickListener;
        final View.OnClickListener onMapClickListener = mOnMapClickListener;
        final View.OnClickListener onBackClickListener = mOnBackClickListener;
        final String title = mTitle;
        final View.OnClickListener onCallClickListener = mOnCallClickListener;
        final View.OnClickListener onShareClickListener = mOnShareClickListener;
        final View.OnClickListener onPhotoClickListener = mOnPhotoClickListener;
        final View.OnClickListener onServiceClickListener = mOnServiceClickListener;

        String storeInfoStoreName = null;
        String storeInfoPictureUrl = null;
        String storeInfoPhone = null;
        String storeInfoHours = null;
        String storeInfoAddress = null;
        String storeInfoName = null;
        String storeInfoRegion = null;
        String storeInfoDescription = null;
        String storeInfoBusinessStartTime = null;
        String storeInfoOpenHours = null;
        String storeInfoLocation = null;
        String storeInfoBusinessEndTime = null;

        boolean isStoreInfoHoursEmpty = false;
        boolean isStoreInfoAddressEmpty = false;
        boolean isStoreInfoRegionEmpty = false;
        boolean isStoreInfoBusinessStartTimeEmpty = false;
        boolean isStoreInfoOpenHoursEmpty = false;
        boolean isStoreInfoLocationEmpty = false;
        boolean isBusinessTimeNotSet = false;

        String addressText = null;
        String openHoursText = null;
        String locationText = null;
        String regionText = null;
        String hoursText = null;
        String businessTimeText = null;

        // Bean-derived work runs when the bean bit 0x1 or the full-refresh bit 0x4000 is set.
        // Besides reading fields, this block adds choice bits above 0x4000 to the local copy, one
        // per empty-or-not test, and later steps test them to pick a branch.
        if ((dirtyFlags & 0x4001L) != 0) {

            // With no bean, every field below stays null and is passed on as null.
            if (storeInfo != null) {
                storeInfoStoreName = storeInfo.shopName;
                storeInfoPictureUrl = storeInfo.logo;
                storeInfoPhone = storeInfo.telephone;
                storeInfoHours = storeInfo.ruleRate;
                storeInfoAddress = storeInfo.address;
                storeInfoName = storeInfo.shopCateName;
                storeInfoRegion = storeInfo.partnerName;
                storeInfoDescription = storeInfo.remark;
                storeInfoBusinessStartTime = storeInfo.businessStart;
                storeInfoOpenHours = storeInfo.mainBusiness;
                storeInfoLocation = storeInfo.address;
            }
            isStoreInfoHoursEmpty = StringUtils.isEmpty(storeInfoHours);
            isStoreInfoAddressEmpty = StringUtils.isEmpty(storeInfoAddress);
            isStoreInfoRegionEmpty = StringUtils.isEmpty(storeInfoRegion);
            isStoreInfoBusinessStartTimeEmpty = StringUtils.isEmpty(storeInfoBusinessStartTime);
            isStoreInfoOpenHoursEmpty = StringUtils.isEmpty(storeInfoOpenHours);
            isStoreInfoLocationEmpty = StringUtils.isEmpty(storeInfoLocation);

            // The choice bits come in pairs per field: rate 0x8000 non-empty or 0x10000 empty,
            // main business 0x20000 or 0x40000, start time 0x200000 or 0x400000, partner 0x800000
            // or 0x1000000, address 0x2000000 or 0x4000000, location 0x8000000 or 0x10000000. The
            // outer test is already true here, so exactly one bit of each pair is added.
            if ((dirtyFlags & 0x4001L) != 0) {
                if (isStoreInfoHoursEmpty) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }

            if ((dirtyFlags & 0x4001L) != 0) {
                if (isStoreInfoAddressEmpty) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }

            if ((dirtyFlags & 0x4001L) != 0) {
                if (isStoreInfoRegionEmpty) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }

            if ((dirtyFlags & 0x4001L) != 0) {
                if (isStoreInfoBusinessStartTimeEmpty) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }

            if ((dirtyFlags & 0x4001L) != 0) {
                if (isStoreInfoOpenHoursEmpty) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }

            if ((dirtyFlags & 0x4001L) != 0) {
                if (isStoreInfoLocationEmpty) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }

        // Open hours, address and location each show their own value when non-empty and the shared
        // business_not_set string otherwise; location is read from the same address field as the
        // address row.
        if ((dirtyFlags & 0x4001L) != 0) {
            openHoursText = isStoreInfoOpenHoursEmpty
                    ? tvOpenHours.getResources().getString(R.string.business_not_set) : storeInfoOpenHours;

            addressText = isStoreInfoAddressEmpty
                    ? tvAddress.getResources().getString(R.string.business_not_set) : storeInfoAddress;

            locationText = isStoreInfoLocationEmpty
                    ? tvLocation.getResources().getString(R.string.business_not_set) : storeInfoLocation;
        }

        // the end time is only read when a start time is set
        if ((dirtyFlags & 0x200000L) != 0) {
            // Reached only when the start time is non-empty; the not-set flag then depends on the
            // end time alone.
            if (storeInfo != null) {
                storeInfoBusinessEndTime = storeInfo.businessEnd;
            }
            isBusinessTimeNotSet = StringUtils.isEmpty(storeInfoBusinessEndTime);
        }

        // Region text is taken straight from the bean only on the non-empty branch; the empty
        // branch is filled in below.
        if ((dirtyFlags & 0x800000L) != 0 && storeInfo != null) {
            regionText = storeInfo.partnerName;
        }

        // A non-empty rate is not shown raw but through getRuleRatePercent on the bean.
        if ((dirtyFlags & 0x8000L) != 0 && storeInfo != null) {
            hoursText = storeInfo.getRuleRatePercent();
        }

        // Completes the empty branches: an empty rate or region shows the not-set string, and an
        // empty start time marks the business time as not set whatever the end time is. Example:
        // start 09:00 with an empty end is not set from the step above, and an empty start with
        // end 18:00 is not set here.
        if ((dirtyFlags & 0x4001L) != 0) {
            if (isStoreInfoHoursEmpty) {
                hoursText = tvHours.getResources().getString(R.string.business_not_set);
            }
            if (isStoreInfoBusinessStartTimeEmpty) {
                isBusinessTimeNotSet = true;
            }
            if (isStoreInfoRegionEmpty) {
                regionText = tvRegion.getResources().getString(R.string.business_not_set);
            }

            // Records the final decision as a choice bit: 0x100000 for not set, 0x80000 for a time
            // range to format.
            if ((dirtyFlags & 0x4001L) != 0) {
                if (isBusinessTimeNotSet) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            // Without the bean or full-refresh bits these texts are not applied below, so they are
            // only reset.
            regionText = null;
            isBusinessTimeNotSet = false;
            hoursText = null;
        }

        // Fills the business_format_business_time string with start and end, for example 09:00 and
        // 18:00; the end value is read from the bean again here.
        if ((dirtyFlags & 0x80000L) != 0) {
            String businessEndTime = storeInfo != null ? storeInfo.businessEnd : storeInfoBusinessEndTime;
            businessTimeText = tvBusinessTime.getResources().getString(R.string.business_format_business_time,
                    storeInfoBusinessStartTime, businessEndTime);
        }

        // The not-set string replaces any formatted range; with neither bean nor refresh bit the
        // value is null and goes unused.
        if ((dirtyFlags & 0x4001L) != 0) {
            if (isBusinessTimeNotSet) {
                businessTimeText = tvBusinessTime.getResources().getString(R.string.business_not_set);
            }
        } else {
            businessTimeText = null;
        }

        // Applies all eleven bean-driven views together whenever the bean or full-refresh bit is
        // set: the picture through PictureView.setImageUrl, the ten texts through
        // TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x4001L) != 0) {
            PictureView.setImageUrl(this.storePicture, storeInfoPictureUrl);
            TextViewBindingAdapter.setText(tvAddress, addressText);
            TextViewBindingAdapter.setText(tvBusinessTime, businessTimeText);
            TextViewBindingAdapter.setText(tvPhone, storeInfoPhone);
            TextViewBindingAdapter.setText(tvName, storeInfoName);
            TextViewBindingAdapter.setText(tvRegion, regionText);
            TextViewBindingAdapter.setText(tvHours, hoursText);
            TextViewBindingAdapter.setText(tvStoreName, storeInfoStoreName);
            TextViewBindingAdapter.setText(tvDescription, storeInfoDescription);
            TextViewBindingAdapter.setText(tvLocation, locationText);
            TextViewBindingAdapter.setText(tvOpenHours, openHoursText);
        }
        // The view model goes to the toolbar's right item and the title to the toolbar's title,
        // each gated by its own bit plus full refresh; the toolbar's views change only when its
        // own pass runs at the end.
        if ((dirtyFlags & 0x4010L) != 0) {

            toolbarBinding.setRightItem(viewModel);
        }
        if ((dirtyFlags & 0x4200L) != 0) {

            toolbarBinding.setTitle(title);
        }
        // Each listener block below pairs one variable bit with 0x4000, for example 0x4100 for
        // back and 0x5000 for photo, so replacing one listener reattaches only its own row.
        if ((dirtyFlags & 0x4100L) != 0) {

            this.rowBack.setOnClickListener(onBackClickListener);
        }
        if ((dirtyFlags & 0x4040L) != 0) {

            this.rowEdit.setOnClickListener(onEditClickListener);
        }
        if ((dirtyFlags & 0x5000L) != 0) {

            this.rowPhoto.setOnClickListener(onPhotoClickListener);
        }
        if ((dirtyFlags & 0x4008L) != 0) {

            this.rowPhone.setOnClickListener(onPhoneClickListener);
        }
        if ((dirtyFlags & 0x4400L) != 0) {

            this.rowCall.setOnClickListener(onCallClickListener);
        }
        if ((dirtyFlags & 0x4004L) != 0) {

            this.rowAddress.setOnClickListener(onAddressClickListener);
        }
        // The same share listener is placed on three rows, so one setter call updates all three.
        if ((dirtyFlags & 0x4800L) != 0) {

            this.rowShare.setOnClickListener(onShareClickListener);
            this.rowShareSecond.setOnClickListener(onShareClickListener);
            this.rowShareThird.setOnClickListener(onShareClickListener);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            this.rowService.setOnClickListener(onServiceClickListener);
        }
        if ((dirtyFlags & 0x4020L) != 0) {

            this.rowZone.setOnClickListener(onZoneClickListener);
        }
        if ((dirtyFlags & 0x4002L) != 0) {

            this.rowName.setOnClickListener(onNameClickListener);
        }
        if ((dirtyFlags & 0x4080L) != 0) {

            this.rowMap.setOnClickListener(onMapClickListener);
        }
        // Runs the included toolbar's pending bindings after its right item and title were set
        // above, so they reach its views in this same pass.
        executeBindingsOn(toolbarBinding);
    }

    /**
     * These inflate overloads use the default binding component unless one is given; the ones
     * taking a parent let DataBindingUtil inflate and optionally attach.
     */
    public static StoreInfoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StoreInfoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (StoreInfoBinding) DataBindingUtil.inflate(inflater, R.layout.business_activity_store_info,
                root, attachToRoot, bindingComponent);
    }

    public static StoreInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent and then goes through bind, so the root tag check applies.
     */
    public static StoreInfoBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.business_activity_store_info, null, false), bindingComponent);
    }

    public static StoreInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root view carrying this layout's first-configuration tag; any other view,
     * including one with no tag, throws RuntimeException before a binding is built.
     */
    public static StoreInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/business_activity_store_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreInfoBinding(bindingComponent, view);
    }
}
