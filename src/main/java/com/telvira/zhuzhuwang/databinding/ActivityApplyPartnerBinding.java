/*
 * Holds the views of the partner application screen and pushes eight bindable values into them:
 * four click listeners, a toolbar config, a label, an observed region and a countdown. Each setter
 * stores its value, ORs one bit into dirtyFlags and requests a rebind. executeBindings later takes
 * a snapshot of those bits, clears them and updates only the views whose mask overlaps the
 * snapshot. Bit 256 is set solely by invalidateAll, which the constructor calls, so the first pass
 * binds every view and also applies the fixed toolbar title and the four-character limit on the
 * code field.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

public class ActivityApplyPartnerBinding extends ViewDataBinding {
    /**
     * Size 13 matches the slot count passed to mapBindings; only root index 0 carries an include.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    /**
     * Maps view ids that carry no binding expression to their slots 9 to 12 in the mapped objects,
     * so mapBindings can find those views by id.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Child binding for the included toolbar; this binding pushes the title and right item into it
     * and forwards invalidation and pending checks to it.
     */
    @Nullable
    private final IncludeToolbarBinding includeToolbar;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvGetVerificationCode;
    @NonNull
    private final LinearLayout layoutRegion;
    @NonNull
    private final TextView tvRegion;
    @NonNull
    private final LinearLayout layoutRegister;
    @NonNull
    private final TextView tvLabel;
    @NonNull
    private final TextView tvSubmit;
    @NonNull
    public final EditText etApplicantMobile;
    @NonNull
    public final EditText etApplicantName;
    @NonNull
    public final EditText etReferrerMobile;
    @NonNull
    public final EditText etReferrerName;
    @NonNull
    public final EditText etVerificationCode;
    /**
     * The only observed variable: setRegion registers it in local field slot 0, so change
     * notifications from the region mark bit 1 again through onFieldChange.
     */
    @Nullable
    private RegionInfoBean region;
    @Nullable
    private String label;
    @Nullable
    private OnClickListener submitClickListener;
    @Nullable
    private OnClickListener layoutClickListener;
    @Nullable
    private TitleBarConfig presenter;
    @Nullable
    private OnClickListener registerClickListener;
    @Nullable
    private OnClickListener verifyClickListener;
    /**
     * Zero enables the code button with its plain label; any other value disables it and shows the
     * formatted countdown.
     */
    private int countDown;
    /**
     * Bits 1 to 128 mark single variables (region 1, submit 2, layout 4, presenter 8, register 16,
     * label 32, verify 64, countDown 128) and 256 means everything; the higher bits are only set
     * on the local copy inside executeBindings as branch markers.
     */
    private long dirtyFlags = -1L;

    static {
        // Root index 0 includes include_toolbar, and its binding is stored at slot 8 of the mapped
        // objects.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{8}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etApplicantName, 9);
        sViewsWithIds.put(R.id.etApplicantMobile, 10);
        sViewsWithIds.put(R.id.etReferrerName, 11);
        sViewsWithIds.put(R.id.etReferrerMobile, 12);
    }

    /**
     * Expects the root of an inflated activity_apply_partner layout, which bind checks through the
     * root tag; the 1 in the super call reserves the single observable slot that setRegion uses.
     */
    public ActivityApplyPartnerBinding(DataBindingComponent bindingComponent, View root) {
        //noinspection PointlessBitwise
        super(bindingComponent, root, 1);
        // One walk of the view tree fills 13 slots: 0 to 7 are views with bindings, 8 is the
        // toolbar binding, and 9 to 12 are the edit texts found by id.
        final Object[] objects = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.etApplicantMobile = (EditText) objects[10];
        this.etApplicantName = (EditText) objects[9];
        this.etReferrerMobile = (EditText) objects[12];
        this.etReferrerName = (EditText) objects[11];
        this.etVerificationCode = (EditText) objects[1];
        // The tags that mapBindings used to locate each bound view are cleared once the view is
        // held in a field.
        this.etVerificationCode.setTag(null);
        this.includeToolbar = (IncludeToolbarBinding) objects[8];
        setContainedBinding(this.includeToolbar);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.tvGetVerificationCode = (TextView) objects[2];
        this.tvGetVerificationCode.setTag(null);
        this.layoutRegion = (LinearLayout) objects[3];
        this.layoutRegion.setTag(null);
        this.tvRegion = (TextView) objects[4];
        this.tvRegion.setTag(null);
        this.layoutRegister = (LinearLayout) objects[5];
        this.layoutRegister.setTag(null);
        this.tvLabel = (TextView) objects[6];
        this.tvLabel.setTag(null);
        this.tvSubmit = (TextView) objects[7];
        this.tvSubmit.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 256 so the first executeBindings pass covers every view.
        invalidateAll();
    }

    /**
     * Reports true while any of its own dirty bits is set and otherwise asks the toolbar binding;
     * the lock covers only the read of dirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.includeToolbar.hasPendingBindings() ;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 256 instead of ORing it in: every mask tested in
            // executeBindings contains 256, so this one bit forces every view to rebind.
            this.dirtyFlags = 256L;
        }
        // The toolbar is invalidated too, because its title and right item are supplied from here.
        this.includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Sends a variable id to the matching typed setter and returns false for ids this layout does
     * not declare; a value of the wrong type fails the cast, and a null Integer for countDown
     * fails on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 322 :
                setLayoutClickListener((OnClickListener) variable);
                break;
            case 323 :
                setRegion((RegionInfoBean) variable);
                break;
            case 84 :
                setCountDown((Integer) variable);
                break;
            case 155 :
                setVerifyClickListener((OnClickListener) variable);
                break;
            case 203 :
                setPresenter((TitleBarConfig) variable);
                break;
            case 342 :
                setSubmitClickListener((OnClickListener) variable);
                break;
            case 11 :
                setRegisterClickListener((OnClickListener) variable);
                break;
            case 10 :
                setLabel((String) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Nullable
    public OnClickListener getSubmitClickListener() {
        return this.submitClickListener;
    }

    /**
     * Every setter follows the same order: store the value, OR in its bit under the lock, notify
     * with the same id that setVariable uses, then request a rebind; the views change in the next
     * pass, not inside the setter.
     */
    public void setSubmitClickListener(@Nullable OnClickListener onClickListener) {
        this.submitClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags = (this.dirtyFlags | 2);
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getLayoutClickListener() {
        return this.layoutClickListener;
    }

    public void setLayoutClickListener(@Nullable OnClickListener onClickListener) {
        this.layoutClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Nullable
    public TitleBarConfig getPresenter() {
        return this.presenter;
    }

    public void setPresenter(@Nullable TitleBarConfig titleBarConfig) {
        this.presenter = titleBarConfig;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getRegisterClickListener() {
        return this.registerClickListener;
    }

    public void setRegisterClickListener(@Nullable OnClickListener onClickListener) {
        this.registerClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public String getLabel() {
        return this.label;
    }

    public void setLabel(@Nullable String str) {
        this.label = str;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public RegionInfoBean getRegion() {
        return this.region;
    }

    /**
     * updateRegistration runs first so the observer moves from the old region to the new one, or
     * is dropped for null, before the field is replaced.
     */
    public void setRegion(@Nullable RegionInfoBean regionInfoBean) {
        updateRegistration(0, regionInfoBean);
        this.region = regionInfoBean;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getVerifyClickListener() {
        return this.verifyClickListener;
    }

    public void setVerifyClickListener(@Nullable OnClickListener onClickListener) {
        this.verifyClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    public int getCountDown() {
        return this.countDown;
    }

    /**
     * Example: setting 30 marks bit 128, and the next pass disables the code button and shows the
     * countdown string formatted with 30.
     */
    public void setCountDown(int countDown) {
        this.countDown = countDown;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; only slot 0, the region, is ever registered,
     * and a true result leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRegionChanged((RegionInfoBean) object, fieldId);
            default :
                return false;
        }
    }

    /**
     * Only field id 0 marks the region dirty; any other property id is ignored and returns false,
     * so no rebind follows.
     */
    private boolean onRegionChanged(RegionInfoBean regionInfoBean, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears under the lock so a setter that runs during this pass sets
        // bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Copies every variable to a local so the whole pass works on one consistent set of
        // values.
        OnClickListener submitClickListener = this.submitClickListener;
        OnClickListener layoutClickListener = this.layoutClickListener;
        TitleBarConfig titleBarConfig = this.presenter;
        OnClickListener registerClickListener = this.registerClickListener;
        String str = this.label;
        RegionInfoBean regionInfoBean = this.region;
        OnClickListener verifyClickListener = this.verifyClickListener;
        int countDown = this.countDown;
        boolean regionNotNull = false;
        boolean countDownEquZero = false;
        String address = null;
        String countDownText = null;
        String regionText = null;
        String verifyText = null;
        // 257 is region bit 1 plus 256; a present region picks branch bit 1024 for the address,
        // while a null region leaves regionText null and so empties tvRegion.
        if ((dirtyFlags & 257) != 0) {
            regionNotNull = regionInfoBean != null;
            if ((dirtyFlags & 257) != 0) {
                if (regionNotNull) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
        }
        // 384 is countDown bit 128 plus 256; countDown 0 selects the plain label, and any other
        // value sets bit 2048 to request the formatted text.
        if ((dirtyFlags & 384) != 0) {
            countDownEquZero = countDown == 0;
            if ((dirtyFlags & 384) != 0) {
                if (countDownEquZero) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
        }
        // Joins the province, city and district names with no separator; for example names A, B
        // and C give ABC.
        if ((dirtyFlags & 1024) != 0) {
            String province = null;
            String city = null;
            String district = null;
            if (regionInfoBean != null) {
                province = regionInfoBean.provinceName;
                city = regionInfoBean.cityName;
                district = regionInfoBean.districtName;
            }
            address = province + city + district;
        }
        if ((dirtyFlags & 2048) != 0) {
            // Formats the countdown number into a string resource, read through the button's
            // resources.
            countDownText = this.tvGetVerificationCode.getResources().getString(R.string.format_verification_code_count_down_time, Integer.valueOf(countDown));
        }
        if ((dirtyFlags & 257) != 0) {
            if (regionNotNull) {
                regionText = address;
            }
        }
        if ((dirtyFlags & 384) != 0) {
            if (countDownEquZero) {
                verifyText = this.tvGetVerificationCode.getResources().getString(R.string.get_verification_code);
            } else {
                verifyText = countDownText;
            }
        }
        // Fixed setup that runs only on a full invalidation: the code field is limited to 4
        // characters, and the toolbar title comes from R.string.partner.
        if ((dirtyFlags & 256) != 0) {
            TextViewBindingAdapter.setMaxLength(this.etVerificationCode, 4);
            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.partner));
        }
        // 264 is presenter bit 8 plus 256, so the toolbar's right item follows the presenter.
        if ((dirtyFlags & 264) != 0) {
            this.includeToolbar.setRightItem(titleBarConfig);
        }
        if ((dirtyFlags & 384) != 0) {
            // The button is enabled only when countDown is 0, so it cannot be tapped while the
            // countdown runs.
            this.tvGetVerificationCode.setEnabled(countDownEquZero);
            TextViewBindingAdapter.setText(this.tvGetVerificationCode, verifyText);
        }
        // 320 is verify bit 64 plus 256; the masks below pair each listener or label bit with 256
        // in the same way (260, 272, 288, 258).
        if ((dirtyFlags & 320) != 0) {
            this.tvGetVerificationCode.setOnClickListener(verifyClickListener);
        }
        if ((dirtyFlags & 260) != 0) {
            this.layoutRegion.setOnClickListener(layoutClickListener);
        }
        if ((dirtyFlags & 257) != 0) {
            TextViewBindingAdapter.setText(this.tvRegion, regionText);
        }
        if ((dirtyFlags & 272) != 0) {
            this.layoutRegister.setOnClickListener(registerClickListener);
        }
        if ((dirtyFlags & 288) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel, str);
        }
        if ((dirtyFlags & 258) != 0) {
            this.tvSubmit.setOnClickListener(submitClickListener);
        }
        // Runs the toolbar's own pending bindings after the values above have been pushed into it.
        executeBindingsOn(this.includeToolbar);
    }

    /**
     * Inflates through DataBindingUtil with the default component; the four-argument form also
     * takes a component of the caller's choosing.
     */
    @NonNull
    public static ActivityApplyPartnerBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyPartnerBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityApplyPartnerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_apply_partner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityApplyPartnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyPartnerBinding inflate(LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_apply_partner, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityApplyPartnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag is layout/activity_apply_partner_0 and otherwise throws a
     * RuntimeException that names the tag it found.
     */
    @NonNull
    public static ActivityApplyPartnerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        if ("layout/activity_apply_partner_0".equals(view.getTag())) {
            return new ActivityApplyPartnerBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
