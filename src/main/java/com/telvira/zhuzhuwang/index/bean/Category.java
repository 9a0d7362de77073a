/*
 * Holds one category mapped from JSON, plus a local selection state that the JSON mapping skips.
 */
package com.telvira.zhuzhuwang.index.bean;

import com.belvebex.library.json.annotation.JsonField;
import com.belvebex.library.json.annotation.JsonIgnore;

public class Category {
	public static final int STATE_SELECTED = 1;

	@JsonField("cateId")
	public String categoryId;
	@JsonField("cateName")
	public String categoryName;
	@JsonField("picUrl")
	public String picUrl;
	@JsonIgnore
	public int selectState;

	/**
	 * Only the value 1 counts as selected; the default 0 and any other value read as not selected.
	 */
	public boolean isSelected() {
		return selectState == STATE_SELECTED;
	}

	/**
	 * Compares by categoryId alone, so two null ids are equal; a non-Category argument falls back
	 * to Object identity.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj instanceof Category ? (((Category) obj).categoryId == null ? categoryId == null : ((Category) obj).categoryId.equals(categoryId)) : super.equals(obj);
	}
}
