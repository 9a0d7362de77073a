/*
 * Loads the withdrawal screen's data by zipping the money info request with the bank card list
 * request into one WithdrawInfo. It also submits a withdrawal with a card id and payment password.
 * Both requests are tied to the view until its DESTROY event, run on an IO thread and report on
 * the main thread.
 */
package com.telvira.zhuzhuwang.partner.withdraw.withdraw;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.library.bank.card.model.BankCardModule;
import com.telvira.library.bank.card.model.BankCardService;
import com.telvira.library.bank.card.model.bean.BankCardListBean;
import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.partner.network.ServiceManager;
import com.telvira.zhuzhuwang.partner.withdraw.WithdrawApi;
import com.telvira.zhuzhuwang.partner.withdraw.data.WithdrawInfo;

import rx.functions.Func2;
import rx.Observable;

class WithdrawPresenterImpl extends BasePresenter<WithdrawContract.WithdrawView>
        implements WithdrawContract.WithdrawPresenter {

    WithdrawPresenterImpl(WithdrawContract.WithdrawView view) {
        super(view);
    }

    @Override
    public void submit() {
        // zip emits once both requests have answered; an error thrown by either one reaches
        // onError instead of the combiner.
        Observable.zip(
                ServiceManager.createService(WithdrawApi.class).fetchMoneyInfo(),
                BankCardModule.getService(BankCardService.class).getBankCardList(),
                new Func2<WithdrawInfo, BankCardListBean, WithdrawInfo>() {
                    @Override
                    public WithdrawInfo call(WithdrawInfo withdrawInfo, BankCardListBean bankCardList) {
                        // For example, a successful money info and a successful card list with
                        // cards A and B give bankCardItem A. An empty list leaves bankCardItem
                        // null, which later disables submit. An unsuccessful money info keeps its
                        // own status and ignores the cards.
                        if (withdrawInfo != null && bankCardList != null) {
                            // The card list is consulted only when the money info's status is a success.
                            // A failed status from the card list replaces it, so that status
                            // becomes the whole result's status. Otherwise the first card becomes
                            // the default.
                            if (withdrawInfo.info.isSuccess()) {
                                if (!bankCardList.data.isSuccess()) {
                                    withdrawInfo.info = bankCardList.data;
                                } else if (!bankCardList.cards.isEmpty()) {
                                    withdrawInfo.bankCardItem = bankCardList.cards.get(0);
                                }
                            }
                        } else {
                            withdrawInfo = null;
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
                    public void onSuccess(WithdrawInfo info) {
                        // The view applies bankCardItem only while it has no card bound yet.
                        view.showData(info);
                    }

                    @Override
                    public void onFailure(WithdrawInfo info) {
                        // The status here may come from the card list, because the combiner can
                        // swap it in.
                        view.showError(info.info);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A thrown error passes null, so the view ends the refresh without a
                        // status.
                        view.showError(null);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @Override
    public void submitWithPassword(String cardId, String password) {
        // Only success is handled here: the view shows the response message and closes the screen.
        ServiceManager.createService(WithdrawApi.class).submitWithdraw(cardId, password)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse info) {
                        view.onWithdrawSuccess(info.info);
                    }
                });
    }
    
}
