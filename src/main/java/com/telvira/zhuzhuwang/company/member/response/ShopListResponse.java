/*
 * Reads the shop array from the JSON key result, the same key the partner list uses.
 */
package com.telvira.zhuzhuwang.company.member.response;

import java.util.ArrayList;

import com.telvira.resource.network.ListResponse;
import com.belvebex.library.json.annotation.JsonField;

public class ShopListResponse extends ListResponse {

    @JsonField(name = "result")
    public ArrayList<ShopInfo> shops;

}
