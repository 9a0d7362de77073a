package com.telvira.common.address.list;

import com.telvira.common.address.bean.AddressListResponse;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;

import rx.Subscription;

interface AddressListContract {

    /**
     * onLoadError follows a successful default change and onDeleteError a successful delete.
     */
    interface View extends Contract.View2<Presenter> {
        /**
         * 显示地址列表
         * @param response 地址列表信息
         */
        void showAddressList(AddressListResponse response);

        /**
         * 显示设置默认地址的结果
         * @param info 结果信息
         */
        void onLoadError(BasicInfo info);

        /**
         * 显示删除地址的结果
         * @param info 结果信息
         */
        void onDeleteError(BasicInfo info);
    }

    /**
     * setAddressType must come first, since every request is chosen by it. loadAddresses returns
     * its subscription so the caller can cancel it.
     */
    interface Presenter extends Contract.Presenter {
        /**
         * 设置地址类型
         * @param type 地址类型
         */
        void setAddressType(int type);

        /**
         * 加载地址列表
         */
        Subscription loadAddresses();

        /**
         * 将指定地址设置为默认地址
         * @param addressId 地址ID
         */
        void setDefaultAddress(String addressId);

        /**
         * 删除指定的地址
         * @param addressId 地址ID
         */
        void deleteAddress(String addressId);
    }
}
