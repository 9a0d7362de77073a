/*
 * Shows a store's details on screen from a StoreInfoBean, plus toolbar item configs and click
 * listeners for the phone, map and detail rows. The constructor pulls each view out of the
 * inflated layout by index and holds the included toolbar binding as a child, then marks
 * everything dirty. Each setter stores its value, sets its own dirty bit and asks for a rebind.
 * executeBindings then takes and clears the bits under the lock and pushes only the changed values
 * to views and toolbar slots. The store bean is also observed, so a whole-object change
 * notification from it re-marks its bit and refreshes the store views.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.library.widget.StarView;
import com.telvira.library.widget.ViewPagerIndicator;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.partner.store.bean.StoreInfoBean;
import com.belvebex.library.refresh.RefreshLayout;

public class StoreInfoBinding extends ViewDataBinding {

    /**
     * Thirteen binding slots, indexed 0 to 12; slot 0 (the root) holds the included toolbar
     * layout, which is placed in slot 9.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(13);
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"partner_include_store_details_toolbar"}, new int[]{9}, new int[]{R.layout.partner_include_store_details_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        // These three views have ids but no bound expressions, so they only get slots 10 to 12 for
        // the public fields below, and their tags are not cleared in the constructor.
        VIEWS_WITH_IDS.put(R.id.refreshLayoutStore, 10);
        VIEWS_WITH_IDS.put(R.id.viewPagerPicture, 11);
        VIEWS_WITH_IDS.put(R.id.viewPagerIndicatorPicture, 12);
    }

    /**
     * Exposed so the hosting screen can drive the refresh layout and the picture pager directly;
     * nothing in executeBindings touches them.
     */
    public final RefreshLayout refreshLayout;
    public final ViewPagerIndicator pictureIndicator;
    public final ViewPager pictureViewPager;
    private final LinearLayout headerLayout;
    private final TextView mainBusinessView;
    private final View divider;
    private final LinearLayout phoneLayout;
    private final LinearLayout mapLayout;
    private final LinearLayout detailLayout;
    private final StoreDetailsToolbarBinding toolbarBinding;
    public final StarView starView;
    public final TextView nameView;
    public final TextView scoreView;
    /**
     * The only variable registered for change observation (local slot 0); the other variables are
     * picked up only through their setters.
     */
    private StoreInfoBean storeInfo;
    private TitleBarConfig profileImage;
    private TitleBarConfig leftAction;
    private View.OnClickListener onPhoneClick;
    private View.OnClickListener onMapClick;
    private TitleBarConfig menuAction;
    private TitleBarConfig shareAction;
    private View.OnClickListener onDetailClick;
    // one bit per variable (0x1..0x80); 0x100 forces a full rebind
    private long dirtyFlags = -1L;

    public StoreInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observable local slots, matching the single slot 0
        // used by updateRegistration.
        super(bindingComponent, root, 1);
        // mapBindings walks the root's view tree and fills a 13-element array, placing each
        // tagged, id or included view at its index.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS);
        this.toolbarBinding = (StoreDetailsToolbarBinding) bindings[9];
        // Registers the toolbar binding as contained in this one, so the invalidateAll,
        // hasPendingBindings and executeBindings calls below can cascade to it.
        setContainedBinding(this.toolbarBinding);
        this.headerLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view; the same is done for every view
        // that receives bound values.
        this.headerLayout.setTag(null);
        this.mainBusinessView = (TextView) bindings[4];
        this.mainBusinessView.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        this.phoneLayout = (LinearLayout) bindings[6];
        this.phoneLayout.setTag(null);
        this.mapLayout = (LinearLayout) bindings[7];
        this.mapLayout.setTag(null);
        this.detailLayout = (LinearLayout) bindings[8];
        this.detailLayout.setTag(null);
        this.refreshLayout = (RefreshLayout) bindings[10];
        this.starView = (StarView) bindings[2];
        this.starView.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.scoreView = (TextView) bindings[3];
        this.scoreView.setTag(null);
        this.pictureIndicator = (ViewPagerIndicator) bindings[12];
        this.pictureViewPager = (ViewPager) bindings[11];
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // The first executeBindings pass then writes every value, including nulls and defaults, to
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: 0x100 is part of every mask tested in executeBindings, so
            // it alone makes each branch run.
            dirtyFlags = 0x100L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if any bit is set here or the contained toolbar still has
            // unapplied changes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so callers can tell the variable is not part of this layout; a
        // value of the wrong type fails at the cast.
        switch (variableId) {
            case 419:
                setStoreInfo((StoreInfoBean) variable);
                break;
            case 203:
                setProfileImage((TitleBarConfig) variable);
                break;
            case 115:
                setLeftAction((TitleBarConfig) variable);
                break;
            case 230:
                setOnPhoneClick((View.OnClickListener) variable);
                break;
            case 104:
                setOnMapClick((View.OnClickListener) variable);
                break;
            case 478:
                setMenuAction((TitleBarConfig) variable);
                break;
            case 96:
                setShareAction((TitleBarConfig) variable);
                break;
            case 299:
                setOnDetailClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setStoreInfo(StoreInfoBean StoreInfo) {
        // Moves the slot-0 observation from the previous bean to the new one before storing it, so
        // later change notifications come from the current bean.
        updateRegistration(0, StoreInfo);
        this.storeInfo = StoreInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(419);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row are applied in one later pass.
        super.requestRebind();
    }

    public StoreInfoBean getStoreInfo() {
        return this.storeInfo;
    }

    public void setProfileImage(TitleBarConfig ProfileImage) {
        this.profileImage = ProfileImage;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getProfileImage() {
        return this.profileImage;
    }

    public void setLeftAction(TitleBarConfig LeftAction) {
        this.leftAction = LeftAction;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    public TitleBarConfig getLeftAction() {
        return this.leftAction;
    }

    public void setOnPhoneClick(View.OnClickListener OnPhoneClick) {
        this.onPhoneClick = OnPhoneClick;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    public View.OnClickListener getOnPhoneClick() {
        return this.onPhoneClick;
    }

    public void setOnMapClick(View.OnClickListener OnMapClick) {
        this.onMapClick = OnMapClick;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    public View.OnClickListener getOnMapClick() {
        return this.onMapClick;
    }

    public void setMenuAction(TitleBarConfig MenuAction) {
        this.menuAction = MenuAction;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(478);
        super.requestRebind();
    }

    public TitleBarConfig getMenuAction() {
        return this.menuAction;
    }

    public void setShareAction(TitleBarConfig ShareAction) {
        this.shareAction = ShareAction;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    public TitleBarConfig getShareAction() {
        return this.shareAction;
    }

    public void setOnDetailClick(View.OnClickListener OnDetailClick) {
        this.onDetailClick = OnDetailClick;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    public View.OnClickListener getOnDetailClick() {
        return this.onDetailClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStoreInfo((StoreInfoBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStoreInfo(StoreInfoBean StoreInfo, int fieldId) {
        // Field id 0 is the whole-object change; a notification for a single named property
        // returns false and leaves the views as they are.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String score = null;
        String mainBusinessText = null;
        String mainBusiness = null;
        boolean verifySuccess = false;
        float rating = 0;
        String name = null;
        // Taking and clearing the bits under the lock means a setter running during this pass sets
        // a fresh bit for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied into locals so the whole pass works from one consistent set of values.
        StoreInfoBean storeInfo = this.storeInfo;
        TitleBarConfig profileImage = this.profileImage;
        TitleBarConfig leftAction = this.leftAction;
        View.OnClickListener onPhoneClick = this.onPhoneClick;
        View.OnClickListener onMapClick = this.onMapClick;
        TitleBarConfig menuAction = this.menuAction;
        TitleBarConfig shareAction = this.shareAction;
        View.OnClickListener onDetailClick = this.onDetailClick;

        int storeInfoVerifyState = 0;
        // Mask 0x101 is the store bit or the full-rebind bit. With a null bean the defaults stay:
        // name and main business null, verifySuccess false, rating 0, giving score "0.0".
        if ((dirtyFlags & 0x101L) != 0) {
            if (storeInfo != null) {
                mainBusiness = storeInfo.mainBusiness;
                verifySuccess = storeInfo.isVerifySuccess();
                rating = storeInfo.getStarRating();
                name = storeInfo.shopName;
            }
            if ((dirtyFlags & 0x101L) != 0) {
                if (verifySuccess) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            mainBusinessText = this.mainBusinessView.getResources().getString(R.string.partner_format_main_business, mainBusiness);
            // Verified stores show the divider and the detail row; unverified ones get GONE, so
            // the rows take no space.
            storeInfoVerifyState = verifySuccess ? View.VISIBLE : View.GONE;
            // String.valueOf on the float rating, e.g. 4.5f gives "4.5" and 4f gives "4.0".
            score = String.valueOf(rating);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Slot mapping into the toolbar: shareAction fills the right item, leftAction the
            // center item, profileImage the left item and menuAction the title item.
            this.toolbarBinding.setRightItem(shareAction);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.toolbarBinding.setCenterItem(leftAction);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.toolbarBinding.setLeftItem(profileImage);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.toolbarBinding.setTitleItem(menuAction);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            TextViewBindingAdapter.setText(this.mainBusinessView, mainBusinessText);
            this.divider.setVisibility(storeInfoVerifyState);
            // The detail row's visibility follows the verify state, while its click listener is
            // set separately under bit 0x80 and stays attached when hidden.
            this.detailLayout.setVisibility(storeInfoVerifyState);
            this.starView.setStarScore(rating);
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.scoreView, score);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.phoneLayout.setOnClickListener(onPhoneClick);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.mapLayout.setOnClickListener(onMapClick);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.detailLayout.setOnClickListener(onDetailClick);
        }
        // Runs the toolbar binding's pending work after its items were set above, so the included
        // toolbar is updated in this same pass.
        executeBindingsOn(toolbarBinding);
    }

    /**
     * The overloads without a DataBindingComponent pass the library's default component.
     */
    public static StoreInfoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StoreInfoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<StoreInfoBinding>inflate(inflater, R.layout.partner_activity_store_info, root, attachToRoot, bindingComponent);
    }

    public static StoreInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static StoreInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and then passed through bind, so the root tag check still
        // applies.
        return bind(inflater.inflate(R.layout.partner_activity_store_info, null, false), bindingComponent);
    }

    public static StoreInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StoreInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is accepted; any other view, including one
        // with a null tag, throws a RuntimeException.
        if (!"layout/partner_activity_store_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreInfoBinding(bindingComponent, view);
    }
}
