/*
 * Pairs the view and presenter interfaces of the tracking screen. The presenter receives order and
 * lookup values, fetchPage starts a request, and the view receives the outcome through
 * showExpressInfo.
 */
package com.telvira.express.logistics;

import com.telvira.express.bean.ExpressInfoResponse;
import com.telvira.resource.lifecycle.Contract;

import rx.Subscription;

class LogisticsContract {

    interface View2 extends Contract.View2<Presenter> {
        void showExpressInfo(ExpressInfoResponse response);
    }

    interface Presenter extends Contract.Presenter {
        void setOrderInfo(String orderPicture, String orderGoodsCount);

        void setExpressInfo(String expressNumber, String logisticsNumber);

        Subscription fetchPage(int mCurrentPage);
    }
}
