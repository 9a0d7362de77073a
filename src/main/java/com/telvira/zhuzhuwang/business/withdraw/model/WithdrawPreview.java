/*
 * Holds what the withdraw screen displays: the sumMoney, drawMoney and fee amounts as strings,
 * plus an article and a bank card that have no JSON keys.
 */
package com.telvira.zhuzhuwang.business.withdraw.model;

import com.telvira.library.bank.card.model.bean.BankCardItemBean;
import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class WithdrawPreview extends BaseResponse {

    public WithdrawArticle article;

    @JsonField("sumMoney")
    public String sumMoney;

    @JsonField("drawMoney")
    public String drawMoney;

    @JsonField("fee")
    public String fee;

    /**
     * Not read from JSON. WithdrawPresenter fills it with the first card of a successful card-list
     * response and leaves it null otherwise.
     */
    public BankCardItemBean bankCard;

}
