/*
 * Declares the presenter and view pair for one favourites list. The presenter fetches a page of
 * shops, goods or articles and removes a favourite by id, and the view receives each page and the
 * outcome of each removal.
 */
package com.telvira.zhuzhuwang.mine.collection;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.resource.network.BaseResponse;

import rx.Subscription;

interface FavouriteContract {
    interface FavouritePresenter extends Contract.Presenter {
        /**
         * Returns the request's Subscription so that the caller can unsubscribe it when the
         * refresh task is cancelled.
         */
        Subscription fetchShops(int page);
        void cancelShop(String shopId);

        Subscription fetchGoods(int page);
        void cancelGood(String goodsId);

        Subscription fetchArticles(int page);
        void cancelArticle(String articleId);
    }

    interface FavouriteView extends Contract.View2<FavouritePresenter> {
        void showList(BaseResponse page);

        void onShopCancelled(BasicInfo info);

        void onGoodCancelled(BasicInfo info);

        void onArticleCancelled(BasicInfo info);
    }
}
