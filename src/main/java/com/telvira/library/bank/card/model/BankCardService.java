package com.telvira.library.bank.card.model;

import static com.telvira.library.bank.card.model.BankCardModule.API_BANK_CARD_LIST;
import static com.telvira.library.bank.card.model.BankCardModule.API_BANK_LIST;
import static com.telvira.library.bank.card.model.BankCardModule.API_GET_VERIFICATION_CODE;
import static com.telvira.library.bank.card.model.BankCardModule.API_REMOVE_BANK_CARD;
import static com.telvira.library.bank.card.model.BankCardModule.API_SAVE_BANK_CARD;
import static com.telvira.library.bank.card.model.BankCardModule.KEY_BANK_ID;
import static com.telvira.library.bank.card.model.BankCardModule.KEY_BANK_NAME;
import static com.telvira.library.bank.card.model.BankCardModule.KEY_CARD_ID;
import static com.telvira.library.bank.card.model.BankCardModule.KEY_CARD_NO;
import static com.telvira.library.bank.card.model.BankCardModule.KEY_CODE;
import static com.telvira.library.bank.card.model.BankCardModule.KEY_IDENTITY;
import static com.telvira.library.bank.card.model.BankCardModule.KEY_MOBILE;
import static com.telvira.library.bank.card.model.BankCardModule.KEY_SUB_BANK;
import static com.telvira.library.bank.card.model.BankCardModule.KEY_USER_NAME;

import rx.Observable;

import com.telvira.library.bank.card.model.bean.BankCardListBean;
import com.telvira.library.bank.card.model.bean.BankListBean;
import com.telvira.library.proxy.basic.BaseModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The bank card retrofit api.
 */
public interface BankCardService {

    /**
     * Get the bank card list from server.
     *
     * @return The observable.
     */
    @POST(API_BANK_CARD_LIST)
    Observable<BankCardListBean> getBankCardList();

    /**
     * Remove the bank card.
     *
     * @param cardId The card id.
     * @return The observable.
     */
    @FormUrlEncoded
    @POST(API_REMOVE_BANK_CARD)
    Observable<BaseModel> removeBankCard(@Field(KEY_CARD_ID) String cardId);

    /**
     * Save the bank card.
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
     * @return The observable.
     */
    @FormUrlEncoded
    @POST(API_SAVE_BANK_CARD)
    Observable<BaseModel> saveBankCard(@Field(KEY_CARD_ID) String cardId, @Field(KEY_BANK_ID) String bankId, @Field(KEY_BANK_NAME) String bankName, @Field(KEY_SUB_BANK) String subBank, @Field(KEY_USER_NAME) String userName, @Field(KEY_IDENTITY) String identity, @Field(KEY_CARD_NO) String cardNo, @Field(KEY_MOBILE) String mobile, @Field(KEY_CODE) String code);

    /**
     * Get the bank list from server.
     *
     * @return The observable.
     */
    @GET(API_BANK_LIST)
    Observable<BankListBean> getBankList();

    /**
     * Get the phone verification code from server.
     *
     * @param mobile The phone number.
     * @return The observable.
     */
    @GET(API_GET_VERIFICATION_CODE)
    Observable<BaseModel> getVerificationCode(@Query(KEY_MOBILE) String mobile);
}
