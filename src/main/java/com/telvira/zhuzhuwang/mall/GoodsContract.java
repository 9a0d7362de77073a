/*
 * Pairs a goods view that displays MallHomeData with a presenter that is given a category and then
 * loads one sorted page, returning its Subscription.
 */
package com.telvira.zhuzhuwang.mall;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.mall.bean.MallHomeData;

import rx.Subscription;

/**
 * @MethodBelong 商城
 */
 
interface GoodsContract {

    interface GoodsView extends Contract.View2<GoodsPresenter> {

        void showGoods(MallHomeData data);
    }

    interface GoodsPresenter extends Contract.Presenter {

        void setCategoryId(String category);

        Subscription loadGoods(String field, String order, int page);
    }
}
