/*
 * Contract for the gift record screen: the presenter pages through reward orders and confirms
 * receipt of one, and the view gets the page, the confirmation result or an error.
 */
package com.telvira.zhuzhuwang.mine.sign.gift;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.resource.network.BaseResponse;
import com.telvira.zhuzhuwang.mine.bean.ExchangeRecordListBean;

import rx.Subscription;

/**
 * @onClass 说明： 签到礼物记录
 */
interface GiftContract
{
    interface View2 extends Contract.View2<Presenter>
    {
        void showError(BasicInfo data);

        void showResult(BaseResponse record);

        /**
         * 显示礼物记录
         *
         * @param record 信息记录
         */
        void showGifts(ExchangeRecordListBean record);
    }

    interface Presenter extends Contract.Presenter
    {
        /**
         * page is the adapter's current page number, supplied by the activity's refresh task.
         */
        Subscription loadGiftRecords(int page);

        Subscription exchangeGift(String recordId);
    }
}
