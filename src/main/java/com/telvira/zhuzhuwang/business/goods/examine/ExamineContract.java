/*
 * Defines the presenter and view contract for the goods examine screen. The presenter takes a
 * goods id, loads that goods' detail as a cancellable Subscription and submits a stock count with
 * a remark. The view receives the detail, an error, or the submit result.
 */
package com.telvira.zhuzhuwang.business.goods.examine;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.business.goods.model.GoodsDetail;

import rx.Subscription;

interface ExamineContract {
    interface Presenter extends Contract.Presenter {
        void setGoodsId(String goodsId);

        Subscription loadGoodsDetail();

        void submitExamine(String stockCount, String remark);
    }


    interface View extends Contract.View2<Presenter> {
        void showGoods(GoodsDetail goodsDetail);

        void showError(BasicInfo data);

        void onExamineSuccess(BasicInfo basicInfo);
    }
}
