/*
 * Holds one rebate line item. The rebate amount is kept private and is only exposed as formatted
 * display text.
 */
package com.telvira.zhuzhuwang.company.partner.bean;

import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

public class RebateItemBean {
	@JsonField(name = "billId")
	public String billId;
	@JsonField(name = "orderSn")
	public String orderSn;
	@JsonField(name = "billTime")
	public String billTime;
	@JsonField(name = "mobile")
	public String mobile;
	@JsonField(name = "objId")
	public String objId;
	@JsonField(name = "rebateMoney")
	private String rebateMoney;

	public RebateItemBean() {
	}

	public String getRebateText() {
		// A DecimalFormat-style pattern with grouping separators and two fixed decimals is passed,
		// and the result is always prefixed with "+".
		return "+" + MoneyFormatter.format(rebateMoney, "#,###,##0.00");
	}
}
