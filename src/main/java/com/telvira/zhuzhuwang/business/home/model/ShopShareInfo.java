/*
 * Plain fields filled by the JSON library from the title, mainBusiness and imgUrl keys, on top of
 * the common BaseResponse parts.
 */
package com.telvira.zhuzhuwang.business.home.model;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

/**
 * What a shared link to the shop carries: its url (from the response), title, main business and picture.
 */
public class ShopShareInfo extends BaseResponse {

    @JsonField(name = "title")
    public String title;

    @JsonField(name = "mainBusiness")
    public String mainBusiness;

    @JsonField(name = "imgUrl")
    public String imgUrl;
}
