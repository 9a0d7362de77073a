/*
 * Holds one bill's details, parsed from JSON. The money amounts arrive as strings, and each has a
 * getter that formats it through MoneyFormatter for display.
 */
package com.telvira.zhuzhuwang.company.partner.bean;

import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

public class BillDetailBean extends BaseResponse {
	@JsonField(name = "orderId")
	public String orderId;
	@JsonField(name = "orderSn")
	public String orderSn;
	@JsonField(name = "billType")
	public String billType;
	@JsonField(name = "userName")
	public String userName;
	@JsonField(name = "mobile")
	public String mobile;
	@JsonField(name = "billMoney")
	public String billMoney;
	@JsonField(name = "payMoney")
	public String payMoney;
	@JsonField(name = "accMoney")
	public String accMoney;
	@JsonField(name = "payType")
	public String payType;
	@JsonField(name = "payTime")
	public String payTime;

	public BillDetailBean() {
	}

	/**
	 * These getters leave the raw string untouched, so the formatting can change without touching
	 * the parsed values.
	 */
	public String getBillMoneyText() {
		return MoneyFormatter.format(billMoney);
	}

	public String getPayMoneyText() {
		return MoneyFormatter.format(payMoney);
	}

	public String getAccMoneyText() {
		return MoneyFormatter.format(accMoney);
	}
}
