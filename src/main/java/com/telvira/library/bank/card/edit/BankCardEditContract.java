package com.telvira.library.bank.card.edit;

import com.telvira.library.proxy.basic.BaseModel;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.resource.mvp.ResourceContract;

import rx.Subscription;

/**
 * The package-private contract between the edit page and its presenter.
 */
interface BankCardEditContract {

    /**
     * The presenter delivers every callback on the main thread and never after the view's DESTROY
     * event.
     */
    interface View2 extends ResourceContract.View2<Presenter> {

        /**
         * Notify the Activity that the verification code is sent.
         *
         * @param model The data model.
         */
        void onCodeSent(BaseModel model);

        /**
         * Notify the Activity that the verification code is sent failed.
         *
         * @param error The error info.
         */
        void onCodeError(BasicInfo error);

        /**
         * Notify the Activity that the bank card is submitted successfully.
         *
         * @param model The data model.
         */
        void onSubmitSuccess(BaseModel model);

        /**
         * Notify the Activity that the bank card is submitted failed.
         *
         * @param error The error info.
         */
        void onSubmitError(BasicInfo error);
    }

    /**
     * Each returned Subscription ends on the view's DESTROY event. The edit page ignores the
     * return value.
     */
    interface Presenter extends ResourceContract.Presenter {

        /**
         * Request the phone verification code.
         *
         * @param mobile The phone number.
         * @return The subscription.
         */
        Subscription requestVerificationCode(String mobile);

        /**
         * Submit the bank card.
         *
         * @param cardId   The card id, may be null.
         * @param bankId   The bank id.
         * @param bankName The bank name.
         * @param subBank  The sub bank name.
         * @param userName The user name.
         * @param identity The user identity number.
         * @param cardNo   The card number.
         * @param mobile   The phone numer.
         * @param code     The verification code.
         * @return The subscription.
         */
        Subscription submitBankCard(String cardId, String bankId, String bankName, String subBank, String userName, String identity, String cardNo, String mobile, String code);
    }
}
