/*
 * Pairs a view that receives the loaded HomeModuleResult through showRecommend with a presenter
 * whose subscribe starts the load.
 */
package com.telvira.zhuzhuwang.mall.list;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.mall.bean.HomeModuleResult;

import rx.Subscription;

/**
 * 内容定义
 */
public interface RecommendContract {

    interface View2 extends Contract.View2<Presenter> {
        void showRecommend(HomeModuleResult module);
    }

    interface Presenter extends Contract.Presenter {
        Subscription subscribe();
    }

}
