/*
 * Presenter that loads the bank list once and runs searches against the loaded copy. loadBanks
 * fetches the list from BankCardService, builds the bean's index off the main thread and keeps the
 * result in banks before passing it to the view. showToast filters that kept bean by a key after a
 * short delay. It cancels the previous search first, so only the latest key reaches the view. Both
 * streams end when the view reaches its DESTROY event.
 */
package com.telvira.library.bank.card.bank;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.telvira.library.bank.card.model.BankCardModule;
import com.telvira.library.bank.card.model.BankCardService;
import com.telvira.library.bank.card.model.bean.BankListBean;
import com.telvira.library.net.base.ProgressSubscriber;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.lifecycle.FragmentEvent;
import com.telvira.library.resource.mvp.ResourcePresenter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

class BankListPresenter extends ResourcePresenter<BankListContract.View2> implements BankListContract.Presenter {

    /**
     * Set only by a successful loadBanks; every search starts from this bean.
     */
    private BankListBean banks;

    /**
     * The one search in flight, or null; it is replaced on each showToast call.
     */
    private Subscription searchSubscription;

    BankListPresenter(BankListContract.View2 view) {
        super(view);
    }

    @Override
    public Subscription loadBanks() {
        return BankCardModule.getService(BankCardService.class).getBankList()
                .map(new Func1<BankListBean, BankListBean>() {
                    @Override
                    public BankListBean call(BankListBean data) {
                        // Runs on the io scheduler with the request, so index building stays off
                        // the main thread and is done before showBankList uses firstWords.
                        data.buildIndex();
                        return data;
                    }
                })
                .compose(view.<BankListBean>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<BankListBean>(view) {
                    @Override
                    public void onSuccess(@NonNull BankListBean data) {
                        // Stored before the view is told, so the search that the view enables in
                        // showBankList already has data to filter.
                        banks = data;
                        BankListPresenter.this.view.showBankList(data);
                    }

                    @Override
                    public void onDataLoaded(@Nullable BasicInfo error) {
                        BankListPresenter.this.view.showBankListResult(error);
                    }
                });
    }

    @Override
    public Subscription showToast(final String key) {
        // Dropping the previous search means that typing "a" then "ab" within 300 ms cancels the
        // "a" filter, and only the "ab" result is shown.
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
            searchSubscription = null;
        }
        // An empty key starts nothing and returns null, since the field was just cleared.
        if (key.length() == 0) {
            return searchSubscription;
        }

        // just captures banks as it is at this moment; a later loadBanks does not change a search
        // already started.
        searchSubscription = Observable.just(banks)
                .compose(view.<BankListBean>bindUntilEvent(FragmentEvent.DESTROY))
                .delay(300L, TimeUnit.MILLISECONDS)
                .map(new Func1<BankListBean, BankListBean>() {
                    @Override
                    public BankListBean call(BankListBean data) {
                        return data.filterBanks(key);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BankListBean>() {
                    @Override
                    public void call(BankListBean result) {
                        BankListPresenter.this.view.showSearchList(result);
                        // The filtered bean's data field is passed on as the status info for the
                        // search list.
                        BankListPresenter.this.view.showSearchListResult(result.data);
                    }
                });

        return searchSubscription;
    }

    @Override
    public void cancelSearch() {
        if (searchSubscription != null) {
            // The field is left set; the next showToast unsubscribes it again and replaces it.
            searchSubscription.unsubscribe();
        }
    }
}
