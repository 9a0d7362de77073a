/*
 * Defines the gift-claim screen's contract: the presenter claims a reward, fetches the service
 * contact and the address list, and the view shows each result or an error.
 */
package com.telvira.zhuzhuwang.mine.sign.receive;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.resource.network.BaseResponse;
import com.telvira.zhuzhuwang.mine.bean.AddressListBean;
import com.telvira.zhuzhuwang.mine.bean.ContactInfo;

import rx.Subscription;

interface GiftReceiveContract {
    interface Presenter extends Contract.Presenter {
        /**
         * Both ids are sent together; the address id is the chosen shipping address.
         */
        Subscription submitReceive(String userRuleRewardId, String addrId);

        /**
         * Returns nothing, so unlike the other loads this request cannot be cancelled by the
         * caller.
         */
        void loadHeadInfo();

        /**
         * Its reply goes to showAddressList even when the server reports failure.
         */
        Subscription loadAddressList();
    }

    interface View2 extends Contract.View2<Presenter> {
        void showError(BasicInfo g);

        void showReceiveResult(BaseResponse item);

        void showAddressList(AddressListBean item);

        void showHeadInfo(ContactInfo item);
    }
}
