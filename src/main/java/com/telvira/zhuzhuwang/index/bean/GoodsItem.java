/*
 * Holds one goods entry mapped from JSON; the price getters return the stored strings formatted by
 * MoneyFormatter for display.
 */
package com.telvira.zhuzhuwang.index.bean;

import com.telvira.library.util.StringUtils;
import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

public class GoodsItem {
	@JsonField("goodsId")
	public String goodsId;
	@JsonField("imgUrl")
	public String imgUrl;
	@JsonField("goodsName")
	public String goodsName;
	@JsonField("remark")
	public String remark;
	/**
	 * Private, so callers read it only through getPrice, which returns the formatted value.
	 */
	@JsonField("price")
	private String price;
	@JsonField("priceOld")
	public String priceOld;

	public String getPrice() {
		return MoneyFormatter.format(price);
	}

	public String getPriceOld() {
		return MoneyFormatter.format(priceOld);
	}

	public boolean hasPriceOld() {
		// Float.valueOf runs only after the isEmpty check passes; "0" gives false, "12.5" gives
		// true, and a non-numeric string throws NumberFormatException.
		return !StringUtils.isEmpty(priceOld) && Float.valueOf(priceOld) > 0;
	}
}
