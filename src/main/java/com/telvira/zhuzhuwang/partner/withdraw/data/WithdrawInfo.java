/*
 * Withdrawal summary response: sum, fee and draw amounts arrive as JSON strings, while the bank
 * card has no JSON mapping and is set afterward.
 */
package com.telvira.zhuzhuwang.partner.withdraw.data;

import com.telvira.library.bank.card.model.bean.BankCardItemBean;
import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class WithdrawInfo extends BaseResponse {

    @JsonField(value = "sumMoney")
    public String sumMoney;

    @JsonField(value = "fee")
    public String fee;

    @JsonField(value = "drawMoney")
    public String drawMoney;
    
    public BankCardItemBean bankCardItem;
    
}
