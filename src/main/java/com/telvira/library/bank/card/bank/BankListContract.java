/*
 * Contract between the bank list screen and its presenter. The presenter's loading methods return
 * a Subscription so the adapters can cancel them, and the view methods deliver list data and its
 * status info separately.
 */
package com.telvira.library.bank.card.bank;

import com.telvira.library.bank.card.model.bean.BankListBean;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.resource.mvp.ResourceContract;

import rx.Subscription;

interface BankListContract {

    interface View2 extends ResourceContract.View2<Presenter> {

        void showBankList(BankListBean banks);

        void showBankListResult(BasicInfo error);

        void showSearchList(BankListBean banks);

        void showSearchListResult(BasicInfo error);
    }

    interface Presenter extends ResourceContract.Presenter {

        Subscription loadBanks();

        Subscription showToast(String key);

        void cancelSearch();
    }
}
