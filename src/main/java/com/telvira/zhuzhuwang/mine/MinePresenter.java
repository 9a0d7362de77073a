/*
 * Loads the account screen's data by pairing network calls with Observable.zip and sending the
 * merged result to the view. combineMineInfo pairs the roles request with the counter request.
 * loadMineData builds on it and also pairs it with the user-info request. Each stream runs on the
 * io scheduler, is observed on the main thread, and is composed with the view's DESTROY binding.
 * Whenever any paired request fails, the merged object ends up carrying a failing info.
 */
package com.telvira.zhuzhuwang.mine;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.bean.CounterBean;
import com.telvira.resource.network.bean.RoleBean;
import com.telvira.zhuzhuwang.mine.bean.ContactInfo;
import com.telvira.zhuzhuwang.mine.bean.UserInfoBean;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

class MinePresenter extends BasePresenter<MineContract.View2> implements MineContract.Presenter {
    MinePresenter(MineContract.View2 view) {
        super(view);
    }

    @Override
    public Subscription loadMineData() {
        // Returns the Subscription so the refresh widget can unsubscribe on cancel. zip emits only
        // after the user-info stream and the combined role stream have each produced an item.
        Observable<UserInfoBean> ob1 = MediaTypes.create(MineApi.class)
                .getUserInfo();
        Observable<RoleBean> ob2 = combineMineInfo();

        return Observable.zip(ob1, ob2, new Func2<UserInfoBean, RoleBean, UserInfoBean>() {
                    @Override
                    public UserInfoBean call(UserInfoBean userInfoBean, RoleBean rolesBean) {
                        UserInfoBean target = userInfoBean;
                        // If either side is null, the zipped result is null.
                        if( userInfoBean == null || rolesBean == null){
                            target = null;
                        }
                        else{
                            // When user info succeeded but roles or counter failed, its info is
                            // overwritten so the failure is reported. Otherwise the role data,
                            // counters included, is attached as responseInfo. A failed user info
                            // passes through unchanged.
                            if(userInfoBean.info.isSuccess()){ // 用户信息拉取接口正常
                                if(!rolesBean.info.isSuccess()){ // 角色或计数器接口异常
                                    userInfoBean.info = rolesBean.info;
                                }
                                else{ // 计数器接口与角色接口正常
                                    userInfoBean.responseInfo = rolesBean;
                                }
                            }
                        }

                        return target;
                    }
                })
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<UserInfoBean>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSuccess(UserInfoBean data) {
                        // Caches the role data before the fragment renders it.
                        data.responseInfo.saveToCache();
                        view.showMineInfo(data);
                    }
                });
    }

    @Override
    public void loadUserInfo() {
        // Refreshes only roles and counters, then caches them and shows them through showHomeData;
        // the other callbacks are left empty.
        Observable<RoleBean> ob = combineMineInfo();

        ob.compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<RoleBean>(view) {
                    @Override
                    public void onStart() {

                    }

                    public void onNetworkError() {

                    }

                    @Override
                    public void onSuccess(RoleBean data) {
                        data.saveToCache();
                        view.showHomeData(data);
                    }

                    @Override
                    public void onFailure(RoleBean data) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Pairs the roles and counter requests. If the counter fails, roles carries the counter's
     * failed info. If both succeed, the counter is attached as rolesBean.counter. If roles fails
     * and the counter succeeds, roles keeps its own failed info and gets no counter.
     */
    private Observable<RoleBean> combineMineInfo(){
        Observable<RoleBean> ob1 = MediaTypes.create(MineApi.class).getMyRoles();
        Observable<CounterBean> ob2 = MediaTypes.create(MineApi.class).getCount();

        return Observable.zip(ob1, ob2, new Func2<RoleBean, CounterBean, RoleBean>() {
                    @Override
                    public RoleBean call(RoleBean rolesBean, CounterBean counterBean) {
                        RoleBean target = rolesBean;

                        // 数据不正常
                        if(rolesBean == null || counterBean == null){
                            target = null;
                        }
                        else{
                            // 计数器未成功拉取
                            if(!counterBean.info.isSuccess()){
                                rolesBean.info = counterBean.info;
                            }
                            else{
                                if(rolesBean.info.isSuccess()){
                                    rolesBean.counter = counterBean;
                                }
                            }
                        }

                        return target;
                    }
                });

    }

    @Override
    public void loadRoleInfo() {
        // Fetches the customer-service contact info. On success the view builds and shows the
        // dialog, then keeps it for later clicks.
        Observable<ContactInfo> observable = MediaTypes.create(MineApi.class).getServiceInfo();

        observable.compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ContactInfo>(view) {
                    @Override
                    public void onSuccess(ContactInfo data) {
                        view.showDialog(data);
                    }
                });
    }
}
