/*
 * Response model whose "result" JSON array is parsed into a list of bank cards.
 */
package com.telvira.library.bank.card.model.bean;

import com.telvira.library.proxy.basic.BaseModel;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class BankCardListBean extends BaseModel {

    @JsonField("result")
    public ArrayList<BankCardItemBean> cards;

}
