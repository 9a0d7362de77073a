/*
 * Loads the home money totals for the cached company and hands the outcome to the activity.
 */
package com.telvira.zhuzhuwang.company.home;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.company.home.money.HomeMoneyBean;
import com.telvira.zhuzhuwang.company.network.ApiClient;

class HomePresenterImpl extends BasePresenter<HomeContract.HomePresenter> implements HomeContract.HomeView {
    HomePresenterImpl(HomeContract.HomePresenter view) {
        super(view);
    }

    @Override
    public void loadData() {
        UserBean user = UserBean.loadFromCache();
        // objId is null when no user or company is cached; the request is still sent with that
        // value.
        String objId = (user != null && user.company != null) ? user.company.companyId : null;
        // The object type is fixed to "COMP"; the stream is tied to the view's DESTROY lifecycle
        // event, runs the request on the io scheduler and delivers callbacks on the Android main
        // thread, where the bindings are updated.
        ApiClient.createService(HomeApi.class)
                .getHomeMoney("COMP", objId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<HomeMoneyBean>(view) {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {
                        // 不作状态处理
                    }

                    @Override
                    public void onSuccess(HomeMoneyBean bean) {
                        // 显示金额
                        view.showMoney(bean);
                    }

                    @Override
                    public void onFailure(HomeMoneyBean bean) {
                        // 显示错误
                        view.showError(bean.info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 显示全局网络错误
                        view.showError(null);
                    }
                });
    }
}
