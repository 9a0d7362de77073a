/*
 * Pairs a presenter that loads one page of a partner's rebate orders, returning a cancelable
 * Subscription, with a view that receives that page.
 */
package com.telvira.zhuzhuwang.company.partner.info.order;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.company.partner.bean.RebateListBean;

import rx.Subscription;

interface OrderContract {

    interface Presenter extends Contract.Presenter {

        Subscription fetchOrders(String partnerId, String storeName, int page);
    }

    interface View2 extends Contract.View2<Presenter> {

        void showOrders(RebateListBean listBean);
    }
}
