/*
 * One bill row whose date and amount each accept either of two JSON key names.
 */
package com.telvira.zhuzhuwang.business.data.list.model;

import com.belvebex.library.json.annotation.JsonField;

public class BillRecord {
	@JsonField(name = "regDate", alternate = "billDate")
	public String date;

	@JsonField(name = "userCount", alternate = "sumMoney")
	public float amount;
}
