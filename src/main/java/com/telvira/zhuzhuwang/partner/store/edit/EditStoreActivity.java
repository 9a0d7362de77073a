/*
 * Collects a store's profile (text fields, business circle, map position, business type, hours,
 * main business, bank account and a set of scanned or photographed images) and submits it through
 * the presenter when the toolbar save action passes validation. onCreate wires one listener per
 * form section, then initPage chooses between a blank form and an edit form filled from intent
 * extras or a refresh fetch. Pickers and helper screens return through onActivityResult, which
 * hands each image to a presenter upload method; the presenter's show* callbacks then append the
 * returned strings to the matching picture layout. Most form state lives in data-binding
 * variables, which onSaveInstanceState and onRestoreInstanceState carry across recreation, while
 * storeInfo decides whether the merchant mobile and verification code are required.
 */
package com.telvira.zhuzhuwang.partner.store.edit;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.valdevia.library.picture.picker.SPPicker;
import cn.valdevia.library.picture.viewer.SPViewer;
import cn.valdevia.library.picture.widget.PictureLayout;
import cn.valdevia.library.router.Router;

import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.telvira.library.bank.card.model.bean.BankItemBean;
import com.telvira.library.position.model.bean.PositionInfoBean;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.util.CountdownTimer;
import com.telvira.library.util.EditTextUtils;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.util.PickerErrorHandler;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.resource.widget.TimeRangeDialog;
import com.telvira.zhuzhuwang.partner.R;
import com.telvira.zhuzhuwang.partner.databinding.PartnerActivityEditStoreBinding;
import com.telvira.zhuzhuwang.partner.store.bean.BusinessCircleItemBean;
import com.telvira.zhuzhuwang.partner.store.bean.BusinessCircleListResponse;
import com.telvira.zhuzhuwang.partner.store.bean.BusinessTypeCategoryListResponse;
import com.telvira.zhuzhuwang.partner.store.bean.BusinessTypeItemBean;
import com.telvira.zhuzhuwang.partner.store.bean.StoreInfoBean;
import com.telvira.zhuzhuwang.partner.store.edit.businesstype.BusinessTypeDialog;
import com.telvira.zhuzhuwang.partner.store.edit.circle.EditBusinessCircleActivity;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

import java.util.ArrayList;

/**
 * Acts as the view side of StoreEditContract. The StoreEditPresenter constructed in onCreate is
 * not kept in a local field, and every later call goes through the inherited presenter field.
 */
public class EditStoreActivity extends BaseActivity<StoreEditContract.StoreEditActions> implements StoreEditContract.StoreEditView {
    /**
     * Bundle keys for instance state, each paired with one binding variable. The pairing is
     * positional by meaning, not by name: KEY_HIDE_MOBILE holds showOptions,
     * KEY_MAIN_BUSINESS_INFO holds rightText, KEY_BANK_NAME holds title and KEY_BANK_ID holds
     * extraText. The save and restore methods must stay in step with these pairs.
     */
    private static final String KEY_TITLE = "title";
    private static final String KEY_HIDE_MOBILE = "hideMobile";
    private static final String KEY_BUSINESS_CIRCLE = "businessCircle";
    private static final String KEY_LOCATION_INFO = "locationInfo";
    private static final String KEY_BUSINESS_TYPE = "businessType";
    private static final String KEY_MAIN_BUSINESS_INFO = "mainBusinessInfo";
    private static final String KEY_START_TIME = "startTime";
    private static final String KEY_END_TIME = "endTime";
    private static final String KEY_STORE_LOGO = "storeLogo";
    private static final String KEY_BANK_NAME = "bankName";
    private static final String KEY_BANK_ID = "bankId";

    //region 请求值
    private static final int REQUEST_BUSINESS_CIRCLE = 0;
    /**
     * Request codes for startActivityForResult, the router and the picker. onActivityResult
     * branches on them one by one, so each value must stay distinct from the others. REQUEST_ALBUM
     * is shared by the album picker and the album viewer, so results from both land in the same
     * branch.
     */
    private static final int REQUEST_POSITION = 1;
    private static final int REQUEST_MAIN_BUSINESS = 3;
    private static final int REQUEST_STORE_LOGO = 4;
    private static final int REQUEST_ALBUM = 5;
    private static final int REQUEST_DETAILS = 6;
    private static final int REQUEST_LICENSE = 7;
    private static final int REQUEST_BANK_LIST = 8;
    private static final int REQUEST_ID_CARD_FRONT = 9;
    private static final int REQUEST_ID_CARD_BACK = 10;
    private static final int REQUEST_CONTRACT_FRONT = 11;
    private static final int REQUEST_CONTRACT_BACK = 12;
    private static final int REQUEST_CONTRACT_ADDITION = 13;
    private static final int REQUEST_PICTURES = 14;
    //endregion

    public static final String EXTRA_STORE_ID = "storeId";
    /**
     * Intent extra keys read by initPage. When both are present, the parcelable store info wins
     * and no fetch is started.
     */
    public static final String EXTRA_STORE_INFO = "storeInfo";

