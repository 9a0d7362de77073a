/*
 * Shows the partner's profile and lets the user change its picture, address and remark. On create,
 * the refresh layout's task calls presenter.loadData, and showPartnerInfo binds the result and
 * ends the refresh. Buttons open an image picker or an edit screen for a result. onActivityResult
 * matches the request code and forwards the new picture URI, address or remark to the presenter,
 * while showSavedPartnerInfo rebinds data without touching the refresh layout.
 */
package com.telvira.zhuzhuwang.partner.info;

import rx.Subscription;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import cn.valdevia.library.picture.picker.SPPicker;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.util.PickerErrorHandler;
import com.telvira.zhuzhuwang.partner.PartnerResources;
import com.telvira.zhuzhuwang.partner.databinding.PartnerInfoBinding;
import com.telvira.zhuzhuwang.partner.info.model.PartnerInfo;
import com.belvebex.library.refresh.CancelableTask;

public class PartnerInfoActivity extends BaseActivity<PartnerInfoContract.PartnerInfoPresenter>
        implements PartnerInfoContract.PartnerInfoView {
    private PartnerInfoBinding binding;

    /**
     * These request codes tell the three result flows apart in onActivityResult, so each must be
     * distinct.
     */
    private final static int REQUEST_PICTURE = 1;
    private final static int REQUEST_ADDRESS = 2;
    private final static int REQUEST_REMARK = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                PartnerResources.layout.partner_activity_partner_info);
        binding.setViewModel(createBackNavigation());

        // The instance is not stored, and the activity never assigns presenter itself. The
        // presenter.loadData and setter calls below depend on this construction, which receives
        // this view.
        new PartnerInfoPresenter(this);

        setupTaskListener();
        setupPictureButton();
        setupAddressButton();
        setupRemarkButton();

        // This is the only place a refresh starts, so returning from the picker or an editor does
        // not reload the page.
        binding.refreshLayout.startRefresh();
    }

    /**
     * 设置等待的任务, 此任务必须为CancelableTask的子类
     */
    private void setupTaskListener() {
        binding.refreshLayout.setOnTaskListener(new CancelableTask() {
            @Override
            public Object getTask() {
                // Returns null, so no cancellable handle is given to the layout; the refresh is
                // ended from showPartnerInfo or showError instead.
                return loadTask();
            }

            @Override
            public void onCancel(Object o) {
                // The cast also succeeds on the null task, and the typed overload does nothing.
                onCancel((Subscription) o);
            }

            /**
             * 加载页面的数据
             *
             * @return 始终返回null
             */
            public Subscription loadTask() {
                presenter.loadData();
                return null;
            }

            /**
             * 取消任务时调用
             *
             * @param task 被取消的任务
             */
            public void onCancel(Subscription task) {

            }
        });
    }


    private void setupPictureButton(){
        binding.setOnPhoneClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is limited to one image, cropped to a square, at quality 80. Its
                // result comes back through onActivityResult under REQUEST_PICTURE.
                SPPicker.create()
                        .maxCount(1)
                        .aspect(1, 1)
                        .crop(true)
                        .maxSize(1080, 0)
                        .quality(80)
                        .start(PartnerInfoActivity.this, REQUEST_PICTURE);
            }
        });
    }

    private void setupAddressButton() {
        binding.setOnNameClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The editor is prefilled from the loaded info, so taps before the first load
                // finishes are ignored.
                if (binding.getPartnerInfo() == null) {
                    return;
                }
                Intent intent = new Intent(PartnerInfoActivity.this, EditAddressActivity.class);
                intent.putExtra(EditAddressActivity.ADDRESS_KEY, binding.getPartnerInfo().address);
                startActivityForResult(intent, REQUEST_ADDRESS);
                //加intent 通常用于进行 android中的页面跳转，当然，这个跳转可以携带参数值：
            }
        });
    }

    private void setupRemarkButton() {
        binding.setOnSaveClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same guard as the address button; the current remark becomes the
                // editor's starting text.
                if (binding.getPartnerInfo() == null) {
                    return;
                }
                Intent intent = new Intent(PartnerInfoActivity.this, EditRemarkActivity.class);
                intent.putExtra(EditRemarkActivity.REMARK_KEY, binding.getPartnerInfo().remark);
                startActivityForResult(intent, REQUEST_REMARK);
                //加intent 通常用于进行 android中的页面跳转，当然，这个跳转可以携带参数值：
            }
        });
    }

    @Override
    public void showPartnerInfo(PartnerInfo info) {    // 数据加载完成 调用这里
        binding.setPartnerInfo(info);

        // info.info is the response's status info, handed to the refresh layout when the refresh
        // ends.
        binding.refreshLayout.finishRefresh(info.info);
    }

    @Override
    public void showSavedPartnerInfo(PartnerInfo partnerInfo) {
        // This only rebinds the data; the refresh layout is left as it is.
        binding.setPartnerInfo(partnerInfo);
    }

    @Override
    public void showError(BasicInfo info) {    //显示错误页面
        binding.refreshLayout.finishRefresh(info);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Known request codes are handled here and not passed to super; any other code falls
        // through to the base class.
        if (requestCode == REQUEST_PICTURE) {   //图片
            // Only RESULT_OK forwards a URI. Result code 1 goes to PickerErrorHandler, and any
            // other code, such as a cancel, is ignored.
            if (resultCode == RESULT_OK) {
                Uri uri = SPPicker.obtainUri(data);
                presenter.setPicture(uri);
            } else if (resultCode == 1) {
                PickerErrorHandler.handle(this);
            }
        } else if (requestCode == REQUEST_ADDRESS) {
            // The edit screens set RESULT_OK only together with a result intent, so data is
            // non-null on this path.
            if (resultCode == RESULT_OK) {    //Activity.RESULT_OK
                //getStringExtra()是将Intent对象中保存的字符串换成字符串string类型
                String address = data.getStringExtra(EditAddressActivity.ADDRESS_KEY);
                presenter.setAddress(address);
            }
        } else if (requestCode == REQUEST_REMARK) {
            if (resultCode == RESULT_OK) {    //Activity.RESULT_OK
                //getStringExtra()是将Intent对象中保存的字符串换成字符串string类型
                String remark = data.getStringExtra(EditRemarkActivity.REMARK_KEY);
                presenter.setRemark(remark);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }


    }
}
