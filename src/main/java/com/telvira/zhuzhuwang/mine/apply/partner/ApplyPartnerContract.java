/*
 * Declares both sides of the partner application screen. The presenter takes the SMS-code request
 * and the nine-field submission, and the view is called back with the server's BasicInfo after
 * each one succeeds.
 */
package com.telvira.zhuzhuwang.mine.apply.partner;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;

interface ApplyPartnerContract {

    interface Presenter extends Contract.Presenter {

        void sendSmsCode(String mobile);

        void submitApply(String applicantName,
                         String applicantMobile,
                         String code,
                         String referrerName,
                         String referrerMobile,
                         String provinceCode,
                         String cityCode,
                         String districtCode,
                         String address);
    }

    interface View2 extends Contract.View2<Presenter> {

        void onSendCodeSucceeded(BasicInfo info);

        void onSubmitSucceeded(BasicInfo info);
    }

}
