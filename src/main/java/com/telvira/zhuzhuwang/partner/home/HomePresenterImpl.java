/*
 * Fetches the partner's home money figures and passes the outcome to the home view. loadData reads
 * the cached user to get a partner id and posts it, with object type PARTNER, through HomeService.
 * Success goes to showHomeMoney, while a server failure or a transport error goes to showError.
 */
package com.telvira.zhuzhuwang.partner.home;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.partner.home.model.HomeMoneyBean;
import com.telvira.zhuzhuwang.partner.network.ServiceManager;

class HomePresenterImpl extends BasePresenter<HomeContract.HomeView> implements HomeContract.HomePresenter{

    HomePresenterImpl(HomeContract.HomeView myView) {
        super(myView);
    }

    @Override
    public void loadData() {
        String objId = null;
        UserBean userBean = UserBean.loadFromCache();
        // Without a cached user or partner, objId stays null and the request is still sent.
        if(userBean != null && userBean.partner != null){
            objId = userBean.partner.partnerId;
        }

        ServiceManager.createService(HomeService.class)
                .requestHomeMoney("PARTNER", objId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<HomeMoneyBean>(view) { //联网后 异步去访问
                    @Override
                    public void onStart() { }  //request进行请求

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(HomeMoneyBean homeMoneyBean) {
                        view.showHomeMoney(homeMoneyBean);
                    }

                    @Override
                    public void onFailure(HomeMoneyBean response) {
                        // A failure response carries its own info, which the view hands to the
                        // refresh layout.
                        view.showError(response.info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Passing null still reaches finishRefresh in the view, so a transport
                        // error ends the pull-to-refresh just as a server failure does.
                        view.showError(null);//请求出错 错误信息的提示
                    }
                });
    }
}
