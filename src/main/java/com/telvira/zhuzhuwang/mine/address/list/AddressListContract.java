/*
 * Contract for the address list: loadAddresses returns its Subscription so a running load can be
 * cancelled, while the default and delete calls report back through onDefaultSet or
 * onDeleteSuccess with the server's BasicInfo, and list data arrives through showAddresses.
 */
package com.telvira.zhuzhuwang.mine.address.list;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.mine.bean.AddressListBean;

import rx.Subscription;

/**
 * 地址列表页面接口相关。
 */
interface AddressListContract {

    interface Presenter extends Contract.Presenter {

        Subscription loadAddresses();

        void setDefaultAddress(String addressId);

        void deleteAddress(String addressId);
    }

    interface View2 extends Contract.View2<Presenter> {

        void showAddresses(AddressListBean addresses);

        void onDefaultSet(BasicInfo info);

        void onDeleteSuccess(BasicInfo info);
    }
}
