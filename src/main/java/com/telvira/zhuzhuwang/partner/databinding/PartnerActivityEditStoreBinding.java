/*
 * Connects the edit-store screen's layout to a set of bindable values. It looks up the layout's
 * views once and then copies strings, listeners, beans and flags into them. Each bindable setter
 * stores its value, ORs one bit into dirtyFlags under the object lock and requests a rebind.
 * executeBindings later snapshots and clears that mask and updates only the views whose mask test
 * matches. Bit 0x1000000 means a full refresh and is part of every mask that guards a view update,
 * so invalidateAll reapplies everything. An included toolbar binding receives three values and is
 * executed at the end of each pass, and the position bean is observed so its own change events
 * also mark it dirty.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valdevia.library.picture.widget.PictureLayout;

import com.telvira.library.position.model.bean.PositionInfoBean;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.partner.store.bean.BusinessCircleItemBean;
import com.telvira.zhuzhuwang.partner.store.bean.BusinessTypeItemBean;
import com.belvebex.library.refresh.RefreshLayout;

public class PartnerActivityEditStoreBinding extends ViewDataBinding {

    /**
     * Slot 0 (the root) contains one included layout, include_toolbar, and its binding lands in
     * slot 24 of the 44-entry array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 25 to 43, for views that carry an id but are never written by
     * executeBindings; the constructor only casts these slots into fields.
     */
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(0,
                new String[]{"include_toolbar"},
                new int[]{24},
                new int[]{com.telvira.zhuzhuwang.R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.refreshLayoutStore, 25);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.etStoreName, 26);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.etApplicantName, 27);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.etStoreTel, 28);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.etMerchantMobile, 29);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.etStoreRemark, 30);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.tvRemarkLength, 31);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.etBankAccountName, 32);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.etSubbranchBank, 33);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.etBankAccount, 34);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.pictureLayoutAlbum, 35);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.pictureLayoutDetails, 36);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.pictureLayoutBusinessLicense, 37);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.pictureLayoutContractFront, 38);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.pictureLayoutContractReverse, 39);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.pictureLayoutContractAddition, 40);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.pictureLayoutIdentificationCardFront, 41);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.pictureLayoutIdentificationCardReverse, 42);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.pictureLayoutAuthorization, 43);
    }
    
    /**
     * Public view handles for the screen's own code. etVerificationCode and tvTitle also receive
     * bound values, while the rest come from the id-only slots and are left to callers to fill and
     * read.
     */
    public final EditText etApplicantName;
    public final EditText etBankAccount;
    public final EditText etBankAccountName;
    public final EditText etMerchantMobile;
    public final EditText etStoreName;
    public final EditText etStoreRemark;
    public final EditText etStoreTel;
    public final EditText etSubbranchBank;
    public final EditText etVerificationCode;
    /**
     * Private view handles come from slots 0 to 23, whose tags the constructor clears. Outside
     * code cannot reach them, so executeBindings is the only place that changes them.
     */
    private final LinearLayout llAlbum;
    private final LinearLayout llBack;
    private final LinearLayout llCircle;
    private final LinearLayout llDetail;
    private final LinearLayout llHeader;
    private final LinearLayout llPhoto;
    private final LinearLayout llSection1;
    private final LinearLayout llSection2;
    private final LinearLayout llType;
    private final LinearLayout llTypeSelect;
    public final PictureLayout pictureLayoutAlbum;
    private final PictureView pvPicture;
    public final PictureLayout pictureLayoutAuthorization;
    public final PictureLayout pictureLayoutBusinessLicense;
    public final PictureLayout pictureLayoutContractAddition;
    public final PictureLayout pictureLayoutContractFront;
    public final PictureLayout pictureLayoutContractReverse;
    public final PictureLayout pictureLayoutDetails;
    public final PictureLayout pictureLayoutIdentificationCardFront;
    public final PictureLayout pictureLayoutIdentificationCardReverse;
    public final RefreshLayout refreshLayoutStore;
    private final IncludeToolbarBinding toolbar;
    private final ImageView ivDetailArrow;
    private final ImageView ivSectionArrow;
    private final TextView tvBusinessCircle;
    private final TextView tvBusinessTime;
    private final TextView tvBusinessType;
    private final TextView tvHeaderTip;
    private final TextView tvPhotoName;
    public final TextView tvRemarkLength;
    private final TextView tvRightText;
    public final TextView tvTitle;
    private final TextView tvUploadHint;
    private final TextView tvUploadHint2;
    private final TextView tvVerifyCode;
    
    /**
     * Bindable values read during executeBindings. Each setter pairs its value with one dirty bit,
     * for example title 0x2, position 0x1 and onTypeSelectClickListener 0x800000.
     */
    private String title;
    private View.OnClickListener onBackClickListener;
    private String rightText;
    private View.OnClickListener onPhotoClickListener;
    private TitleBarConfig toolbarModel;
    private String startTime;
    private PositionInfoBean position;
    private TitleBarConfig toolbarActionModel;
    private String pictureUrl;
    private String endTime;
    private BusinessCircleItemBean businessCircle;
    private View.OnClickListener onCircleClickListener;
    private View.OnClickListener onTypeClickListener;
    private String toolbarTitle;
    private int verifyState;
    private String extraText;
    private String hintText;
    private View.OnClickListener onAlbumClickListener;
    private boolean showOptions;
    private View.OnClickListener onDetailClickListener;
    private View.OnClickListener onVerifyClickListener;
    private BusinessTypeItemBean businessType;
    private int countDown;
    private View.OnClickListener onTypeSelectClickListener;
    
    /**
     * Bitmask of pending changes, always read and written inside synchronized(this). It starts at
     * -1, which sets every bit until the constructor's invalidateAll replaces it with 0x1000000.
     * Bits 0x1 to 0x800000 belong to single setters, and higher bits are scratch marks written
     * during a pass.
     */
    private long dirtyFlags = -1;
    
    public PartnerActivityEditStoreBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot; setPosition registers the bean in slot 0, and
        // its callbacks reach onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1);
        // Returns the 44 views in slot order: tagged views at 0 to 23, the toolbar binding at 24
        // through sIncludes, and id-only views at 25 to 43 through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds);
        etApplicantName = (EditText) bindings[27];
        etBankAccount = (EditText) bindings[34];
        etBankAccountName = (EditText) bindings[32];
        etMerchantMobile = (EditText) bindings[29];
        etStoreName = (EditText) bindings[26];
        etStoreRemark = (EditText) bindings[30];
        etStoreTel = (EditText) bindings[28];
        etSubbranchBank = (EditText) bindings[33];
        etVerificationCode = (EditText) bindings[6];
        // Clearing the tag drops the marker that mapBindings used to find this view.
        etVerificationCode.setTag(null);
        toolbar = (IncludeToolbarBinding) bindings[24];
        // Links the included toolbar binding to this one as its parent; invalidateAll,
        // hasPendingBindings and executeBindings also forward to it explicitly.
        setContainedBinding(this.toolbar);
        llAlbum = (LinearLayout) bindings[20];
        llAlbum.setTag(null);
        llBack = (LinearLayout) bindings[12];
        llBack.setTag(null);
        llCircle = (LinearLayout) bindings[14];
        llCircle.setTag(null);
        llDetail = (LinearLayout) bindings[18];
        llDetail.setTag(null);
        llHeader = (LinearLayout) bindings[0];
        llHeader.setTag(null);
        llPhoto = (LinearLayout) bindings[10];
        llPhoto.setTag(null);
        llSection1 = (LinearLayout) bindings[3];
        llSection1.setTag(null);
        llSection2 = (LinearLayout) bindings[5];
        llSection2.setTag(null);
        llType = (LinearLayout) bindings[16];
        llType.setTag(null);
        llTypeSelect = (LinearLayout) bindings[8];
        llTypeSelect.setTag(null);
        pictureLayoutAlbum = (PictureLayout) bindings[35];
        pictureLayoutAuthorization = (PictureLayout) bindings[43];
        pictureLayoutBusinessLicense = (PictureLayout) bindings[37];
        pictureLayoutContractAddition = (PictureLayout) bindings[40];
        pictureLayoutContractFront = (PictureLayout) bindings[38];
        pictureLayoutContractReverse = (PictureLayout) bindings[39];
        pictureLayoutDetails = (PictureLayout) bindings[36];
        pictureLayoutIdentificationCardFront = (PictureLayout) bindings[41];
        pictureLayoutIdentificationCardReverse = (PictureLayout) bindings[42];
        pvPicture = (PictureView) bindings[21];
        pvPicture.setTag(null);
        refreshLayoutStore = (RefreshLayout) bindings[25];
        ivDetailArrow = (ImageView) bindings[2];
        ivDetailArrow.setTag(null);
        ivSectionArrow = (ImageView) bindings[4];
        ivSectionArrow.setTag(null);
        tvBusinessCircle = (TextView) bindings[9];
        tvBusinessCircle.setTag(null);
        tvBusinessTime = (TextView) bindings[15];
        tvBusinessTime.setTag(null);
        tvBusinessType = (TextView) bindings[13];
        tvBusinessType.setTag(null);
        tvHeaderTip = (TextView) bindings[1];
        tvHeaderTip.setTag(null);
        tvPhotoName = (TextView) bindings[11];
        tvPhotoName.setTag(null);
        tvRemarkLength = (TextView) bindings[31];
        tvRightText = (TextView) bindings[17];
        tvRightText.setTag(null);
        tvTitle = (TextView) bindings[19];
        tvTitle.setTag(null);
        tvUploadHint = (TextView) bindings[22];
        tvUploadHint.setTag(null);
        tvUploadHint2 = (TextView) bindings[23];
        tvUploadHint2.setTag(null);
        tvVerifyCode = (TextView) bindings[7];
        tvVerifyCode.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit, so constant values such as the
        // 4-character code limit are applied even if no setter is ever called.
        invalidateAll();
    }
    
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1000000L;
        }
        // This mask covers only this layout's views, so the included toolbar has to be invalidated
        // on its own.
        toolbar.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        switch (variableId) {
            
            case 32 :
                setOnDetailClickListener((View.OnClickListener) variable);
                break;
            case 33 :
                setExtraText((String) variable);
                break;
            case 35 :
                setTitle((String) variable);
                break;
            case 39 :
                setOnTypeSelectClickListener((View.OnClickListener) variable);
                break;
            case 40 :
                setBusinessCircle((BusinessCircleItemBean) variable);
                break;
            case 45 :
                setOnCircleClickListener((View.OnClickListener) variable);
                break;
            case 46 :
                setOnBackClickListener((View.OnClickListener) variable);
                break;
            case 47 :
                setBusinessType((BusinessTypeItemBean) variable);
                break;
            case 84 :
                setCountDown((int) variable);
                break;
            case 123 :
                setEndTime((String) variable);
                break;
            case 155 :
                setOnVerifyClickListener((View.OnClickListener) variable);
                break;
            case 172 :
                setShowOptions((boolean) variable);
                break;
            case 203 :
                setToolbarActionModel((TitleBarConfig) variable);
                break;
            case 207 :
                setOnPhotoClickListener((View.OnClickListener) variable);
                break;
            case 217 :
                setPictureUrl((String) variable);
                break;
            case 222 :
                setRightText((String) variable);
                break;
            case 223 :
                setOnTypeClickListener((View.OnClickListener) variable);
                break;
            case 291 :
                setPosition((PositionInfoBean) variable);
                break;
            case 321 :
                setHintText((String) variable);
                break;
            case 337 :
                setToolbarModel((TitleBarConfig) variable);
                break;
            case 412 :
                setStartTime((String) variable);
                break;
            case 414 :
                setVerifyState((int) variable);
                break;
            case 424 :
                setOnAlbumClickListener((View.OnClickListener) variable);
                break;
            case 452 :
                setToolbarTitle((String) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markPositionDirty((PositionInfoBean) object, fieldId);
        }
        return false;
    }
    
    /**
     * Pattern shared by the bindable setters: store the value, OR its bit under the lock, notify
     * this binding's listeners by property id, then request a rebind. Repeated calls collapse, so
     * setting title twice before the pending pass still leaves one 0x2 bit and one pass, which
     * reads the latest value.
     */
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    
    public String getTitle() {
        return title;
    }
    
    public void setOnBackClickListener(View.OnClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    
    public View.OnClickListener getOnBackClickListener() {
        return onBackClickListener;
    }
    
    public void setRightText(String rightText) {
        this.rightText = rightText;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }
    
    public String getRightText() {
        return rightText;
    }
    
    public void setOnPhotoClickListener(View.OnClickListener onPhotoClickListener) {
        this.onPhotoClickListener = onPhotoClickListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    
    public View.OnClickListener getOnPhotoClickListener() {
        return onPhotoClickListener;
    }
    
    public void setToolbarModel(TitleBarConfig toolbarModel) {
        this.toolbarModel = toolbarModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }
    
    public TitleBarConfig getToolbarModel() {
        return toolbarModel;
    }
    
    public void setStartTime(String startTime) {
        this.startTime = startTime;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(412);
        super.requestRebind();
    }
    
    public String getStartTime() {
        return startTime;
    }
    
    public void setPosition(PositionInfoBean position) {
        // Registering first moves the observer from any previous bean to this one, or drops it
        // when null, so later changes on the bean arrive in onFieldChange.
        updateRegistration(0, position);
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }
    
    public PositionInfoBean getPosition() {
        return position;
    }
    
    public void setToolbarActionModel(TitleBarConfig toolbarActionModel) {
        this.toolbarActionModel = toolbarActionModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    
    public TitleBarConfig getToolbarActionModel() {
        return toolbarActionModel;
    }
    
    /**
     * Bit 0x100 drives both pvPicture's visibility and its image load in the next pass.
     */
    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    
    public String getPictureUrl() {
        return pictureUrl;
    }
    
    public void setEndTime(String endTime) {
        this.endTime = endTime;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    
    public String getEndTime() {
        return endTime;
    }
    
    public void setBusinessCircle(BusinessCircleItemBean businessCircle) {
        this.businessCircle = businessCircle;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    
    public BusinessCircleItemBean getBusinessCircle() {
        return businessCircle;
    }
    
    public void setOnCircleClickListener(View.OnClickListener onCircleClickListener) {
        this.onCircleClickListener = onCircleClickListener;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    
    public View.OnClickListener getOnCircleClickListener() {
        return onCircleClickListener;
    }
    
    public void setOnTypeClickListener(View.OnClickListener onTypeClickListener) {
        this.onTypeClickListener = onTypeClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    
    public View.OnClickListener getOnTypeClickListener() {
        return onTypeClickListener;
    }
    
    public void setToolbarTitle(String toolbarTitle) {
        this.toolbarTitle = toolbarTitle;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }
    
    public String getToolbarTitle() {
        return toolbarTitle;
    }
    
    /**
     * Bit 0x4000 feeds only the header-tip visibility test, which is paired with hintText's bit
     * 0x10000.
     */
    public void setVerifyState(int verifyState) {
        this.verifyState = verifyState;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(414);
        super.requestRebind();
    }
    
    public int getVerifyState() {
        return verifyState;
    }
    
    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }
    
    public String getExtraText() {
        return extraText;
    }
    
    public void setHintText(String hintText) {
        this.hintText = hintText;
        synchronized (this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(321);
        super.requestRebind();
    }
    
    public String getHintText() {
        return hintText;
    }
    
    public void setOnAlbumClickListener(View.OnClickListener onAlbumClickListener) {
        this.onAlbumClickListener = onAlbumClickListener;
        synchronized (this) {
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(424);
        super.requestRebind();
    }
    
    public View.OnClickListener getOnAlbumClickListener() {
        return onAlbumClickListener;
    }
    
    /**
     * Bit 0x40000 controls the visibility of the two arrows and the two sections together.
     */
    public void setShowOptions(boolean showOptions) {
        this.showOptions = showOptions;
        synchronized (this) {
            dirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    
    public boolean getShowOptions() {
        return showOptions;
    }
    
    public void setOnDetailClickListener(View.OnClickListener onDetailClickListener) {
        this.onDetailClickListener = onDetailClickListener;
        synchronized (this) {
            dirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    
    public View.OnClickListener getOnDetailClickListener() {
        return onDetailClickListener;
    }
    
    public void setOnVerifyClickListener(View.OnClickListener onVerifyClickListener) {
        this.onVerifyClickListener = onVerifyClickListener;
        synchronized (this) {
            dirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    
    public View.OnClickListener getOnVerifyClickListener() {
        return onVerifyClickListener;
    }
    
    public void setBusinessType(BusinessTypeItemBean businessType) {
        this.businessType = businessType;
        synchronized (this) {
            dirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    
    public BusinessTypeItemBean getBusinessType() {
        return businessType;
    }
    
    /**
     * Each countdown tick comes through here, and bit 0x400000 makes the next pass recompute both
     * the enabled state and the label of tvVerifyCode.
     */
    public void setCountDown(int countDown) {
        this.countDown = countDown;
        synchronized (this) {
            dirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    
    public int getCountDown() {
        return countDown;
    }
    
    public void setOnTypeSelectClickListener(View.OnClickListener onTypeSelectClickListener) {
        this.onTypeSelectClickListener = onTypeSelectClickListener;
        synchronized (this) {
            dirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    
    public View.OnClickListener getOnTypeSelectClickListener() {
        return onTypeSelectClickListener;
    }
    
    /**
     * Only fieldId 0, the id the data binding library uses for a whole-object change, sets bit 0x1
     * and returns true. Changes reported under a specific property id are ignored, so tvPhotoName
     * refreshes only on whole-bean notifications or a new setPosition call.
     */
    private boolean markPositionDirty(PositionInfoBean position, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        View.OnClickListener onBackClickListener = this.onBackClickListener;
        String rightText = this.rightText;
        View.OnClickListener onPhotoClickListener = this.onPhotoClickListener;
        TitleBarConfig toolbarModel = this.toolbarModel;
        String startTime = this.startTime;
        PositionInfoBean position = this.position;
        TitleBarConfig toolbarActionModel = this.toolbarActionModel;
        String pictureUrl = this.pictureUrl;
        String endTime = this.endTime;
        BusinessCircleItemBean businessCircle = this.businessCircle;
        View.OnClickListener onCircleClickListener = this.onCircleClickListener;
        View.OnClickListener onTypeClickListener = this.onTypeClickListener;
        String toolbarTitle = this.toolbarTitle;
        int verifyState = this.verifyState;
        String hintText = this.hintText;
        View.OnClickListener onAlbumClickListener = this.onAlbumClickListener;
        boolean showOptions = this.showOptions;
        View.OnClickListener onDetailClickListener = this.onDetailClickListener;
        View.OnClickListener onVerifyClickListener = this.onVerifyClickListener;
        BusinessTypeItemBean businessType = this.businessType;
        int countDown = this.countDown;
        View.OnClickListener onTypeSelectClickListener = this.onTypeSelectClickListener;
        boolean startTimeIsNull = false;
        boolean businessTimeMissing = false;
        boolean hasHintText = false;
        int hintTextVisibility = 0;
        String positionAddress = null;
        String businessTypeName = null;
        String verifyCodeText = null;

        // Bits above 0x1000000 only record which side of each condition was taken in this pass.
        if ((dirtyFlags & 0x1000240L) != 0) {
            // Business time rule: a null startTime alone makes the text empty, so endTime is
            // examined only when startTime is set, which is recorded by the 0x200000000 mark.
            startTimeIsNull = startTime == null;
            if ((dirtyFlags & 0x1000240L) != 0) {
                if (startTimeIsNull) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        }
        // A null position leaves positionAddress null, and tvPhotoName is then given null text.
        if ((dirtyFlags & 0x1000001L) != 0 && position != null) {
            positionAddress = position.address;
        }
        int pictureVisibility;
        if ((dirtyFlags & 0x1000100L) != 0) {
            boolean pictureUrlIsNull = pictureUrl == null;
            if ((dirtyFlags & 0x1000100L) != 0) {
                if (pictureUrlIsNull) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            // INVISIBLE rather than GONE keeps the picture's space in the layout. For example, a
            // null pictureUrl gives INVISIBLE, yet setImageUrl is still called with null further
            // down.
            pictureVisibility = pictureUrlIsNull ? View.INVISIBLE : View.VISIBLE;
        } else {
            pictureVisibility = 0;
        }
        // The areaName of the selected circle goes to tvBusinessCircle, and a null bean yields
        // null text.
        String businessCircleName = (dirtyFlags & 0x1000400L) != 0 && businessCircle != null
                ? businessCircle.areaName : null;
        boolean verifyStateIsThree;
        if ((dirtyFlags & 0x1014000L) != 0) {
            // Header tip rule: tvHeaderTip is VISIBLE only when verifyState equals 3 and hintText
            // is non-empty. For example, verifyState 3 with hint "abc" gives VISIBLE, while
            // verifyState 2 with the same hint gives GONE.
            verifyStateIsThree = verifyState == 3;
            if ((dirtyFlags & 0x1014000L) != 0) {
                if (verifyStateIsThree) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            verifyStateIsThree = false;
        }
        int optionsVisibility;
        if ((dirtyFlags & 0x1040000L) != 0) {
            if ((dirtyFlags & 0x1040000L) != 0) {
                if (showOptions) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            // The mapping is inverted: showOptions true hides the arrows and sections (GONE), and
            // false shows them.
            optionsVisibility = showOptions ? View.GONE : View.VISIBLE;
        } else {
            optionsVisibility = 0;
        }
        if ((dirtyFlags & 0x1200000L) != 0 && businessType != null) {
            businessTypeName = businessType.cateName;
        }
        boolean countDownFinished;
        if ((dirtyFlags & 0x1400000L) != 0) {
            // Countdown rule: 0 enables tvVerifyCode with the fixed request label. Any other
            // value, such as 45, disables it and formats 45 into the countdown string, and
            // negative values are treated as running too.
            countDownFinished = countDown == 0;
            if ((dirtyFlags & 0x1400000L) != 0) {
                if (countDownFinished) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        } else {
            countDownFinished = false;
        }
        if ((dirtyFlags & 0x200000000L) != 0) {
            // Reached only when startTime is non-null, because only that branch set 0x200000000; a
            // null endTime then also counts as missing.
            businessTimeMissing = endTime == null;
        }
        if ((dirtyFlags & 0x4000000L) != 0) {
            // Emptiness of hintText is checked only when verifyState is 3, since the 0x4000000
            // mark comes from that branch.
            hasHintText = !StringUtils.isEmpty(hintText);
        }
        // The countdown string is built only for a non-zero countDown, so the resource lookup is
        // skipped while the button shows its idle label.
        String countDownText = (dirtyFlags & 0x20000000L) != 0
                ? tvVerifyCode.getResources().getString(
                        com.telvira.zhuzhuwang.R.string.partner_format_verification_code_count_down_time, countDown)
                : null;
        if ((dirtyFlags & 0x1014000L) != 0) {
            // Forces the result to false when verifyState isn't 3, so VISIBLE needs both
            // conditions to hold in the same pass.
            if (!verifyStateIsThree) {
                hasHintText = false;
            }
            if ((dirtyFlags & 0x1014000L) != 0) {
                if (hasHintText) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            hintTextVisibility = hasHintText ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1400000L) != 0) {
            verifyCodeText = countDownFinished
                    ? tvVerifyCode.getResources().getString(com.telvira.zhuzhuwang.R.string.partner_get_verification_code)
                    : countDownText;
        }
        if ((dirtyFlags & 0x1000240L) != 0) {
            // Folds the startTime check into businessTimeMissing. With startTime "09:00" and
            // endTime null the time is missing and the text is empty; with both set the text is
            // formatted; with startTime null the text is empty whatever endTime holds.
            if (startTimeIsNull) {
                businessTimeMissing = true;
            }
            if ((dirtyFlags & 0x1000240L) != 0) {
                if (businessTimeMissing) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
        } else {
            businessTimeMissing = false;
        }
        // Formats both times only under the 0x2000000000 mark, which is the branch where neither
        // is null.
        String businessTimeText = (dirtyFlags & 0x2000000000L) != 0
                ? tvBusinessTime.getResources().getString(
                        com.telvira.zhuzhuwang.R.string.partner_format_business_time, startTime, endTime)
                : null;
        // Missing times produce "" rather than null text. When neither time changed, the value
        // doesn't matter because tvBusinessTime is not written in this pass.
        if ((dirtyFlags & 0x1000240L) != 0) {
            if (businessTimeMissing) {
                businessTimeText = "";
            }
        } else {
            businessTimeText = null;
        }

        // Constant values are applied only on a full refresh: a 4-character limit on the
        // verification code field, and upload hints formatted with 5 and 10.
        if ((dirtyFlags & 0x1000000L) != 0) {
            TextViewBindingAdapter.setMaxLength(etVerificationCode, 4);
            TextViewBindingAdapter.setText(tvUploadHint,
                    tvUploadHint.getResources().getString(
                            com.telvira.zhuzhuwang.R.string.partner_format_upload_up_to_a_few_picture, 5));
            TextViewBindingAdapter.setText(tvUploadHint2,
                    tvUploadHint2.getResources().getString(
                            com.telvira.zhuzhuwang.R.string.partner_format_upload_up_to_a_few_picture, 10));
        }
        // Toolbar values are handed to the included binding here and reach its views when
        // executeBindingsOn runs at the end of this pass.
        if ((dirtyFlags & 0x1000080L) != 0) {
            toolbar.setRightItem(toolbarActionModel);
        }
        if ((dirtyFlags & 0x1000020L) != 0) {
            toolbar.setLeftItem(toolbarModel);
        }
        if ((dirtyFlags & 0x1002000L) != 0) {
            toolbar.setTitle(toolbarTitle);
        }
        // The text follows hintText alone (bit 0x10000), while visibility also depends on
        // verifyState (0x4000), so each has its own mask.
        if ((dirtyFlags & 0x1010000L) != 0) {
            TextViewBindingAdapter.setText(tvHeaderTip, hintText);
        }
        if ((dirtyFlags & 0x1014000L) != 0) {
            tvHeaderTip.setVisibility(hintTextVisibility);
        }
        // Listeners are replaced whenever their setter ran; passing null removes the previous
        // listener from the view.
        if ((dirtyFlags & 0x1000010L) != 0) {
            llPhoto.setOnClickListener(onPhotoClickListener);
        }
        if ((dirtyFlags & 0x1000001L) != 0) {
            TextViewBindingAdapter.setText(tvPhotoName, positionAddress);
        }
        if ((dirtyFlags & 0x1000004L) != 0) {
            llBack.setOnClickListener(onBackClickListener);
        }
        if ((dirtyFlags & 0x1200000L) != 0) {
            TextViewBindingAdapter.setText(tvBusinessType, businessTypeName);
        }
        if ((dirtyFlags & 0x1000800L) != 0) {
            llCircle.setOnClickListener(onCircleClickListener);
        }
        // Written only when startTime or endTime changed or on a full refresh; otherwise the
        // previous text stays.
        if ((dirtyFlags & 0x1000240L) != 0) {
            TextViewBindingAdapter.setText(tvBusinessTime, businessTimeText);
        }
        if ((dirtyFlags & 0x1001000L) != 0) {
            llType.setOnClickListener(onTypeClickListener);
        }
        if ((dirtyFlags & 0x1000008L) != 0) {
            TextViewBindingAdapter.setText(tvRightText, rightText);
        }
        if ((dirtyFlags & 0x1080000L) != 0) {
            llDetail.setOnClickListener(onDetailClickListener);
        }
        // One visibility value drives all four views, so they appear and disappear together.
        if ((dirtyFlags & 0x1040000L) != 0) {
            ivDetailArrow.setVisibility(optionsVisibility);
            llSection1.setVisibility(optionsVisibility);
            ivSectionArrow.setVisibility(optionsVisibility);
            llSection2.setVisibility(optionsVisibility);
        }
        if ((dirtyFlags & 0x1020000L) != 0) {
            llAlbum.setOnClickListener(onAlbumClickListener);
        }
        // Visibility and the image load share the pictureUrl mask, and PictureView.setImageUrl
        // receives the raw URL, null included.
        if ((dirtyFlags & 0x1000100L) != 0) {
            pvPicture.setVisibility(pictureVisibility);
            PictureView.setImageUrl(pvPicture, pictureUrl);
        }
        // The enabled state and the label change together under mask 0x1400000, so each
        // setCountDown call updates both at once.
        if ((dirtyFlags & 0x1400000L) != 0) {
            tvVerifyCode.setEnabled(countDownFinished);
            TextViewBindingAdapter.setText(tvVerifyCode, verifyCodeText);
        }
        if ((dirtyFlags & 0x1100000L) != 0) {
            // The verify listener stays attached while the countdown runs; the disabled state set
            // above is what stops taps from reaching it.
            tvVerifyCode.setOnClickListener(onVerifyClickListener);
        }
        if ((dirtyFlags & 0x1800000L) != 0) {
            llTypeSelect.setOnClickListener(onTypeSelectClickListener);
        }
        if ((dirtyFlags & 0x1000400L) != 0) {
            TextViewBindingAdapter.setText(tvBusinessCircle, businessCircleName);
        }
        if ((dirtyFlags & 0x1000002L) != 0) {
            TextViewBindingAdapter.setText(tvTitle, title);
        }
        // Runs the toolbar's pending bindings inside this pass, so its title and items update in
        // the same pass as this layout.
        executeBindingsOn(toolbar);
    }
    
    public static PartnerActivityEditStoreBinding inflate(android.view.LayoutInflater inflater) {
        // Uses the default binding component; the two-argument overload below inflates without a
        // parent, so the root gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static PartnerActivityEditStoreBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.partner_activity_edit_store, null, false), bindingComponent);
    }
    
    public static PartnerActivityEditStoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, but with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static PartnerActivityEditStoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // returns the binding created for it.
        return (PartnerActivityEditStoreBinding) DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.partner_activity_edit_store, root, attachToRoot, bindingComponent);
    }
    
    public static PartnerActivityEditStoreBinding bind(android.view.View view) {
        // Binds an already inflated view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static PartnerActivityEditStoreBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. A view from another layout, or one with no
        // tag, throws RuntimeException naming the tag it found.
        if (!"layout/partner_activity_edit_store_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PartnerActivityEditStoreBinding(bindingComponent, view);
    }


}
