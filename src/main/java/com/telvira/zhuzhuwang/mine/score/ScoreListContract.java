/*
 * Pairs the points screen, which receives a PointsBean or null, with a presenter that starts
 * loading one page and returns its Subscription.
 */
package com.telvira.zhuzhuwang.mine.score;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.mine.bean.PointsBean;

import rx.Subscription;

interface ScoreListContract {
    interface View extends Contract.View2<Presenter> {
        void showPoints(PointsBean pointsBean);
    }

    interface Presenter extends Contract.Presenter {
        Subscription loadPage(int page);
    }
}
