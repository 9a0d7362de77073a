/*
 * Response model for the company profile calls: BaseResponse's fields plus the profile values,
 * each public String filled from the JSON key named in its @JsonField annotation.
 */
package com.telvira.zhuzhuwang.company.info.response;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class CompanyInfo extends BaseResponse {

    @JsonField(name = "compId")
    public String compId;
    @JsonField(name = "logo")
    public String logo;
    @JsonField(name = "linkman")
    public String linkman;
    @JsonField(name = "telphone")
    public String telphone;
    @JsonField(name = "address")
    public String address;
    @JsonField(name = "remark")
    public String remark;

}
