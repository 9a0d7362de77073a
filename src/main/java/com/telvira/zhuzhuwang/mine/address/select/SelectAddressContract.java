/*
 * Pairs the address-picker screen with its presenter: the presenter's loadAddresses starts a
 * cancellable load, and the screen receives the result through showAddresses.
 */
package com.telvira.zhuzhuwang.mine.address.select;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.mine.bean.AddressListBean;

import rx.Subscription;

interface SelectAddressContract {

    interface View2 extends Contract.View2<Presenter> {
        void showAddresses(com.telvira.zhuzhuwang.mine.bean.AddressListBean bean);
    }

    interface Presenter extends Contract.Presenter {
        Subscription loadAddresses();
    }
}
