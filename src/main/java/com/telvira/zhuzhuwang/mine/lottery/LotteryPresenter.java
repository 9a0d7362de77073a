/*
 * Drives the lottery screen's network calls. Each public method builds a MineApi client through
 * MediaTypes.create, ties the request to the view's DESTROY lifecycle event, runs it on the io
 * scheduler and delivers the result on the Android main thread to one view method. Record pages,
 * claimed reward points, submitted address results, service info and reward orders go to
 * showRecordList, showDrawScore, showDrawResult, showUserInfo and showAddressInfo respectively.
 * Only loadRecords returns its Subscription, so that is the only request a caller can hold and
 * cancel itself.
 */
package com.telvira.zhuzhuwang.mine.lottery;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.mine.MineApi;
import com.telvira.zhuzhuwang.mine.bean.ContactInfo;
import com.telvira.zhuzhuwang.mine.bean.ExpressInfoBean;
import com.telvira.zhuzhuwang.mine.bean.LotteryRecordPage;
import com.telvira.zhuzhuwang.mine.bean.ShopPoints;

import rx.Subscription;

class LotteryPresenter extends BasePresenter<LotteryContract.LotteryView>
        implements LotteryContract.LotteryPresenter
{
    /**
     * The view is handed to BasePresenter and read back through the inherited view field by every
     * request below.
     */
    LotteryPresenter(LotteryContract.LotteryView view)
    {
        super(view);
    }

    @Override
    public Subscription loadRecords(int page)
    {
        return MediaTypes.create(MineApi.class).getUserLotteryRecordPage(page)       // 获取列表
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<LotteryRecordPage>(view) {
                    // Empty bodies with no super call, here and in onFinish.
                    @Override
                    public void onStart()
                    {

                    }

                    @Override
                    public void onFinish()
                    {

                    }

                    @Override
                    public void onSuccess(LotteryRecordPage recordPage)
                    {
                        view.showRecordList(recordPage);
                    }

                    
    // Cached pages go to the same view method as network results, so the view cannot tell the two
    // apart.
    public void onCacheSuccess(LotteryRecordPage recordPage)
                    {
                        view.showRecordList(recordPage);
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // On failure the view gets null instead of a page, so showRecordList must
                        // accept null.
                        view.showRecordList(null);
                    }
                });
    }

    @Override
    public void loadDrawRecord(String recordId)
    {
        MediaTypes.create(MineApi.class).receiveLotteryReward(recordId)              // 领取积分
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ShopPoints>(view) {
                    @Override
                    public void onSuccess(ShopPoints shopPoints)
                    {
                        view.showDrawScore(shopPoints);
                    }
                });
    }

    @Override
    public void submitAddress(String rewardId, String customer, String mobile, String provinceName, String cityName, String regionName, String receivingAddress, String postalAddress, String postalNumber, String commodityNames)
    {
        MediaTypes.create(MineApi.class).receiveLotteryRewardDetail(
                rewardId, customer, mobile, provinceName, cityName, regionName, receivingAddress,
                postalAddress, postalNumber, commodityNames)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ShopPoints>(view) {
                    @Override
                    public void onSuccess(ShopPoints shopPoints)
                    {
                        view.showDrawResult(shopPoints);
                    }
                });
    }

    @Override
    public void loadUserInfo()
    {
        // 获取用户服务信息
        MediaTypes.create(MineApi.class).getServiceInfo()
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ContactInfo>(view) {
                    @Override
                    public void onSuccess(ContactInfo contactInfo)
                    {
                        view.showUserInfo(contactInfo);
                    }
                });
    }

    @Override
    public void requestDrawResult(String orderId)
    {
        MediaTypes.create(MineApi.class).getLotteryRewardOrder(orderId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ExpressInfoBean>(view) {
                    @Override
                    public void onSuccess(ExpressInfoBean expressInfoBean)
                    {
                        view.showAddressInfo(expressInfoBean);
                    }
                });

    }


}
