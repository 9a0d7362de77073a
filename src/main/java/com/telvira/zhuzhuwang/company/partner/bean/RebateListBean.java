/*
 * The rebate list response carries a summed amount together with one BillPage of rebate items.
 */
package com.telvira.zhuzhuwang.company.partner.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class RebateListBean extends BaseResponse {
	@JsonField(name = "sumMoney")
	public String sumMoney;
	@JsonField(name = "page")
	public BillPage page;

	public RebateListBean() {
	}
}
