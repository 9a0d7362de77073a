/*
 * Maps the JSON "result" array into the list of Category records for this response.
 */
package com.telvira.zhuzhuwang.index.bean;

import com.telvira.resource.network.ListResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

/**
 * Category list response
 */
public class CategoryListResponse extends ListResponse {
	@JsonField("result")
	public ArrayList<Category> categories;
}
