/*
 * Holds the partners on one page, plus the pageCount that the list adapter uses.
 */
package com.telvira.zhuzhuwang.company.partner.bean;

import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class PartnerPage {
	@JsonField(name = "queryList")
	public ArrayList<PartnerItemBean> partners;
	@JsonField(name = "pageCount")
	public int pageCount;
}
