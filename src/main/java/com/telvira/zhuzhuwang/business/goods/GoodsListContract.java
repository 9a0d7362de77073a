/*
 * Splits the goods list screen into a view and a presenter. The view shows pages of goods and
 * reports the outcome of item changes. The presenter loads pages for a tab's type code, deletes
 * goods and takes them off the shelf.
 */
package com.telvira.zhuzhuwang.business.goods;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.business.goods.model.GoodsListResult;
import com.telvira.zhuzhuwang.business.goods.model.GoodsSummary;

import rx.Subscription;

interface GoodsListContract {
    interface GoodsView extends Contract.View2<GoodsPresenter> {
        void onGoodsChanged(BasicInfo error);

        void showGoodsList(GoodsListResult result);

        void onGoodsStateChanged(BasicInfo error);
    }

    interface GoodsPresenter extends Contract.Presenter {
        void loadGoodsPage(int goodsType);

        void takeOffShelf(GoodsSummary item);

        /**
         * This returns the Subscription so the caller can cancel the fetch.
         */
        Subscription fetchGoodsPage(int goodsType);

        void deleteGoods(GoodsSummary item);
    }
}
