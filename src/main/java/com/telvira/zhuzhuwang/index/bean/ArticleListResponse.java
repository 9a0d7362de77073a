/*
 * List response whose JSON "result" array is mapped into a list of Article records.
 */
package com.telvira.zhuzhuwang.index.bean;

import com.telvira.resource.network.ListResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class ArticleListResponse extends ListResponse {
	@JsonField("result")
	public ArrayList<Article> articles;
}
