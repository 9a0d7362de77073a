/*
 * Shows and edits the company profile. onCreate binds the layout, sets the toolbar title and back
 * navigation, creates InfoPresenter with this activity, installs the refresh task and row
 * listeners, then starts a refresh so the profile loads on creation. The picture row opens
 * SPPicker; the other rows open an editor activity seeded with the current value. Results come
 * back to onActivityResult, keyed by request code, and go to the matching presenter setter. The
 * presenter answers through showInfo, showError and showInfoSaved, which rebind the company.
 */
package com.telvira.zhuzhuwang.company.info;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import cn.valdevia.library.picture.picker.SPPicker;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.util.PickerErrorHandler;
import com.telvira.zhuzhuwang.company.AppResources;
import com.telvira.zhuzhuwang.company.binding.CompanyActivityBinding;
import com.telvira.zhuzhuwang.company.info.response.CompanyInfo;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class CompanyInfoActivity extends BaseActivity<InfoContract.InfoPresenter> implements InfoContract.InfoView {
    /**
     * Each screen started for a result gets its own code, since onActivityResult branches on them
     * and passes any unmatched code to super.
     */
    private static final int REQUEST_PICTURE = 1;
    private static final int REQUEST_CONTACT_PERSON = 2;
    private static final int REQUEST_CONTACT_TEL = 3;
    private static final int REQUEST_ADDRESS = 4;
    private static final int REQUEST_REMARK = 5;

    private CompanyActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.company_activity_company_info);
        setupBinding();
        // presenter 初始化
        new InfoPresenter(this);
        setupRefreshListener();
        setupPictureClick();
        setupContactPersonClick();
        setupContactTelClick();
        setupAddressClick();
        setupRemarkClick();
        // 请求数据
        binding.refreshLayout.startRefresh();
    }

    private void setupBinding() {
        binding.setToolbarTitle(getString(AppResources.StringIds.company_company_info));
        binding.setToolbarViewModel(createBackNavigation());
    }

    /**
     * 设置刷新监听器
     */
    private void setupRefreshListener() {
        // As on the home screen, getTask triggers loadData and returns null; showInfo or showError
        // ends the refresh.
        binding.refreshLayout.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                presenter.loadData();
                return null;
            }

            @Override
            public void onCancel(Subscription task) {
                task.unsubscribe();
            }
        });
    }

    private void setupPictureClick() {
        binding.setRowCompanyClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Limits the picker to one image, cropped at a 1:1 aspect with quality 80; the
                // result returns under REQUEST_PICTURE.
                SPPicker.create().maxCount(1).aspect(1, 1).crop(true).maxSize(1080, 0).quality(80).start(CompanyInfoActivity.this, REQUEST_PICTURE);
            }
        });
    }

    private void setupContactPersonClick() {
        binding.setRowNameClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each editor is seeded from binding.getCompany(), so these rows do nothing until
                // showInfo has bound a company. The editor returns the new value under the same
                // extra key.
                if (binding.getCompany() == null) {
                    return;
                }
                Intent intent = new Intent(CompanyInfoActivity.this, EditContactPersonActivity.class);
                intent.putExtra(EditContactPersonActivity.EXTRA_CONTACT_PERSON, binding.getCompany().linkman);
                startActivityForResult(intent, REQUEST_CONTACT_PERSON);
            }
        });
    }

    private void setupContactTelClick() {
        // The row the binding calls address opens the contact telephone editor.
        binding.setRowAddressClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.getCompany() == null) {
                    return;
                }
                Intent intent = new Intent(CompanyInfoActivity.this, EditContactTelActivity.class);
                intent.putExtra(EditContactTelActivity.EXTRA_CONTACT_TEL, binding.getCompany().telphone);
                startActivityForResult(intent, REQUEST_CONTACT_TEL);
            }
        });
    }

    private void setupAddressClick() {
        // The row the binding calls phone opens the address editor.
        binding.setRowPhoneClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.getCompany() == null) {
                    return;
                }
                Intent intent = new Intent(CompanyInfoActivity.this, EditAddressActivity.class);
                intent.putExtra(EditAddressActivity.EXTRA_ADDRESS, binding.getCompany().address);
                startActivityForResult(intent, REQUEST_ADDRESS);
            }
        });
    }

    private void setupRemarkClick() {
        // The row the binding calls email opens the remark editor.
        binding.setRowEmailClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.getCompany() == null) {
                    return;
                }
                Intent intent = new Intent(CompanyInfoActivity.this, EditRemarkActivity.class);
                intent.putExtra(EditRemarkActivity.EXTRA_REMARK, binding.getCompany().remark);
                startActivityForResult(intent, REQUEST_REMARK);
            }
        });
    }

    /**
     * 显示数据
     */
    @Override
    public void showInfo(CompanyInfo bean) {
        // Binding the company is what lets the editor rows respond; bean.info then tells the
        // refresh layout how the load ended.
        binding.setCompany(bean);
        binding.refreshLayout.finishRefresh(bean.info);
    }

    /**
     * 显示错误
     */
    @Override
    public void showError(BasicInfo info) {
        // Only ends the refresh; a company bound earlier stays on screen and editable.
        binding.refreshLayout.finishRefresh(info);
    }

    /**
     * 更新信息显示
     */
    @Override
    public void showInfoSaved(CompanyInfo info) {
        // A save is not tied to a refresh, so the refresh layout is left alone and only the
        // displayed company changes.
        binding.setCompany(info);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On RESULT_OK the picked image's Uri is uploaded; RESULT_FIRST_USER goes to
        // PickerErrorHandler; any other result, such as a cancel, does nothing.
        if (requestCode == REQUEST_PICTURE) {
            if (resultCode == RESULT_OK) {
                // 选择图片完成，上传图片
                Uri uri = SPPicker.obtainUri(data);
                presenter.uploadPicture(uri);
            } else if (resultCode == RESULT_FIRST_USER) {
                PickerErrorHandler.handle(this);
            }
        } else if (requestCode == REQUEST_CONTACT_PERSON) {
            // The editors shown here only return RESULT_OK together with an Intent that holds the
            // extra, so data is non-null on this path; other results leave the presenter
            // untouched.
            if (resultCode == RESULT_OK) {
                String name = data.getStringExtra(EditContactPersonActivity.EXTRA_CONTACT_PERSON);
                presenter.setContactPerson(name);
            }
        } else if (requestCode == REQUEST_CONTACT_TEL) {
            if (resultCode == RESULT_OK) {
                String name = data.getStringExtra(EditContactTelActivity.EXTRA_CONTACT_TEL);
                presenter.setContactTel(name);
            }
        } else if (requestCode == REQUEST_ADDRESS) {
            if (resultCode == RESULT_OK) {
                String address = data.getStringExtra(EditAddressActivity.EXTRA_ADDRESS);
                presenter.setAddress(address);
            }
        } else if (requestCode == REQUEST_REMARK) {
            if (resultCode == RESULT_OK) {
                String remark = data.getStringExtra(EditRemarkActivity.EXTRA_REMARK);
                presenter.setRemark(remark);
            }
        } else {
            // Results for request codes not started here keep the default handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
