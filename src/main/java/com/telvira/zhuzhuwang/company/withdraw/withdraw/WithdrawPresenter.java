/*
 * Loads the withdraw screen data and submits withdrawals. loadInfo zips the withdraw info request
 * with the bank card list request, merges the two replies into one WithdrawInfo, and routes the
 * result to showInfo or showError. submitWithdraw posts the card id and payment password and
 * reports success through onWithdrawSuccess. Each request runs on the io scheduler, calls back on
 * the main thread, and ends at the view's DESTROY event.
 */
package com.telvira.zhuzhuwang.company.withdraw.withdraw;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.library.bank.card.model.BankCardModule;
import com.telvira.library.bank.card.model.BankCardService;
import com.telvira.library.bank.card.model.bean.BankCardListBean;
import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.company.network.ApiClient;
import com.telvira.zhuzhuwang.company.withdraw.WithdrawApi;
import com.telvira.zhuzhuwang.company.withdraw.bean.WithdrawInfo;

import rx.functions.Func2;
import rx.Observable;

class WithdrawPresenter extends BasePresenter<WithdrawContract.View2>
        implements WithdrawContract.Presenter {

    WithdrawPresenter(WithdrawContract.View2 view) {
        super(view);
    }

    @Override
    public void loadInfo() {
        // zip waits for both requests and emits a single merged WithdrawInfo, so the view is
        // updated once per load.
        Observable.zip(
                ApiClient.createService(WithdrawApi.class).getWithdrawInfo(),
                BankCardModule.getService(BankCardService.class).getBankCardList(),
                new Func2<WithdrawInfo, BankCardListBean, WithdrawInfo>() {
                    // Merges the bank card list into the withdraw info: its error wins, else its first card is used.
                    @Override
                    public WithdrawInfo call(WithdrawInfo withdrawInfo, BankCardListBean bankCardListBean) {
                        // If either reply is missing, the merged result is null.
                        if (withdrawInfo == null || bankCardListBean == null) {
                            withdrawInfo = null;
                        } else {
                            // The card list is consulted only when the withdraw info succeeded; a
                            // failed withdraw info is passed on unchanged. With cards A then B,
                            // bankCard becomes A, and an empty list leaves bankCard as parsed.
                            if (withdrawInfo.info.isSuccess()) {
                                if (!bankCardListBean.data.isSuccess()) {
                                    withdrawInfo.info = bankCardListBean.data;
                                } else if (!bankCardListBean.cards.isEmpty()) {
                                    withdrawInfo.bankCard = bankCardListBean.cards.get(0);
                                }
                            }
                        }
                        return withdrawInfo;
                    }
                })
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<WithdrawInfo>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(WithdrawInfo data) {
                        view.showInfo(data);
                    }

                    @Override
                    public void onFailure(WithdrawInfo data) {
                        // For a failed reply the info is passed on; after the merge above, this
                        // can be the card list's info.
                        view.showError(data.info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An exception from either zipped request reaches the view as a null info.
                        view.showError(null);
                    }
                });
    }

    @Override
    public void submitWithdraw(String cardId, String payPwd) {
        // Only onSuccess is overridden, so failed replies and exceptions are left to
        // ResponseObserver's own handling.
        ApiClient.createService(WithdrawApi.class)
                .submitWithdraw(cardId, payPwd)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // The reply's info is passed on; the activity shows its name and closes.
                        view.onWithdrawSuccess(data.info);
                    }
                });
    }
}
