/*
 * Holds one page of the express company list: the total page count and that page's entries.
 */
package com.telvira.express.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class ExpressListResponse extends BaseResponse {

    @JsonField(name = "pageCount")
    public int pageCount;

    @JsonField(name = "queryList")
    public ArrayList<ExpressItemBean> queryList;
}
