/*
 * Holds one page of rebate rows together with the server's total page count.
 */
package com.telvira.zhuzhuwang.company.partner.bean;

import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class BillPage {
	@JsonField(name = "queryList")
	public ArrayList<RebateItemBean> items;
	@JsonField(name = "pageCount")
	public int totalPage;
}
