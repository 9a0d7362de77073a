/*
 * Declares the MVP contract shared by the lottery record screen and the draw dialog. The presenter
 * interface has calls to page records, load contact info, submit a delivery address, and fetch
 * draw results or draw records. The view interface has a show method for each kind of reply. Each
 * view implements only the show methods it uses and leaves the rest empty.
 */
package com.telvira.zhuzhuwang.mine.lottery;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.mine.bean.ContactInfo;
import com.telvira.zhuzhuwang.mine.bean.ExpressInfoBean;
import com.telvira.zhuzhuwang.mine.bean.LotteryRecordPage;
import com.telvira.zhuzhuwang.mine.bean.ShopPoints;

import rx.Subscription;

interface LotteryContract {

    interface LotteryView extends Contract.View2<LotteryPresenter> {

        void showRecordList(LotteryRecordPage lotteryRecords);

        void showUserInfo(ContactInfo contactInfo);

        void showAddressInfo(ExpressInfoBean expressInfoBean);

        void showDrawScore(ShopPoints shopPoints);

        void showDrawResult(ShopPoints shopPoints);

    }

    interface LotteryPresenter extends Contract.Presenter {

        /**
         * Returns the Subscription so the record list adapter can cancel a page load.
         */
        Subscription loadRecords(int page);

        void loadUserInfo();

        /**
         * The region arguments come as id/name pairs for province, city and region, followed by
         * the typed detail address.
         */
        void submitAddress(String recordId, String contactName, String contactNum, String provinceId, String provinceName, String cityId, String cityName, String regionId, String regionName, String detailAddress);

        void requestDrawResult(String recordId);

        void loadDrawRecord(String recordId);
    }
}
