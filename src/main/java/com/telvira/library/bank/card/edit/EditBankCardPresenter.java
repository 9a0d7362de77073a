/*
 * Turns the two contract requests into bank card service calls and routes each outcome back to the
 * view. Each call runs on the io scheduler, delivers on the Android main thread so callbacks can
 * touch views, and is bound to the view's lifecycle until its DESTROY event. A ProgressSubscriber
 * built on the view gets each result: onSuccess goes to the matching success callback, and
 * onDataLoaded passes on the error, which may be null.
 */
package com.telvira.library.bank.card.edit;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.telvira.library.bank.card.model.BankCardModule;
import com.telvira.library.bank.card.model.BankCardService;
import com.telvira.library.net.base.ProgressSubscriber;
import com.telvira.library.proxy.basic.BaseModel;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.lifecycle.FragmentEvent;
import com.telvira.library.resource.mvp.ResourcePresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class EditBankCardPresenter extends ResourcePresenter<BankCardEditContract.View2> implements
        BankCardEditContract.Presenter {

    EditBankCardPresenter(BankCardEditContract.View2 view) {
        super(view);
    }

    @Override
    public Subscription requestVerificationCode(String mobile) {
        // The lifecycle binding is composed first so the stream ends when the view is destroyed.
        // The Subscription is returned so a caller can cancel early, though the edit page does not
        // keep it.
        return BankCardModule.getService(BankCardService.class)
                .getVerificationCode(mobile).compose(view.<BaseModel>bindUntilEvent(FragmentEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                        .mainThread()).subscribe(new ProgressSubscriber<BaseModel>(view) {
                    @Override
                    public void onSuccess(@NonNull BaseModel baseModel) {
                        EditBankCardPresenter.this.view.onCodeSent(baseModel);
                    }

                    @Override
                    public void onDataLoaded(@Nullable BasicInfo error) {
                        EditBankCardPresenter.this.view.onCodeError(error);
                    }
                });
    }

    @Override
    public Subscription submitBankCard(String cardId, String bankId, String bankName, String subBank, String userName, String identity, String cardNo, String mobile, String code) {
        // The card id is passed through unchanged; the edit page sends null when adding a card.
        return BankCardModule.getService(BankCardService.class)
                .saveBankCard(cardId, bankId, bankName, subBank, userName, identity, cardNo, mobile, code)
                .compose(view.<BaseModel>bindUntilEvent(FragmentEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressSubscriber<BaseModel>(view) {
                    @Override
                    public void onSuccess(@NonNull BaseModel baseModel) {
                        EditBankCardPresenter.this.view.onSubmitSuccess(baseModel);
                    }

                    @Override
                    public void onDataLoaded(@Nullable BasicInfo error) {
                        EditBankCardPresenter.this.view.onSubmitError(error);
                    }
                });
    }
}
