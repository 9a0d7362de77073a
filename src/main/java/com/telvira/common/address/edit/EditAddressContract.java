package com.telvira.common.address.edit;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;

/**
 * Contract between the edit screen and its presenter.
 */
interface EditAddressContract {

    interface View extends Contract.View2<Presenter> {
        /**
         * 显示成功保存收货地址的结果
         */
        void onSaveSuccess(BasicInfo info);

        /**
         * 显示保存收货地址失败的信息
         */
        void onSaveFailure(BasicInfo info);
    }

    /**
     * setAddressType must be called before saveAddress, because the type picks which request is
     * sent.
     */
    interface Presenter extends Contract.Presenter {
        /**
         * 设置地址类型
         * @param type 地址类型
         */
        void setAddressType(int type);

        /**
         * 执行保存收货地址的任务
         * @param addressId 收货地址ID，可能为空
         * @param contactName 收件人姓名
         * @param contactPhone 收件人电话
         * @param provinceId 省ID
         * @param cityId 市ID
         * @param districtId 区县ID
         * @param detailAddress 详细地址
         */
        void saveAddress(String addressId, String contactName, String contactPhone, String provinceId, String cityId, String districtId, String detailAddress);
    }
}
