/*
 * Declares the two sides of the mail-express screen: a presenter that submits the shipping details
 * and a view that receives the outcome.
 */
package com.telvira.zhuzhuwang.business.order.mail.mail;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.business.order.bean.SenderLogBean;

class MailExpressContract {
    interface Presenter extends Contract.Presenter {
        /**
         * All six values are sent as strings; time is the text from the date picker.
         */
        void submit(String orderId, String expressId, String spressAddressId, String addressId, String typeId, String time);
    }

    interface View2 extends Contract.View2<Presenter> {
        void onSubmitSuccess(SenderLogBean result);
        void onSubmitError(BasicInfo result);
    }
}
