/*
 * Declares the contract between CompanyInfoActivity and its presenter for loading, picture upload
 * and the four single-field edits.
 */
package com.telvira.zhuzhuwang.company.info;

import android.net.Uri;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.company.info.response.CompanyInfo;

/**
 * The activity calls the InfoPresenter methods and receives results through the InfoView methods.
 */
interface InfoContract {
    /**
     * Each setter receives the value from the matching editor screen, and CompanyInfoActivity
     * calls it only when that editor returns RESULT_OK; uploadPicture gets the Uri from
     * SPPicker.obtainUri.
     */
    interface InfoPresenter extends Contract.Presenter {
        /**
         * 加载数据
         */
        void loadData();

        /**
         * 上传图片
         */
        void uploadPicture(Uri uri);

        /**
         * 设置联系人
         */
        void setContactPerson(String name);

        /**
         * 设置联系电话
         */
        void setContactTel(String tel);

        /**
         * 设置地址
         */
        void setAddress(String address);

        /**
         * 设置备注
         */
        void setRemark(String remark);
    }

    /**
     * In CompanyInfoActivity, showInfo and showError end the refresh while showInfoSaved only
     * rebinds the company after an edit.
     */
    interface InfoView extends Contract.View2<InfoPresenter> {
        /**
         * 显示数据
         */
        void showInfo(CompanyInfo bean);

        /**
         * 显示错误
         */
        void showError(BasicInfo info);

        /**
         * 更新信息显示
         */
        void showInfoSaved(CompanyInfo bean);
    }
}
