/*
 * Holds an article's title and content, read from the articleTitle and articleContent JSON keys,
 * along with the BaseResponse fields.
 */
package com.telvira.zhuzhuwang.business.withdraw.model;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class WithdrawArticle extends BaseResponse {

    @JsonField("articleTitle")
    public String articleTitle;

    @JsonField("articleContent")
    public String articleContent;

}
