/*
 * Extends the base response with a page of shops under "page" and a rows value kept as a string.
 */
package com.telvira.zhuzhuwang.company.store.shop;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class ShopListRequest extends BaseResponse {
    @JsonField("page")
    public ShopPage page;

    @JsonField("rows")
    public String rows;
}
