/*
 * Pairs the guide-detail presenter with its view. The presenter loads an article, returning a
 * cancelable Subscription, and sends favour requests. The view receives the article, load errors
 * and the favour outcome.
 */
package com.telvira.zhuzhuwang.index.guide.detail;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.resource.network.BaseResponse;
import com.telvira.zhuzhuwang.index.bean.ArticleBean;

import rx.Subscription;

public interface LifeGuideDetailContract {

    interface Presenter extends Contract.Presenter {
        Subscription loadDetail(String articleId);
        void setFavour(String articleId);
    }

    interface View2 extends Contract.View2<Presenter> {
        void showArticle(ArticleBean bean);
        void showError(BaseResponse response);
        void onFavourResult(BasicInfo basicInfo);
    }
}
