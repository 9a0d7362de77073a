/*
 * Holds one article summary mapped from JSON; likesCount is kept as a string, not a number.
 */
package com.telvira.zhuzhuwang.index.bean;

import com.belvebex.library.json.annotation.JsonField;

public class Article {
	@JsonField("articleId")
	public String articleId;
	@JsonField("headImg")
	public String headImg;
	@JsonField("articleTitle")
	public String articleTitle;
	@JsonField("likesCount")
	public String likesCount;
}
