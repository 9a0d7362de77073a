/*
 * Paged shop audit response: record count as a string, page count as an int, and this page's shops
 * under "queryList".
 */
package com.telvira.zhuzhuwang.partner.store.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class ShopAuditListResponse extends BaseResponse{

    @JsonField(name = "recordCount")
    public String recordCount;

    @JsonField(name = "pageCount")
    public int pageCount;

    @JsonField(name = "queryList")
    public ArrayList<ShopAuditBean> queryList;

}
