/*
 * Bill list response: a raw-string total plus the page holding the rows and page count.
 */
package com.telvira.zhuzhuwang.partner.store.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class BillListResponse extends BaseResponse{

    @JsonField(name = "sumMoney")
    public String sumMoney;

    @JsonField(name = "page")
    public BillPageBean page;

}
