/*
 * Holds one advert as mapped from JSON by the @JsonField keys, with three constants for the values
 * of advertType.
 */
package com.telvira.zhuzhuwang.index.bean;

import com.belvebex.library.json.annotation.JsonField;

public class Advert {
	public static final String TYPE_BANNER = "BANNER";
	public static final String TYPE_SHOP = "SHOP";
	public static final String TYPE_GOODS = "GOODS";

	@JsonField("advertId")
	public String advertId;
	@JsonField("advertImg")
	public String advertImg;
	@JsonField("advertTitle")
	public String advertTitle;
	@JsonField("advertType")
	public String advertType;
	@JsonField("relationId")
	public String relationId;
	@JsonField("advertUrl")
	public String advertUrl;

	/**
	 * Equal only when advertType and relationId are both non-null here and match obj's; a null in
	 * either field returns false, even when obj is this.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj instanceof Advert && advertType != null && advertType.equals(((Advert) obj).advertType) && relationId != null && relationId.equals(((Advert) obj).relationId);
	}
}
