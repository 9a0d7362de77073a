/*
 * Declares the view and presenter pair for the order list: the presenter starts one paged fetch
 * per tab and returns its Subscription, and the view receives each BillListResponse.
 */
package com.telvira.zhuzhuwang.partner.store.order;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.partner.store.bean.BillListResponse;

import rx.Subscription;

interface OrderContract {

    interface View2 extends Contract.View2<Presenter> {

        void showRefreshResult(BillListResponse result);

        void showLoadMoreResult(BillListResponse result);
    }

    interface Presenter extends Contract.Presenter {

        Subscription fetchFirstTabOrders(String storeId, String filterDate, int page);

        Subscription fetchSecondTabOrders(String storeId, String filterDate, int page);
    }
}
