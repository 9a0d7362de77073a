/*
 * Wraps a list response whose JSON "result" array is read into Partner objects held in partners.
 */
package com.telvira.zhuzhuwang.company.store.shop;

import java.util.ArrayList;

import com.telvira.resource.network.ListResponse;
import com.belvebex.library.json.annotation.JsonField;

public class PartnerListResponse extends ListResponse {
    @JsonField(value = "result")
    public ArrayList<Partner> partners;
}
