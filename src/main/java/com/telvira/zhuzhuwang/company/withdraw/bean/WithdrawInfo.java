/*
 * Carries the withdraw screen data: parsed money fields, plus an article and a bank card that have
 * no JSON key of their own.
 */
package com.telvira.zhuzhuwang.company.withdraw.bean;

import com.telvira.library.bank.card.model.bean.BankCardItemBean;
import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class WithdrawInfo extends BaseResponse {

    public WithdrawArticle article;

    @JsonField("sumMoney")
    public String sumMoney;

    @JsonField("drawMoney")
    public String drawMoney;

    @JsonField("fee")
    public String fee;

    /**
     * Not parsed here; WithdrawPresenter sets it to the first card of the bank card list when that
     * list loads successfully.
     */
    public BankCardItemBean bankCard;
}
