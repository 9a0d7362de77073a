/*
 * Partner profile returned by the info endpoints. Each public field is filled from the JSON key
 * named in its JsonField annotation, alongside BaseResponse's own fields.
 */
package com.telvira.zhuzhuwang.partner.info.model;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class PartnerInfo extends BaseResponse {
    @JsonField(name = "compId")
    public String companyId;

    @JsonField(name = "logo")
    public String logo;

    @JsonField(name = "linkman")
    public String linkman;

    /**
     * The JSON key is spelled telphone; the annotation must match the server's key, not the field
     * name.
     */
    @JsonField(name = "telphone")
    public String telephone;

    @JsonField(name = "address")
    public String address;

    @JsonField(name = "remark")
    public String remark;
}
