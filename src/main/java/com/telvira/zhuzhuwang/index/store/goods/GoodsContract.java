/*
 * Pairs each Presenter request about one goods item with the View callback that receives its
 * result. loadGoodsInfo feeds showGoodsInfo, and addToCart, collectGoods and shareGoods feed their
 * matching result methods. loadStoreInfo answers through showStoreInfo or showStoreResult, and
 * loadStoreGoods returns its response together with the id it was called with.
 */
package com.telvira.zhuzhuwang.index.store.goods;

import rx.Subscription;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.resource.network.BaseResponse;
import com.telvira.zhuzhuwang.index.bean.GoodsBean;
import com.telvira.zhuzhuwang.mall.bean.RemindDetailBean;


interface GoodsContract {

    interface Presenter extends Contract.Presenter {

        Subscription loadGoodsInfo(String id);

        void addToCart(String id, int count);

        void collectGoods(String id);

        Subscription loadStoreInfo(String shareId);

        Subscription loadStoreGoods(String id);

        void shareGoods(String id);
    }

    interface View extends Contract.View2<GoodsContract.Presenter> {

        void showGoodsInfo(GoodsBean info);

        void showAddToCartResult(BasicInfo info);

        void showCollectResult(BasicInfo info);

        void showStoreInfo(RemindDetailBean rushBuy);

        void showStoreGoods(BaseResponse info, String id);

        void showStoreResult(BasicInfo info);

        void showShareResult(BasicInfo info);
    }
}
