/*
 * Pairs the store page presenter with its view. The activity calls the Presenter for loads,
 * favourites, coupons, tab changes and share reports, and the presenter answers through
 * StoreInfoView.
 */
package com.telvira.zhuzhuwang.index.store.info;

import rx.Subscription;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.index.bean.ShopDetailBean;


public interface StoreInfoContract {
    interface Presenter extends Contract.Presenter {
        /**
         * Returns the running Subscription so the caller can cancel the load by unsubscribing it.
         */
        Subscription loadStoreInfo(String storeId, int page);

        void toggleFavour(String storeId);

        void loadStoreDetail(String storeId);

        void receiveCoupon(String ticketId);

        void onTabChanged(int tab);

        void reportShare(String storeId);
    }

    interface StoreInfoView extends Contract.View2<Presenter> {
        void showStoreDetail(ShopDetailBean result);

        void showShareDialog(String shareUrl);

        void onFavourSuccess(BasicInfo bean);

        void onFavourFailed(BasicInfo bean);

        void onNoticeMessage(BasicInfo bean);
    }
}
