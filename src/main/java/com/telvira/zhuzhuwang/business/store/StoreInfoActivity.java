/*
 * Shows the store's details and lets the owner edit them. The refresh layout's task asks the
 * presenter to load the info, and the presenter answers through showStoreInfo or
 * showStoreInfoFailed, both of which end the refresh. Each clickable row opens another screen, a
 * dialog, the image picker or the dialer. Results come back through onActivityResult and are
 * handed to a presenter method, and showSaveResult replaces the bound StoreInfoBean. The rows read
 * that bound bean, and it is kept in the instance state so a recreated screen shows it without
 * reloading.
 */
package com.telvira.zhuzhuwang.business.store;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import cn.valdevia.library.picture.picker.SPPicker;
import cn.valdevia.library.router.Router;

import com.telvira.library.position.model.bean.PositionInfoBean;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.resource.util.PickerErrorHandler;
import com.telvira.resource.widget.MessageDialog;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.StoreInfoBinding;
import com.telvira.zhuzhuwang.business.store.bean.BusinessTypeItemBean;
import com.telvira.zhuzhuwang.business.store.bean.StoreInfoBean;
import com.telvira.zhuzhuwang.business.store.businesstype.BusinessTypeDialog;
import com.telvira.zhuzhuwang.business.store.introduction.EditStoreIntroductionActivity;
import com.telvira.zhuzhuwang.business.store.name.EditStoreNameActivity;
import com.telvira.zhuzhuwang.business.store.picture.EditStoreDecorationActivity;
import com.telvira.zhuzhuwang.business.store.picture.EditStoreExhibitionActivity;
import com.telvira.zhuzhuwang.business.store.service.tel.number.EditServiceTelNumberActivity;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class StoreInfoActivity extends BaseActivity<StoreContract.StorePresenterContract> implements StoreContract.StoreViewContract {

    /**
     * Request codes, one per screen launched for a result; onActivityResult routes on them, and
     * any other code falls through to the base class.
     */
    private static final int REQUEST_LOGO = 1;
    private static final int REQUEST_NAME = 2;
    private static final int REQUEST_INTRODUCTION = 3;
    private static final int REQUEST_EXHIBITION_INTRODUCTION = 4;
    private static final int REQUEST_POSITION = 5;
    private static final int REQUEST_SERVICE_TEL = 6;

    private StoreInfoBinding binding;
    private BusinessTypeDialog businessTypeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutRes.business_activity_store_info);
        binding.setTitle(getString(AppResources.StringRes.business_store_info));
        binding.setViewModel(createBackNavigation());
        // Created before any listener or refresh can call through presenter.
        new StorePresenter(this);

        initTaskListener();
        initPickLogo();
        initNameEdit();
        initBusinessType();
        initIntroEdit();
        initExhibitionIntroEdit();
        initAddressEdit();
        initPositionEdit();
        initServiceTelEdit();
        initExhibitionEdit();
        initDecorationEdit();
        initDialTel();

        if (savedInstanceState != null) {
            // Read with the same class-name key that onSaveInstanceState writes, so a recreated
            // screen gets back the bean it last showed.
            StoreInfoBean bean = savedInstanceState.getParcelable(StoreInfoBean.class.getName());
            binding.setStoreInfo(bean);
        }

        // With no bean the layout is cleared and the store info loads. Otherwise the restored
        // bean's data goes straight to the layout.
        if (binding.getStoreInfo() == null) {
            binding.refreshLayout.startRefresh();
        } else {
            binding.refreshLayout.finishRefresh(binding.getStoreInfo().info);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // May store null if nothing has loaded yet, and onCreate then starts a fresh load.
        outState.putParcelable(StoreInfoBean.class.getName(), binding.getStoreInfo());
    }

    private void initTaskListener() {
        // getTask only triggers presenter.loadStoreInfo and returns null, so there is no
        // Subscription for onCancel to stop; the load ends when showStoreInfo or
        // showStoreInfoFailed finishes the refresh.
        binding.refreshLayout.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                presenter.loadStoreInfo();
                return null;
            }

            @Override
            public void onCancel(Subscription subscription) {

            }
        });
    }

    private void initPickLogo() {
        // Bound through setOnBackClickListener, this opens the picker for the store logo.
        binding.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One image, cropped to a 1:1 square, with 1080 as the first size limit and
                // quality 80; the result returns under REQUEST_LOGO.
                SPPicker.create()
                        .maxCount(1)
                        .crop(true)
                        .aspect(1, 1)
                        .maxSize(1080, 0)
                        .quality(80)
                        .start(StoreInfoActivity.this, REQUEST_LOGO);
            }
        });
    }

    private void initNameEdit() {
        // Bound through setOnZoneClickListener; the current shopName goes out as the name extra,
        // and the edited value comes back under the same key.
        binding.setOnZoneClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StoreInfoActivity.this, EditStoreNameActivity.class);
                intent.putExtra("name", binding.getStoreInfo().shopName);
                startActivityForResult(intent, REQUEST_NAME);
            }
        });
    }

    private void initBusinessType() {
        binding.setOnNameClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built once and reused, so it keeps the shopCate from the first
                // click, which is null if the info had not loaded then.
                if (businessTypeDialog == null) {
                    businessTypeDialog = new BusinessTypeDialog(StoreInfoActivity.this, binding.getStoreInfo() == null ? null : binding.getStoreInfo().shopCate,
                            new BusinessTypeDialog.OnBusinessTypeSelectedListener() {
                                @Override
                                public void onBusinessTypeSelected(BusinessTypeItemBean i) {
                                    // The chosen item is saved through the presenter directly
                                    // rather than through an activity result.
                                    presenter.saveCategory(i);
                                }
                            });
                }

                businessTypeDialog.show();
            }
        });
    }

    private void initIntroEdit() {
        // Introduction and remark share one editor: type 1 with mainBusiness here and type 2 with
        // remark in initExhibitionIntroEdit, both under the content extra; the request code tells
        // the replies apart.
        binding.setOnMapClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StoreInfoActivity.this, EditStoreIntroductionActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("content", binding.getStoreInfo().mainBusiness);
                startActivityForResult(intent, REQUEST_INTRODUCTION);
            }
        });
    }

    private void initExhibitionIntroEdit() {
        binding.setOnShareClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StoreInfoActivity.this, EditStoreIntroductionActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("content", binding.getStoreInfo().remark);
                startActivityForResult(intent, REQUEST_EXHIBITION_INTRODUCTION);
            }
        });
    }

    private void initAddressEdit() {
        // This row opens BusinessTimeDialog preset with businessStart and businessEnd, and the
        // chosen start and end go to saveBusinessHours.
        binding.setOnEditClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BusinessTimeDialog(StoreInfoActivity.this)
                        .setTimes(binding.getStoreInfo().businessStart, binding.getStoreInfo().businessEnd)
                        .setListener(new BusinessTimeDialog.TimeSelectListener() {
                            @Override
                            public void onTimeSelected(String s, String end) {
                                presenter.saveBusinessHours(s, end);
                            }
                        }).show();
            }
        });
    }

    private void initPositionEdit() {
        binding.setOnPhotoClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position screen starts from the store's current latitude, longitude and
                // address; it is reached by the router path and answers under REQUEST_POSITION.
                PositionInfoBean bean = new PositionInfoBean();
                bean.setLatitude(binding.getStoreInfo().latitude);
                bean.setLongitude(binding.getStoreInfo().longitude);
                bean.address = binding.getStoreInfo().address;

                Router.getInstance().build("position/activity/position")
                        .with("positionInfo", bean)
                        .navigate(StoreInfoActivity.this, REQUEST_POSITION);
            }
        });
    }

    private void initServiceTelEdit() {
        binding.setOnPhoneClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreInfoBean bean = binding.getStoreInfo();

                // With no bean bound yet, the click does nothing.
                if (bean != null) {
                    Intent intent = new Intent(StoreInfoActivity.this, EditServiceTelNumberActivity.class);
                    intent.putExtra("serviceTel", bean.telephone);
                    startActivityForResult(intent, REQUEST_SERVICE_TEL);
                }
            }
        });
    }

    private void initExhibitionEdit() {
        binding.setOnCallClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened without a result, so changes made there never come back through
                // onActivityResult.
                Intent intent = new Intent(StoreInfoActivity.this, EditStoreExhibitionActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initDecorationEdit() {
        binding.setOnAddressClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The decoration editor is opened the same way, with no result awaited.
                Intent intent = new Intent(StoreInfoActivity.this, EditStoreDecorationActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initDialTel() {
        binding.setOnServiceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number used is partnerMobile, not the store's telephone.
                dialTel(binding.getStoreInfo().partnerMobile);
            }
        });
    }

    private void dialTel(final String phone) {
        // An empty number shows no dialog at all.
        if (!StringUtils.isEmpty(phone)) {
            // The positive button carries the cancel label and has no listener, while the negative
            // button, with the confirm label, starts the dial.
            new MessageDialog(getContext())
                    .withTitle(AppResources.StringRes.business_dial_number)
                    .withMessage(phone)
                    .withPositiveButton(AppResources.StringRes.cancel, null)
                    .withNegativeButton(AppResources.StringRes.confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // ACTION_DIAL opens the dialer with tel:<number> filled in and leaves
                            // placing the call to the user; for example, 12345 becomes tel:12345.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + phone);
                            intent.setData(data);
                            getContext().startActivity(intent);
                        }
                    })
                    .show();
        }
    }

    @Override
    public void showStoreInfo(StoreInfoBean bean) {
        binding.setStoreInfo(bean);
        // bean.info goes to finishRefresh, just as on the restored path in onCreate.
        binding.refreshLayout.finishRefresh(bean.info);
    }

    @Override
    public void showStoreInfoFailed(BaseResponse response) {
        // A null response still ends the refresh, with null passed instead of its info.
        binding.refreshLayout.finishRefresh(response != null ? response.info : null);
    }

    @Override
    public void showSaveResult(StoreInfoBean result) {
        // Replaces the bound bean without touching the refresh layout.
        binding.setStoreInfo(result);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_LOGO) {
            if (resultCode == RESULT_OK) {
                // The picked image's Uri is uploaded through the presenter.
                Uri uri = SPPicker.obtainUri(data);
                presenter.uploadImage(uri);
            } else if (resultCode == 1) {
                // the picker reports a failed pick with result code 1
                PickerErrorHandler.handle(this);
            }
        } else if (requestCode == REQUEST_NAME) {
            // The remaining branches act only on RESULT_OK, so a cancelled editor triggers no
            // save.
            if (resultCode == RESULT_OK) {
                String name = data.getStringExtra("name");
                presenter.saveShopName(name);
            }
        } else if (requestCode == REQUEST_INTRODUCTION) {
            if (resultCode == RESULT_OK) {
                String introduction = data.getStringExtra("content");
                presenter.saveMainBusiness(introduction);
            }
        } else if (requestCode == REQUEST_EXHIBITION_INTRODUCTION) {
            if (resultCode == RESULT_OK) {
                String remark = data.getStringExtra("content");
                presenter.saveRemark(remark);
            }
        } else if (requestCode == REQUEST_POSITION) {
            if (resultCode == RESULT_OK) {
                PositionInfoBean bean = data.getParcelableExtra("positionInfo");
                // saveLocation takes longitude first and latitude second, both as text, then the
                // address.
                presenter.saveLocation(bean.getLongitudeText(), bean.getLatitudeText(), bean.address);
            }
        } else if (requestCode == REQUEST_SERVICE_TEL){
            if (resultCode == RESULT_OK) {
                String telphone = data.getStringExtra("serviceTel");
                presenter.savePhone(telphone);
            }
        }else {
            // Only unmatched request codes reach the base class; the six handled codes stop here.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
