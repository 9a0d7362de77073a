/*
 * Declares both sides of the bank card screen. The view receives loaded cards, load failures and
 * deletion outcomes, while the presenter starts loads and deletions and returns each Subscription
 * so the caller can cancel it.
 */
package com.telvira.library.bank.card;

import com.telvira.library.bank.card.model.bean.BankCardItemBean;
import com.telvira.library.bank.card.model.bean.BankCardListBean;
import com.telvira.library.proxy.basic.BaseModel;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.resource.mvp.ResourceContract;

import rx.Subscription;

interface BankCardContract {
    interface View2 extends ResourceContract.View2<BankCardContract.Presenter> {
        void showError(BasicInfo basicInfo);
        void showCards(BankCardListBean cards);
        void onCardDeleted(BaseModel data);
        void showDeleteError(BasicInfo basicInfo);
    }

    interface Presenter extends ResourceContract.Presenter {
        Subscription loadCards();
        Subscription deleteCard(BankCardItemBean item);
    }
}
