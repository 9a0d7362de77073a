/*
 * Maps a list response's "result" JSON array into bill records, alongside the shared list-response
 * fields.
 */
package com.telvira.zhuzhuwang.business.data.list.model;

import com.telvira.resource.network.ListResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class BillListResponse extends ListResponse {
	@JsonField(name = "result")
	public ArrayList<BillRecord> items;
}
