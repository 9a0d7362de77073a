/*
 * Declares the goods type screen's presenter, which loads the types, and view, which shows them.
 */
package com.telvira.zhuzhuwang.business.order.mail.type;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.business.order.bean.GoodsTypeListBean;

import rx.Subscription;

interface GoodsTypeContract {
    interface Presenter extends Contract.Presenter {
        /**
         * Returns the Subscription so the adapter's task can cancel the load.
         */
        Subscription loadTypes();
    }

    interface View2 extends Contract.View2<Presenter> {
        void showGoodsTypes(GoodsTypeListBean result);
    }
}
