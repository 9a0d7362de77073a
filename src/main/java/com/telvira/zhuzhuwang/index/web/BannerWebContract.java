/*
 * Pairs the banner web screen with its presenter: Presenter is implemented by the activity and
 * receives results, View2 by BannerWebPresenter and starts the requests.
 */
package com.telvira.zhuzhuwang.index.web;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.mine.bean.ShopPoints;

interface BannerWebContract {
    interface Presenter extends Contract.View2<View2> {
        void showShareInfo(BasicInfo shareInfo);

        void showPrize(ShopPoints prize);
    }

    interface View2 extends Contract.Presenter {
        void loadShareInfo(String title);

        void loadPrize(String prizeId);
    }
}
