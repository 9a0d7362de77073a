/*
 * List response whose shops arrive under the JSON key result, on top of whatever ListResponse
 * supplies.
 */
package com.telvira.zhuzhuwang.partner.member.customer;

import com.telvira.resource.network.ListResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class ShopListResponse extends ListResponse {
    @JsonField(value = "result") public ArrayList<ShopInfo> shops;
}
