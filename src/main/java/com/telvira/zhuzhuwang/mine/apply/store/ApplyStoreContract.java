/*
 * Declares what the store application screen and its presenter call on each other. The presenter
 * sends an SMS code to a mobile number and submits the full form. The view hears back through the
 * two success callbacks, each carrying a BasicInfo.
 */
package com.telvira.zhuzhuwang.mine.apply.store;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;

/**
 * Pairs the store application screen with its presenter. The view asks for an SMS code and
 * submits, and the presenter reports each success back.
 */
interface ApplyStoreContract {

    interface Presenter extends Contract.Presenter {

        void sendSmsCode(String mobile);

        /**
         * Every field is a String, the three region codes included; because the arguments share
         * one type, the compiler cannot catch two that are swapped, so callers must keep this
         * order.
         */
        void submitApply(String businessName,
                         String applicantName,
                         String applicantMobile,
                         String code,
                         String referrerName,
                         String referrerMobile,
                         String provinceCode,
                         String cityCode,
                         String districtCode,
                         String address,
                         String businessTypeId,
                         String mainBusiness,
                         String businessDays,
                         String businessHours);
    }

    interface View2 extends Contract.View2<Presenter> {

        void onSendCodeSucceeded(BasicInfo info);

        void onSubmitSucceeded(BasicInfo info);
    }

}
