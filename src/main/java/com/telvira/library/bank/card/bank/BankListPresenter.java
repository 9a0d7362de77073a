package com.telvira.library.bank.card.bank;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.telvira.library.bank.card.model.BankCardModule;
import com.telvira.library.bank.card.model.BankCardService;
import com.telvira.library.bank.card.model.bean.BankListBean;
import com.telvira.library.net.base.ProgressSubscriber;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.lifecycle.FragmentEvent;
import com.telvira.library.resource.base.BasePresenter;

import d.d.p;
import d.g_2;
import d.o;

import java.util.concurrent.TimeUnit;

class BankListPresenter extends BasePresenter<BankListContract.View2> implements BankListContract.Presenter {

    /**
     * Set only by a successful loadBanks. Searches filter this list, so no search may start before
     * it is set.
     */
    private BankListBean banks;

    private o searchSubscription;

    BankListPresenter(BankListContract.View2 view) {
        super(view);
    }

    @Override
    public o loadBanks() {
        return BankCardModule.getService(BankCardService.class).getBankList()
                .t(new p<BankListBean, BankListBean>() {
                    @Override
                    public BankListBean a(BankListBean data) {
                        // The index is built before the view gets the list, because the view reads
                        // firstWords and the section data from it.
                        data.buildIndex();
                        return data;
                    }
                })
                .a(view.bindUntilEvent(FragmentEvent.DESTROY))
                .d(d.i.c_2.e())
                .a(d.a.b.a_2.a())
                .b(new ProgressSubscriber<BankListBean>(view) {
                    @Override
                    public void onSuccess(@NonNull BankListBean data) {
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
    public o showToast(final String key) {
        // Cancelling the previous search means only the latest key's results reach the view.
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
            searchSubscription = null;
        }
        // For an empty key, nothing is started and null is returned.
        if (key.length() == 0) {
            return searchSubscription;
        }

        searchSubscription = g_2.a(banks)
                .a(view.bindUntilEvent(FragmentEvent.DESTROY))
                .e(300L, TimeUnit.MILLISECONDS)
                .t(new p<BankListBean, BankListBean>() {
                    @Override
                    public BankListBean a(BankListBean data) {
                        return data.filterBanks(key);
                    }
                })
                .d(d.i.c_2.e())
                .a(d.a.b.a_2.a())
                .g(new d.d.c_2() {
                    @Override
                    public void call(Object resultObj) {
                        BankListBean result = (BankListBean) resultObj;
                        // The list is set before its result info is reported to the search
                        // adapter.
                        BankListPresenter.this.view.showSearchList(result);
                        BankListPresenter.this.view.showSearchListResult(result.data);
                    }
                });

        return searchSubscription;
    }

    @Override
    public void cancelSearch() {
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
    }
}
