/*
 * Declares the contracts for the search presenter and view; each load returns a Subscription the
 * caller can cancel.
 */
package com.telvira.zhuzhuwang.mall.search;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.mall.bean.NearbyGoodsResult;
import com.telvira.zhuzhuwang.mall.bean.SearchHistory;

import rx.Subscription;

interface SearchContract {
    interface Presenter extends Contract.Presenter {
        Subscription loadKeywords();

        void saveKeyword(String keyword);

        /**
         * Loads one page of goods for the keyword.
         */
        Subscription loadGoods(String keyword, int page);
    }

    interface View2 extends Contract.View2<Presenter> {
        void showKeywords(SearchHistory history);

        void showGoods(NearbyGoodsResult result);
    }
}
