/*
 * Reads the partner array of the list response from the JSON key result.
 */
package com.telvira.zhuzhuwang.company.member.response;

import java.util.ArrayList;

import com.telvira.resource.network.ListResponse;
import com.belvebex.library.json.annotation.JsonField;

public class PartnerListResponse extends ListResponse {

    @JsonField(name = "result")
    public ArrayList<PartnerInfo> partners;

}
