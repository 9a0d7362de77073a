/*
 * Pairs a view that receives each rebate-list response, or null, with a presenter that queries one
 * page and returns a cancelable Subscription.
 */
package com.telvira.zhuzhuwang.company.partner.order;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.company.partner.bean.RebateListBean;

import rx.Subscription;

interface OrderListContract {
    interface View2 extends Contract.View2<Presenter> {
        void showOrderList(RebateListBean orderList);
    }

    interface Presenter extends Contract.Presenter {
        Subscription queryPartnerOrders(String partnerId, String partnerName, int pageNum);
    }
}
