/*
 * Withdrawal rule article response carrying a title and content, both mapped straight from JSON
 * fields.
 */
package com.telvira.zhuzhuwang.partner.withdraw.data;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class WithdrawRuleArticle extends BaseResponse {

    @JsonField(value = "articleTitle")
    public String articleTitle;

    @JsonField(value = "articleContent")
    public String articleContent;

}
