/*
 * Pairs the flash sale goods screen with its presenter: the presenter loads a goods, adds a chosen
 * spec and count to the cart, and favourites a goods, then reports back through View2.
 */
package com.telvira.zhuzhuwang.mall.sale.goods;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.index.bean.GoodsBean;

import rx.Subscription;

interface MallFlashSaleGoodsContract {
    interface Presenter extends Contract.Presenter {
        Subscription loadGoodsInfo(String goodsId);

        void addToCart(String chosenSpec, int count);

        void addToFavourites(String goodsId);
    }

    interface View2 extends Contract.View2<Presenter> {
        void showGoodsInfo(GoodsBean goods);

        void onAddToCartSuccess(BasicInfo basicInfo);

        void onAddToCartFailure(BasicInfo info);
    }
}
