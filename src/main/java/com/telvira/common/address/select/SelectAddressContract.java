/*
 * Pairs the address selection screen with its presenter. The presenter is told the list type,
 * starts a load and returns its Subscription, and the view receives the response to show.
 */
package com.telvira.common.address.select;

import com.telvira.common.address.bean.AddressListResponse;
import com.telvira.resource.lifecycle.Contract;

import rx.Subscription;

interface SelectAddressContract {
    interface View2 extends Contract.View2<Presenter> {
        void showAddressList(AddressListResponse response);
    }

    interface Presenter extends Contract.Presenter {
        void setType(int type);
        Subscription loadAddresses();
    }
}