    /**
     * Holds every bound variable the form reads on save. onSaveInstanceState copies only part of
     * it, so picture layouts rely on their own view state.
     */
    private PartnerActivityEditStoreBinding binding;
    /**
     * Passed to fetchFullStoreInfo by the refresh task. It stays null in add mode and after
     * recreation, because it is not written to the saved bundle.
     */
    private String storeId;
    /**
     * A non-null value marks edit mode. It supplies shopId to the submission, relaxes the mobile
     * and code checks, and is compared against the current picture lists to decide which image
     * groups changed.
     */
    private StoreInfoBean storeInfo;
    /**
     * Created in initVerifyCode, started only from showLogo and cancelled in onDestroy, so it must
     * exist before any presenter callback can arrive.
     */
    private CountdownTimer countDownTimer;
    /**
     * Built lazily on the first business-type click and reused afterwards, so the region id it was
     * built with is read from the user cache only once.
     */
    private BusinessTypeDialog businessTypeDialog;
    /**
     * Created only when the location is opened with no position yet. It is null until then, which
     * is why onDestroy checks it before destroying.
     */
    private GeoCoder geoCoder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound before any init method runs, because each of them reaches into
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.partner_activity_edit_store);
        binding.setToolbarTitle(getString(R.string.partner_add_merchant));
        binding.setToolbarActionModel(createBackNavigation());

        // The presenter is created before the listeners are wired, so any click or refresh that
        // reaches presenter has one to call.
        new StoreEditPresenter(this);

        // Every init call must finish before initPage. In particular, initRemark writes "0/50"
        // into the length label, which would overwrite the length bindStoreInfo sets if the order
        // were swapped.
        initNameInputs();
        initSaveButton();
        initVerifyCode();
        initBusinessCircle();
        initLocation();
        initBusinessType();
        initMainBusiness();
        initBusinessTime();
        initStoreLogo();
        initAlbum();
        initDetails();
        initBusinessLicense();
        initBank();
        initContractFront();
        initContractBack();
        initContractAddition();
        initIdCardFront();
        initIdCardBack();
        initAuthorization();
        initRemark();

        // 下拉刷新
        initRefreshTask();

        // 页面初始化
        if (savedInstanceState == null) {
            // On first creation the mode comes from the intent. On recreation the binding
            // variables come back through onRestoreInstanceState instead, and only the refresh
            // indicator is closed with an empty BasicInfo.
            initPage();
        } else {
            // storeId and storeInfo are not part of the saved state, so after recreation they
            // start null, and a later save is validated the way a new store is.
            binding.refreshLayoutStore.finishRefresh(new BasicInfo());
        }
    }

    /***********************************************************************************************
     ****************************************** 页面状态持久化 *****************************************
     **********************************************************************************************/

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Written in the same order and with the same keys that onRestoreInstanceState reads. A
        // new bound field needs an entry in both methods.
        savedInstanceState.putString(KEY_TITLE, binding.getToolbarTitle());
        savedInstanceState.putBoolean(KEY_HIDE_MOBILE, binding.getShowOptions());
        savedInstanceState.putParcelable(KEY_BUSINESS_CIRCLE, binding.getBusinessCircle());
        savedInstanceState.putParcelable(KEY_LOCATION_INFO, binding.getPosition());
        savedInstanceState.putParcelable(KEY_BUSINESS_TYPE, binding.getBusinessType());
        // Main business, bank name and bank id live in the generic rightText, title and extraText
        // variables, which the save handler reads back under those same names.
        savedInstanceState.putString(KEY_MAIN_BUSINESS_INFO, binding.getRightText());
        savedInstanceState.putString(KEY_START_TIME, binding.getStartTime());
        savedInstanceState.putString(KEY_END_TIME, binding.getEndTime());
        savedInstanceState.putString(KEY_STORE_LOGO, binding.getPictureUrl());
        savedInstanceState.putString(KEY_BANK_NAME, binding.getTitle());
        savedInstanceState.putString(KEY_BANK_ID, binding.getExtraText());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Parcelables are cast back to the same bean types the binding setters take. A missing key
        // yields null, which the save handler then reports as an unselected field.
        binding.setToolbarTitle(savedInstanceState.getString(KEY_TITLE));
        binding.setShowOptions(savedInstanceState.getBoolean(KEY_HIDE_MOBILE));
        binding.setBusinessCircle((BusinessCircleItemBean) savedInstanceState.getParcelable(KEY_BUSINESS_CIRCLE));
        binding.setPosition((PositionInfoBean) savedInstanceState.getParcelable(KEY_LOCATION_INFO));
        binding.setBusinessType((BusinessTypeItemBean) savedInstanceState.getParcelable(KEY_BUSINESS_TYPE));
        binding.setRightText(savedInstanceState.getString(KEY_MAIN_BUSINESS_INFO));
        binding.setStartTime(savedInstanceState.getString(KEY_START_TIME));
        binding.setEndTime(savedInstanceState.getString(KEY_END_TIME));
        binding.setPictureUrl(savedInstanceState.getString(KEY_STORE_LOGO));
        binding.setTitle(savedInstanceState.getString(KEY_BANK_NAME));
        binding.setExtraText(savedInstanceState.getString(KEY_BANK_ID));
    }

    /***********************************************************************************************
     ******************************************* 页面初始化 *******************************************
     **********************************************************************************************/

    private void initRefreshTask() {
        // Pulling to refresh or calling startRefresh runs getTask, which asks the presenter for
        // the full store by storeId. The result does not come back through the return value; it
        // arrives later in showStoreInfo or showFacade, and each of those ends the refresh.
        // onCancel unsubscribes whatever task object it is handed.
        binding.refreshLayoutStore.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                presenter.fetchFullStoreInfo(storeId);
                return null;
            }

            @Override
            public void onCancel(Subscription task) {
                task.unsubscribe();
            }
        });
    }

    private void initPage() {
        // No extras means add mode: the form stays blank and the refresh is closed at once with a
        // BasicInfo of code 0.
        Bundle arguments = getIntent().getExtras();
        if (arguments == null) {
            // 添加
            BasicInfo basicInfo = new BasicInfo();
            basicInfo.code = 0;
            binding.refreshLayoutStore.finishRefresh(basicInfo);
        } else {
            // 编辑
            storeInfo = arguments.getParcelable(EXTRA_STORE_INFO);
            storeId = arguments.getString(EXTRA_STORE_ID);
            if (storeInfo != null) {
                bindStoreInfo();
                BasicInfo basicInfo = new BasicInfo();
                basicInfo.code = 0;
                binding.refreshLayoutStore.finishRefresh(basicInfo);
            } else if (storeId != null) {
                binding.refreshLayoutStore.startRefresh();
            }

            // The edit title is set whenever any extras exist, even in the branch that leaves the
            // form empty.
            binding.setToolbarTitle(getString(R.string.partner_edit_merchant));
        }
    }

    /**
     * Copies storeInfo into the text fields, binding variables and picture layouts. It is called
     * from initPage with a passed store and from showStoreInfo after a fetch, so it must tolerate
     * running after the user has already edited the form.
     */
    private void bindStoreInfo() {
        binding.etStoreName.setText(storeInfo.shopName);
        binding.etApplicantName.setText(storeInfo.contactName);
        binding.etStoreTel.setText(storeInfo.contactPhone);

        // Edit mode flips showOptions on. This is the same value saved under KEY_HIDE_MOBILE.
        binding.setShowOptions(true);

        // The business circle and business type are rebuilt from separate id and name fields, so
        // the save handler can read areaId and cateId back from them.
        binding.setBusinessCircle(new BusinessCircleItemBean(storeInfo.areaId, storeInfo.shopAreaName));

        // The position bean is rebuilt from the stored coordinates and address. Because
        // binding.getPosition() is then non-null, the location click reopens this position instead
        // of geocoding the partner's address.
        PositionInfoBean positionInfoBean = new PositionInfoBean();
        positionInfoBean.setLongitude(storeInfo.longitude);
        positionInfoBean.setLatitude(storeInfo.latitude);
        positionInfoBean.address = storeInfo.address;
        binding.setPosition(positionInfoBean);

        binding.setBusinessType(new BusinessTypeItemBean(storeInfo.shopCate, storeInfo.shopCateName));
        binding.setRightText(storeInfo.mainBusiness);
        binding.etStoreRemark.setText(storeInfo.remark);
        // The label is set explicitly here. The setText above also fires the watcher from
        // initRemark, and both produce the same text.
        binding.tvRemarkLength.setText(formatRemarkLength(storeInfo.remark));

        binding.setStartTime(storeInfo.businessStart);
        binding.setEndTime(storeInfo.businessEnd);
        binding.setPictureUrl(storeInfo.logo);

        // The album, details and authorization layouts take whole lists through setPictureList.
        // The single-image layouts below are filled one string at a time with addPicture.
        binding.pictureLayoutAlbum.setPictureList(storeInfo.photoUris);
        binding.pictureLayoutDetails.setPictureList(storeInfo.detailImageUris);
        binding.pictureLayoutBusinessLicense.addPicture(storeInfo.certificate);

        binding.setTitle(storeInfo.bankName);
        binding.setExtraText(storeInfo.bankId);
        binding.etBankAccountName.setText(storeInfo.bankUser);
        binding.etBankAccount.setText(storeInfo.bankAccount);

        binding.pictureLayoutIdentificationCardFront.addPicture(storeInfo.identityFront);
        binding.pictureLayoutIdentificationCardReverse.addPicture(storeInfo.identityBack);
        binding.pictureLayoutContractFront.addPicture(storeInfo.protocolImage1);
        binding.pictureLayoutContractReverse.addPicture(storeInfo.protocolImage2);
        binding.pictureLayoutContractAddition.addPicture(storeInfo.protocolImage3);
        binding.setHintText(storeInfo.noPassDesc);

        binding.setVerifyState(storeInfo.status);
        binding.pictureLayoutAuthorization.setPictureList(storeInfo.getOtherImageUris());
    }

    /**
     * Builds the remark counter label. For example, "hello" gives "5/50", while null or "" gives
     * "0/50". The 50 is only part of the label text; this method does not limit the remark's
     * length.
     */
    private String formatRemarkLength(String remark) {
        return StringUtils.isEmpty(remark) ? "0/50" : remark.length() + "/50";
    }

    /***********************************************************************************************
     ******************************************* 视图配置 *********************************************
     **********************************************************************************************/

    private void initNameInputs() {
        EditTextUtils.setup(binding.etStoreName, true);
        EditTextUtils.setup(binding.etApplicantName, true);
    }

    private void initSaveButton() {
        // The save action is the toolbar's left click. Its checks run in a fixed order, and the
        // first failing one shows its message and returns, so the user sees one missing field at a
        // time, starting from the store name.
        binding.setToolbarModel(TitleBarConfig.fromTitle(getString(R.string.partner_save))
            .setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 验证数据有效性
                    String shopId = null;
                    // shopId comes only from storeInfo. A null shopId means a new store, which is
                    // the only case where the merchant mobile and verification code are required.
                    if (storeInfo != null) {
                        shopId = storeInfo.shopId;
                    }

                    String shopName = binding.etStoreName.getText().toString().trim();
                    if (StringUtils.isEmpty(shopName)) {
                        showMessage(R.string.partner_please_enter_the_store_name);
                        return;
                    }
                    String applicantName = binding.etApplicantName.getText().toString().trim();
                    if (StringUtils.isEmpty(applicantName)) {
                        showMessage(R.string.partner_please_enter_the_name_of_the_applicant);
                        return;
                    }
                    String storeTel = binding.etStoreTel.getText().toString().trim();
                    if (StringUtils.isEmpty(storeTel)) {
                        showMessage(R.string.partner_please_enter_the_store_phone);
                        return;
                    }
                    String mobile = binding.etMerchantMobile.getText().toString().trim();
                    // Example: in edit mode an empty mobile passes. For a new store, an empty
                    // mobile gives the "enter mobile" message, and a non-empty but invalid one
                    // gives the "correct phone number" message.
                    if (shopId == null && StringUtils.isEmpty(mobile)) {
                        showMessage(R.string.partner_please_enter_the_merchant_mobile);
                        return;
                    } else if (shopId == null && StringUtils.isInvalidMobile(mobile)) {
                        showMessage(R.string.partner_please_enter_the_correct_phone_number);
                        return;
                    }
                    String code = binding.etVerificationCode.getText().toString().trim();
                    if (shopId == null && StringUtils.isEmpty(code)) {
                        showMessage(R.string.partner_please_enter_the_verification_code);
                        return;
                    }

                    // The business circle is optional: an unset circle is sent as an empty areaId
                    // rather than blocking the save.
                    BusinessCircleItemBean businessCircositem = binding.getBusinessCircle();
                    String businessCircle = businessCircositem != null ? businessCircositem.areaId : "";

                    PositionInfoBean position = binding.getPosition();
                    if (position == null) {
                        showMessage(R.string.partner_please_select_location);
                        return;
                    }
                    BusinessTypeItemBean businessType = binding.getBusinessType();
                    if (businessType == null) {
                        showMessage(R.string.partner_please_select_the_business_type);
                        return;
                    }
                    String startTime = binding.getStartTime();
                    String endTime = binding.getEndTime();
                    // Only null times are rejected. Any non-null pair, including values restored
                    // from the bundle, passes to the presenter unchanged.
                    if (startTime == null || endTime == null) {
                        showMessage(R.string.partner_please_select_business_time);
                        return;
                    }
                    String mainBusiness = binding.getRightText();
                    if (StringUtils.isEmpty(mainBusiness)) {
                        showMessage(R.string.partner_please_enter_the_shop_main_business);
                        return;
                    }
                    String remark = binding.etStoreRemark.getText().toString().trim();
                    if (StringUtils.isEmpty(remark)) {
                        showMessage(R.string.partner_please_enter_the_shop_remark);
                        return;
                    }
                    String bankAccountName = binding.etBankAccountName.getText().toString().trim();
                    String bankId = binding.getExtraText();
                    String bankAccount = binding.etBankAccount.getText().toString().trim();
                    // The logo is a URL string in pictureUrl, set by showSubmitResult or by
                    // bindStoreInfo. A null value means no logo has been uploaded or loaded.
                    String fullImageUri = binding.getPictureUrl();
                    if (fullImageUri == null) {
                        showMessage(R.string.partner_please_upload_store_logo);
                        return;
                    }
                    // The change flags start true, so a new store always reports every image group
                    // as changed. In edit mode they are replaced by storeInfo's comparison with
                    // the current lists. The flag passed beside fullImageUri is set from
                    // hasPhotosChanged on the album list.
                    boolean fullImageChaned = true;

                    // 门店相册
                    ArrayList<Uri> photoUris = binding.pictureLayoutAlbum.getPictureList();
                    if (photoUris.isEmpty()) {
                        showMessage(R.string.partner_please_upload_store_album);
                        return;
                    } else {
                        if (storeInfo != null) {
                            fullImageChaned = storeInfo.hasPhotosChanged(photoUris);
                        }
                    }

                    // 门店详情
                    boolean detailImagesChanged = true;
                    ArrayList<Uri> detailUris = binding.pictureLayoutDetails.getPictureList();
                    if (detailUris.isEmpty()) {
                        showMessage(R.string.partner_please_upload_store_details);
                        return;
                    } else {
                        if (storeInfo != null) {
                            detailImagesChanged = storeInfo.hasDetailImagesChanged(detailUris);
                        }
                    }

                    // 营业执照扫描
                    ArrayList<Uri> licenseUris = binding.pictureLayoutBusinessLicense.getPictureList();
                    // The license and the three contract pages are each required, and only the
                    // first entry of each list is submitted.
                    if (licenseUris.isEmpty()) {
                        showMessage(R.string.partner_please_upload_business_license_scan);
                        return;
                    }

                    // 合同正面扫描
                    ArrayList<Uri> contractFrontUris = binding.pictureLayoutContractFront.getPictureList();
                    if (contractFrontUris.isEmpty()) {
                        showMessage(R.string.partner_please_upload_business_contract_front_scan);
                        return;
                    }

                    // 合同背面扫描
                    ArrayList<Uri> contractBackUris = binding.pictureLayoutContractReverse.getPictureList();
                    if (contractBackUris.isEmpty()) {
                        showMessage(R.string.partner_please_upload_business_contract_back_scan);
                        return;
                    }

                    // 合同补充页扫描
                    ArrayList<Uri> contractAdditionUris = binding.pictureLayoutContractAddition.getPictureList();
                    if (contractAdditionUris.isEmpty()) {
                        showMessage(R.string.partner_please_upload_business_contract_addition_scan);
                        return;
                    }

                    // 身份证正面
                    ArrayList<Uri> idCardFrontUris = binding.pictureLayoutIdentificationCardFront.getPictureList();
                    // Both ID-card strings are taken before the combined check below. One message
                    // covers a missing front, a missing back, or both.
                    String idCardFront = null;
                    if (!idCardFrontUris.isEmpty()) {
                        idCardFront = idCardFrontUris.get(0).toString();
                    }

                    // 身份证反面
                    ArrayList<Uri> idCardBackUris = binding.pictureLayoutIdentificationCardReverse.getPictureList();
                    String idCardBack = null;
                    if (!idCardBackUris.isEmpty()) {
                        idCardBack = idCardBackUris.get(0).toString();
                    }

                    if (idCardFrontUris.isEmpty() || idCardBackUris.isEmpty()) {
                        showMessage(R.string.partner_identification_card_tips);
                        return;
                    }

                    // 其他
                    ArrayList<Uri> otherUris = binding.pictureLayoutAuthorization.getPictureList();
                    // The authorization pictures are optional: an empty list is sent as is, with
                    // its change flag computed the same way as for the other lists.
                    boolean otherImagesChanged = true;
                    if (storeInfo != null) {
                        otherImagesChanged = storeInfo.hasOtherImagesChanged(otherUris);
                    }

                    // The license goes as a Uri and the contract pages as strings, and the bank id
                    // is read straight from extraText. The bank name, account and holder fields
                    // are passed without any check. The outcome comes back through showCover.
                    presenter.submitStoreInfo(shopId, shopName, applicantName, storeTel, mobile, code, businessCircle,
                        position.getLongitudeText(), position.getLatitudeText(), position.address, businessType.cateId,
                        mainBusiness, remark, startTime, endTime, fullImageUri, fullImageChaned, photoUris,
                        detailImagesChanged, detailUris,
                        licenseUris.get(0), contractFrontUris.get(0).toString(), contractBackUris.get(0).toString(),
                        contractAdditionUris.get(0).toString(), idCardFront, idCardBack,
                        otherImagesChanged, otherUris,
                            binding.getExtraText(), bankAccount, bankAccountName, 1);
                }
            })
        );

    }

    /**
     * Sets up the verification-code countdown and the button that requests a code for the entered
     * merchant mobile.
     */
    private void initVerifyCode() {
        // 计时器
        countDownTimer = new CountdownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The timer runs for 60000 ms and ticks every 1000 ms, so the label shows whole
                // seconds. For example, 59000 ms left shows 59. executePendingBindings pushes each
                // value to the view right away instead of waiting for the next frame.
                binding.setCountDown((int) (millisUntilFinished / 1000));
                binding.executePendingBindings();
            }

            @Override
            public void onFinish() {
                // onFinish sets the count to 0, which ends the visible countdown.
                binding.setCountDown(0);
                binding.executePendingBindings();
            }
        };

        // 验证按钮
        binding.setOnVerifyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 验证手机号
                String mobile = binding.etMerchantMobile.getText().toString().trim();
                // The mobile is checked before any request is made. The countdown is not started
                // here; it starts only when the presenter calls showLogo.
                if (StringUtils.isInvalidMobile(mobile)) {
                    showMessage(R.string.partner_please_enter_the_correct_phone_number);
                    return;
                }

                presenter.fetchStoreInfo(mobile);
            }
        });
    }

    private void initBusinessCircle() {
        // Opens the business-circle picker screen. Its reply is read under "businessCircleInfo" in
        // the REQUEST_BUSINESS_CIRCLE branch.
        binding.setOnTypeSelectClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainIntent = new Intent(EditStoreActivity.this, EditBusinessCircleActivity.class);
                startActivityForResult(mainIntent, REQUEST_BUSINESS_CIRCLE);
            }
        });
    }

    private void initLocation() {
        binding.setOnPhotoClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no position yet, the partner's cached city and street address are geocoded,
                // so the position page opens near the partner rather than empty. The province and
                // region names are read but not passed to the geocoder.
                if (binding.getPosition() == null) {
                    String province = null;
                    String city = null;
                    String address = null;
                    String area = null;

                    // 获取用户信息缓存
                    UserBean userBean = UserBean.loadFromCache();
                    // Without a cached user, city and address stay null and are still passed to
                    // the geocode request.
                    if (userBean != null) {
                        province = userBean.partner.provinceName;
                        city = userBean.partner.cityName;
                        address = userBean.partner.address;
                        area = userBean.partner.regionName;
                    }

                    // 获取经纬度
                    geoCoder = GeoCoder.newInstance();
                    geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                        @Override
                        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                            PositionInfoBean infoBean = null;
                            // A missing result or location leaves infoBean null. The position page
                            // is then opened with null instead of being skipped. Coordinates are
                            // stored as strings through String.valueOf.
                            if (geoCodeResult != null && geoCodeResult.getLocation() != null) {
                                double longitude = geoCodeResult.getLocation().longitude;
                                double latitude = geoCodeResult.getLocation().latitude;

                                String address = geoCodeResult.getAddress();
                                infoBean = new PositionInfoBean();
                                infoBean.setLongitude(String.valueOf(longitude));
                                infoBean.setLatitude(String.valueOf(latitude));
                                infoBean.address = address;
                            }

                            openPosition(infoBean);
                        }

                        @Override
                        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                        }
                    });
                    geoCoder.geocode(new GeoCodeOption()
                        .city(city)
                        .address(address));
                } else {
                    // An existing position, whether picked before or bound from storeInfo, is
                    // handed back so the page starts from it.
                    openPosition(binding.getPosition());
                }
            }
        });
    }

    /**
     * The router passes the bean under "positionInfo", and the REQUEST_POSITION branch reads the
     * reply under that same key.
     */
    private void openPosition(PositionInfoBean infoBean) {
        Router.getInstance()
            .build("position/activity/position")
            .with("positionInfo", infoBean)
            .navigate(EditStoreActivity.this, REQUEST_POSITION);
    }

    private void initBusinessType() {
        binding.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (businessTypeDialog == null) {
                    // The region id is read from the cached user only when the dialog is first
                    // built. A selection writes the chosen bean straight into the binding, which
                    // the save handler later reads for cateId.
                    businessTypeDialog = new BusinessTypeDialog(EditStoreActivity.this, UserBean.loadFromCache().partner.regionId,
                            new BusinessTypeDialog.OnBusinessTypeSelectedListener() {
                        @Override
                        public void onBusinessTypeSelected(BusinessTypeItemBean businessTypeItemBean) {
                            binding.setBusinessType(businessTypeItemBean);
                        }
                    });
                }
                businessTypeDialog.show();
            }
        });
    }

    private void initMainBusiness() {
        binding.setOnTypeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current main business goes out under "mainBusiness", and the edited text
                // comes back in onActivityResult under the same key.
                Intent intent = new Intent(EditStoreActivity.this, EditMainBusinessActivity.class);
                intent.putExtra("mainBusiness", binding.getRightText()); // 传递主营业务
                startActivityForResult(intent, REQUEST_MAIN_BUSINESS);
            }
        });
    }

    private void initBusinessTime() {
        binding.setOnCircleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is seeded with the current start and end times, and a selection
                // always replaces both together.
                new TimeRangeDialog(EditStoreActivity.this)
                        .setTimeRange(binding.getStartTime(), binding.getEndTime())
                        .setListener(new TimeRangeDialog.TimeSelectedListener() {
                    @Override
                    public void onTimeSelected(String startTime, String endTime) {
                        binding.setStartTime(startTime);
                        binding.setEndTime(endTime);
                    }
                }).show();
            }
        });
    }

    private void initBank() {
        binding.setOnDetailClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen bank returns as a "bankInfo" parcelable. Its name fills title and its
                // id fills extraText.
                Router.getInstance().build("bankCard/activity/bankList").navigate(EditStoreActivity.this, REQUEST_BANK_LIST);
            }
        });
    }

    private void initStoreLogo() {
        binding.setOnAlbumClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The logo is a single picture cropped to 1:1 at quality 80. The result is
                // uploaded in the REQUEST_STORE_LOGO branch, and the URL that save checks is set
                // through showSubmitResult.
                SPPicker.create().maxCount(1).crop(true)
                        .aspect(1, 1).maxSize(1080, 0).quality(80)
                        .start(EditStoreActivity.this, REQUEST_STORE_LOGO);
            }
        });
    }

    private void initAlbum() {
        // Album pictures are added one at a time, each cropped to 16:9, up to 5 in the layout.
        // Each returned URL is appended by showStoreName.
        binding.pictureLayoutAlbum.setOnPictureListener(new PictureLayout.OnPictureListener() {
            @Override
            public void onAddClick() {
                SPPicker.create().maxCount(1).crop(true)
                        .aspect(16, 9).maxSize(1080, 0).quality(80)
                        .start(EditStoreActivity.this, REQUEST_ALBUM);
            }

            @Override
            public void onDeleteClick(int position, Uri uri) {
                binding.pictureLayoutAlbum.removePicture(position);
            }

            @Override
            public void onPictureClick(int position, Uri uri) {
                // Focus is cleared before the viewer opens. The viewer reuses REQUEST_ALBUM, so
                // its result is handled in the album branch of onActivityResult.
                binding.getRoot().clearFocus();
                SPViewer.newDarkBuilder()
                        .uris(binding.pictureLayoutAlbum.getPictureList())
                        .position(position)
                        .startForResult(EditStoreActivity.this, REQUEST_ALBUM);
            }
        });
        binding.pictureLayoutAlbum.setMaxCount(5);
    }

    private void initDetails() {
        binding.pictureLayoutDetails.setOnPictureListener(new PictureLayout.OnPictureListener() {
            @Override
            public void onAddClick() {
                // The picker allowance is the room left under the cap of 10. For example, with 7
                // pictures shown, the picker allows 3 more. The upload results are appended by
                // showAlbum.
                SPPicker.create().maxCount(10 - binding.pictureLayoutDetails.getPictureCount())
                        .maxSize(1080, 0).quality(80)
                        .start(EditStoreActivity.this, REQUEST_DETAILS);
            }

            @Override
            public void onDeleteClick(int position, Uri uri) {
                binding.pictureLayoutDetails.removePicture(position);
            }

            @Override
            public void onPictureClick(int position, Uri uri) {
            }
        });
        binding.pictureLayoutDetails.setMaxCount(10);
    }

    private void initBusinessLicense() {
        binding.pictureLayoutBusinessLicense.setOnPictureListener(new PictureLayout.OnPictureListener() {
            @Override
            public void onAddClick() {
                // The license, the contract pages and the ID-card sides each take one
                // uncropped-or-cropped picture per pick. The save handler uses only the first
                // entry of each.
                SPPicker.create().maxCount(1).maxSize(1080, 0).quality(80).start(EditStoreActivity.this, REQUEST_LICENSE);
            }

            @Override
            public void onDeleteClick(int position, Uri uri) {
                binding.pictureLayoutBusinessLicense.removePicture(position);
            }

            @Override
            public void onPictureClick(int position, Uri uri) {

            }
        });
    }

    private void initContractFront() {
        binding.pictureLayoutContractFront.setOnPictureListener(new PictureLayout.OnPictureListener() {
            @Override
            public void onAddClick() {
                SPPicker.create().maxCount(1).maxSize(1080, 0).quality(80).start(EditStoreActivity.this, REQUEST_CONTRACT_FRONT);
            }

            @Override
            public void onDeleteClick(int position, Uri uri) {
                binding.pictureLayoutContractFront.removePicture(position);
            }

            @Override
            public void onPictureClick(int position, Uri uri) {

            }
        });
    }

    private void initContractBack() {
        binding.pictureLayoutContractReverse.setOnPictureListener(new PictureLayout.OnPictureListener() {
            @Override
            public void onAddClick() {
                SPPicker.create().maxCount(1).maxSize(1080, 0).quality(80).start(EditStoreActivity.this, REQUEST_CONTRACT_BACK);
            }

            @Override
            public void onDeleteClick(int position, Uri uri) {
                binding.pictureLayoutContractReverse.removePicture(position);
            }

            @Override
            public void onPictureClick(int position, Uri uri) {

            }
        });
    }

    private void initContractAddition() {
        binding.pictureLayoutContractAddition.setOnPictureListener(new PictureLayout.OnPictureListener() {
            @Override
            public void onAddClick() {
                SPPicker.create().maxCount(1).maxSize(1080, 0).quality(80).start(EditStoreActivity.this, REQUEST_CONTRACT_ADDITION);
            }

            @Override
            public void onDeleteClick(int position, Uri uri) {
                binding.pictureLayoutContractAddition.removePicture(position);
            }

            @Override
            public void onPictureClick(int position, Uri uri) {

            }
        });
    }

    private void initIdCardFront() {
        binding.pictureLayoutIdentificationCardFront.setOnPictureListener(new PictureLayout.OnPictureListener() {
            @Override
            public void onAddClick() {
                // Both ID-card sides are cropped to an 8:5 aspect. Their URLs arrive in showTag
                // for the front and showWebsite for the back.
                SPPicker.create().maxCount(1).crop(true).aspect(8, 5).maxSize(1080, 0).quality(80).start(EditStoreActivity.this, REQUEST_ID_CARD_FRONT);
            }

            @Override
            public void onDeleteClick(int position, Uri uri) {
                binding.pictureLayoutIdentificationCardFront.removePicture(position);
            }

            @Override
            public void onPictureClick(int position, Uri uri) {

            }
        });
    }

    private void initIdCardBack() {
        binding.pictureLayoutIdentificationCardReverse.setOnPictureListener(new PictureLayout.OnPictureListener() {
            @Override
            public void onAddClick() {
                SPPicker.create().maxCount(1).crop(true).aspect(8, 5).maxSize(1080, 0).quality(80).start(EditStoreActivity.this, REQUEST_ID_CARD_BACK);
            }

            @Override
            public void onDeleteClick(int position, Uri uri) {
                binding.pictureLayoutIdentificationCardReverse.removePicture(position);
            }

            @Override
            public void onPictureClick(int position, Uri uri) {

            }
        });
    }

    private void initAuthorization() {
        binding.pictureLayoutAuthorization.setOnPictureListener(new PictureLayout.OnPictureListener() {
            @Override
            public void onAddClick() {
                // The allowance is 15 minus the current count. For example, 12 pictures leave room
                // for 3. No setMaxCount call is made on this layout.
                SPPicker.create().maxCount(15 - binding.pictureLayoutAuthorization.getPictureCount())
                        .maxSize(1080, 0).quality(80)
                        .start(EditStoreActivity.this, REQUEST_PICTURES);
            }

            @Override
            public void onDeleteClick(int position, Uri uri) {
                binding.pictureLayoutAuthorization.removePicture(position);
            }

            @Override
            public void onPictureClick(int position, Uri uri) {
            }
        });
    }

    private void initRemark() {
        // The label starts at "0/50". The watcher then recomputes it after every change, including
        // text set by bindStoreInfo.
        binding.tvRemarkLength.setText(formatRemarkLength(null));
        // 监听描述里的文字变化
        binding.etStoreRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.tvRemarkLength.setText(formatRemarkLength(s.toString()));
            }
        });
    }

    /***********************************************************************************************
     ******************************************* 数据载入 ********************************************
     **********************************************************************************************/

    @Override
    public void showLogo(BasicInfo info) {
        // The only place the verification countdown is started. Starting it again while it is
        // running depends on CountdownTimer.
        countDownTimer.start();
    }

    @Override
    public void showBusinessCircle(BusinessCircleListResponse businessCircleListResponse) {

    }

    @Override
    public void showCategory(BusinessTypeCategoryListResponse businessTypeCategoryListResponse) {

    }

    @Override
    public void showSubmitResult(String url) {
        // Stores the uploaded logo URL in pictureUrl, the value the save handler requires and
        // onSaveInstanceState keeps.
        binding.setPictureUrl(url);
    }

    /**
     * Each single-string callback from here on appends one string to a fixed layout, whatever the
     * method name suggests: album here, then license, contract front, back and addition, ID front
     * and ID back.
     */
    @Override
    public void showStoreName(String name) {
        binding.pictureLayoutAlbum.addPicture(name);
    }

    @Override
    public void showAlbum(boolean success, ArrayList<String> strings) {
        // The returned strings are added even when success is false, so a partial upload keeps the
        // pictures that did arrive and then shows the failure tip.
        binding.pictureLayoutDetails.addPictures(strings);
        if (!success) {
            showMessage(R.string.partner_multi_picture_upload_failure_tip);
        }
    }

    @Override
    public void showAddress(String address) {
        binding.pictureLayoutBusinessLicense.addPicture(address);
    }

    @Override
    public void showPhone(String phone) {
        binding.pictureLayoutContractFront.addPicture(phone);
    }

    @Override
    public void showHours(String businessHours) {
        binding.pictureLayoutContractReverse.addPicture(businessHours);
    }

    @Override
    public void showDescription(String desc) {
        binding.pictureLayoutContractAddition.addPicture(desc);
    }

    @Override
    public void showTag(String tag) {
        binding.pictureLayoutIdentificationCardFront.addPicture(tag);
    }

    @Override
    public void showWebsite(String website) {
        binding.pictureLayoutIdentificationCardReverse.addPicture(website);
    }

    @Override
    public void showAlbumSubmitted(boolean success, ArrayList<String> strings) {
        // The authorization pictures follow the same partial-success rule as showAlbum: the
        // strings are appended first, then the tip appears if any upload failed.
        binding.pictureLayoutAuthorization.addPictures(strings);
        if (!success) {
            showMessage(R.string.partner_multi_picture_upload_failure_tip);
        }
    }

    /***********************************************************************************************
     ****************************************** 结果处理 *******************************************
     **********************************************************************************************/

    @Override
    public void showCover(BasicInfo info) {
        // Shows the server's message text, reports RESULT_OK to the caller and closes the screen.
        showMessage(info.name);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showStoreInfo(StoreInfoBean result) {
        // The refresh is closed with the fetched store's info before storeInfo is replaced, so the
        // layout's loading state ends even though bindStoreInfo then refills the whole form.
        binding.refreshLayoutStore.finishRefresh(result.info);
        storeInfo = result;

        bindStoreInfo();
    }

    @Override
    public void showFacade(BasicInfo error) {
        // A failed fetch only closes the refresh with the error info. storeInfo and the form are
        // left as they were.
        binding.refreshLayoutStore.finishRefresh(error);
    }

    /***********************************************************************************************
     ****************************************** 结果回调 *******************************************
     **********************************************************************************************/

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_CANCELED is ignored in every branch. For the picker requests, a result code of 1
        // goes to PickerErrorHandler.
        if (requestCode == REQUEST_BUSINESS_CIRCLE) {
            // 更新商圈
            if (resultCode == RESULT_OK) {
                // The helper screens return beans or strings under fixed keys, and each is written
                // into the same binding variable the save handler reads.
                BusinessCircleItemBean itemBean = data.getParcelableExtra("businessCircleInfo");
                binding.setBusinessCircle(itemBean);
            }
        } else if (requestCode == REQUEST_POSITION) {
            // 更新位置
            if (resultCode == RESULT_OK) {
                PositionInfoBean positionInfoBean = data.getParcelableExtra("positionInfo");
                binding.setPosition(positionInfoBean);
            }
        } else if (requestCode == REQUEST_MAIN_BUSINESS) {
            // 更新主营业务
            if (resultCode == RESULT_OK) {
                String mainBusiness = data.getStringExtra("mainBusiness");
                binding.setRightText(mainBusiness);
            }
        } else if (requestCode == REQUEST_STORE_LOGO) {
            // 门店Logo
            if (resultCode == RESULT_OK) {
                // Single-picture results are not shown directly. The Uri goes to an upload method,
                // and the resulting string reaches the form through the matching show* callback.
                Uri uri = SPPicker.obtainUri(data);
                presenter.uploadLogo(uri);
            } else if (resultCode == 1) {
                PickerErrorHandler.handle(this);
            }
        } else if (requestCode == REQUEST_ALBUM) {
            // 门店相册
            if (resultCode == RESULT_OK) {
                Uri uri = SPPicker.obtainUri(data);
                presenter.uploadCover(uri);
            } else if (resultCode == 1) {
                PickerErrorHandler.handle(this);
            }
        } else if (requestCode == REQUEST_DETAILS) {
            // 门店详情
            if (resultCode == RESULT_OK) {
                // The details and authorization pickers return several Uris at once, and each
                // batch is uploaded in one presenter call.
                ArrayList<Uri> uris = SPPicker.obtainUris(data);
                presenter.uploadAlbum(uris);
            } else if (resultCode == 1) {
                PickerErrorHandler.handle(this);
            }
        } else if (requestCode == REQUEST_LICENSE) {
            // 营业执照扫描
            if (resultCode == RESULT_OK) {
                Uri uri = SPPicker.obtainUri(data);
                presenter.uploadLicense(uri);
            } else if (resultCode == 1) {
                PickerErrorHandler.handle(this);
            }
        } else if (requestCode == REQUEST_BANK_LIST) {
            // 银行列表
            if (resultCode == RESULT_OK) {
                // The bank reply is split across two variables: the name goes to title and the id
                // to extraText, matching the keys used when saving state.
                BankItemBean bankInfo = data.getParcelableExtra("bankInfo");
                binding.setTitle(bankInfo.bankName);
                binding.setExtraText(bankInfo.bankId);
            }
        } else if (requestCode == REQUEST_CONTRACT_FRONT) {
            // 入驻协议正面扫描
            if (resultCode == RESULT_OK) {
                Uri uri = SPPicker.obtainUri(data);
                presenter.uploadFacade(uri);
            } else if (resultCode == 1) {
                PickerErrorHandler.handle(this);
            }
        } else if (requestCode == REQUEST_CONTRACT_BACK) {
            // 入驻协议反面扫描
            if (resultCode == RESULT_OK) {
                Uri uri = SPPicker.obtainUri(data);
                presenter.uploadInterior(uri);
            } else if (resultCode == 1) {
                PickerErrorHandler.handle(this);
            }
        } else if (requestCode == REQUEST_CONTRACT_ADDITION) {
            // 入驻协议补充页扫描
            if (resultCode == RESULT_OK) {
                Uri uri = SPPicker.obtainUri(data);
                presenter.uploadMenu(uri);
            } else if (resultCode == 1) {
                PickerErrorHandler.handle(this);
            }
        } else if (requestCode == REQUEST_ID_CARD_FRONT) {
            // 身份证正面
            if (resultCode == RESULT_OK) {
                Uri uri = SPPicker.obtainUri(data);
                presenter.uploadPermit(uri);
            } else if (resultCode == 1) {
                PickerErrorHandler.handle(this);
            }
        } else if (requestCode == REQUEST_ID_CARD_BACK) {
            // 身份证反面
            if (resultCode == RESULT_OK) {
                Uri uri = SPPicker.obtainUri(data);
                presenter.uploadCertificate(uri);
            } else if (resultCode == 1) {
                PickerErrorHandler.handle(this);
            }
        } else if (requestCode == REQUEST_PICTURES) {
            // 授权书照片
            if (resultCode == RESULT_OK) {
                ArrayList<Uri> uris = SPPicker.obtainUris(data);
                presenter.uploadPhotos(uris);
            } else if (resultCode == 1) {
                PickerErrorHandler.handle(this);
            }
        } else {
            // Any request code not listed above goes to the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled so its ticks stop writing to the binding after the activity is
        // gone. The geocoder exists only if a location lookup ran.
        countDownTimer.cancel();
        if (geoCoder != null) {
            geoCoder.destroy();
        }
    }
}
