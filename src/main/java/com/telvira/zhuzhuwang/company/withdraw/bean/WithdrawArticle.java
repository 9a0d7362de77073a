/*
 * Holds an article's title and content, parsed from the JSON keys articleTitle and articleContent,
 * on top of the base response fields.
 */
package com.telvira.zhuzhuwang.company.withdraw.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class WithdrawArticle extends BaseResponse {

    @JsonField("articleTitle")
    public String articleTitle;

    @JsonField("articleContent")
    public String articleContent;
}
