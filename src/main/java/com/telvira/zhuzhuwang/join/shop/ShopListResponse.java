/*
 * List response whose JSON queryList array is mapped into shops, one ShopItem per element.
 */
package com.telvira.zhuzhuwang.join.shop;

import com.telvira.resource.network.ListResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class ShopListResponse extends ListResponse {

    @JsonField(name = "queryList")
    public ArrayList<ShopItem> shops;
}
