/*
 * Runs the bank card service calls for the list screen and routes each outcome back to the view.
 * Both methods build the same chain. The service request is bound to the view until the DESTROY
 * event, executed on the io scheduler and delivered on the main thread. A ProgressSubscriber tied
 * to the view consumes it. onSuccess goes to the view's success method, and onDataLoaded, with a
 * BasicInfo that may be null, goes to its error method.
 */
package com.telvira.library.bank.card;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.telvira.library.bank.card.model.BankCardModule;
import com.telvira.library.bank.card.model.BankCardService;
import com.telvira.library.bank.card.model.bean.BankCardItemBean;
import com.telvira.library.bank.card.model.bean.BankCardListBean;
import com.telvira.library.lifecycle.FragmentEvent;
import com.telvira.library.net.base.ProgressSubscriber;
import com.telvira.library.proxy.basic.BaseModel;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.resource.mvp.ResourcePresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class BankCardPresenter extends ResourcePresenter<BankCardContract.View2> implements BankCardContract.Presenter {

    BankCardPresenter(BankCardContract.View2 view) {
        super(view);
    }

    @Override
    public Subscription loadCards() {
        return BankCardModule.getService(BankCardService.class)
                .getBankCardList()
                .compose(view.<BankCardListBean>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<BankCardListBean>(view) {
                    @Override
                    public void onSuccess(@NonNull BankCardListBean cards) {
                        BankCardPresenter.this.view.showCards(cards);
                    }

                    @Override
                    public void onDataLoaded(@Nullable BasicInfo info) {
                        BankCardPresenter.this.view.showError(info);
                    }
                });
    }

    @Override
    public Subscription deleteCard(BankCardItemBean item) {
        return BankCardModule.getService(BankCardService.class)
                .removeBankCard(item.cardId)
                .compose(view.<BaseModel>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<BaseModel>(view) {
                    @Override
                    public void onSuccess(@NonNull BaseModel data) {
                        BankCardPresenter.this.view.onCardDeleted(data);
                    }

                    @Override
                    public void onDataLoaded(@Nullable BasicInfo info) {
                        BankCardPresenter.this.view.showDeleteError(info);
                    }
                });
    }
}
