/*
 * Loads the withdraw preview and the user's bank cards in parallel and merges them into one
 * WithdrawPreview for the view. It also submits withdrawal requests. Both chains do their work on
 * the io scheduler, deliver results on the main thread and are bound until the view's DESTROY
 * event. withdrawType comes from the activity and is passed unchanged to WithdrawApi.
 */
package com.telvira.zhuzhuwang.business.withdraw.withdraw;

import com.telvira.library.bank.card.model.BankCardModule;
import com.telvira.library.bank.card.model.BankCardService;
import com.telvira.library.bank.card.model.bean.BankCardListBean;
import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.withdraw.WithdrawApi;
import com.telvira.zhuzhuwang.business.withdraw.model.WithdrawPreview;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

class WithdrawPresenter extends BasePresenter<WithdrawContract.View2> implements WithdrawContract.Presenter {

    WithdrawPresenter(WithdrawContract.View2 view) {
        super(view);
    }

    @Override
    public void loadWithdrawInfo(String withdrawType) {
        // zip waits until both requests have emitted and combines each pair into one result. If
        // either request errors, the zipped stream errors and the observer's onError runs.
        Observable.zip(
                ApiClient.createService(WithdrawApi.class)
                        .fetchMoneyInfo(withdrawType),
                BankCardModule.getService(BankCardService.class)
                        .getBankCardList(),
                new Func2<WithdrawPreview, BankCardListBean, WithdrawPreview>() {
                    // Merges the card list into the preview: its error info on failure, else its first card
                    @Override
                    public WithdrawPreview call(WithdrawPreview result1, BankCardListBean result2) {
                        // A missing response on either side yields a null result instead of a
                        // partial merge.
                        if (result1 == null || result2 == null) {
                            return null;
                        } else if (result1.info.isSuccess()) {
                            if (!result2.data.isSuccess()) {
                                // If the card list failed, its info replaces the preview's, so the
                                // combined result carries the card list's failure status.
                                result1.info = result2.data;
                            } else if (!result2.cards.isEmpty()) {
                                // Only the first card becomes the default. With cards [A, B],
                                // bankCard is A. An empty list leaves bankCard null, which keeps
                                // submitting disabled in the activity.
                                result1.bankCard = result2.cards.get(0);
                            }
                        }
                        return result1;
                    }

                })
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<WithdrawPreview>(view) {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(WithdrawPreview response) {
                        view.showWithdrawInfo(response);
                    }

                    @Override
                    public void onFailure(WithdrawPreview response) {
                        // A response that reports failure passes its info, so the refresh layout
                        // shows why loading stopped.
                        view.showError(response.info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // There is no response on an exception, so the view gets null info.
                        view.showError(null);
                    }

                });
    }

    @Override
    public void submitWithdraw(String cardId, String withdrawType, String pwd) {
        // The card id, type and entered password are sent in a single request.
        ApiClient.createService(WithdrawApi.class)
                .submitWithdraw(cardId, withdrawType, pwd)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        view.onWithdrawSuccess(response.info);
                    }

                });
    }

}
