/*
 * The partner page response wraps a PartnerPage and also carries a raw rows string.
 */
package com.telvira.zhuzhuwang.company.partner.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class PartnerPageResponse extends BaseResponse {
	@JsonField(name = "page")
	public PartnerPage page;
	@JsonField(name = "rows")
	public String rows;
}
