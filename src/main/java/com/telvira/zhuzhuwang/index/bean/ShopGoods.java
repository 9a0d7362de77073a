/*
 * Holds one shop goods entry mapped from JSON; the getters return the price fields formatted by
 * MoneyFormatter.
 */
package com.telvira.zhuzhuwang.index.bean;

import com.telvira.library.util.StringUtils;
import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

public class ShopGoods {
	@JsonField("shopId")
	public String shopId;
	@JsonField("goodsId")
	public String goodsId;
	@JsonField("goodsName")
	public String goodsName;
	@JsonField("status")
	public String status;
	@JsonField("saleType")
	public String saleType;
	/**
	 * Public and raw, so direct reads get the unformatted string; getPrice gives the formatted
	 * form.
	 */
	@JsonField("price")
	public String price;
	@JsonField("priceOld")
	public String priceOld;
	@JsonField("imgUrl")
	public String imgUrl;

	public String getPrice() {
		return MoneyFormatter.format(price);
	}

	public String getPriceOld() {
		return MoneyFormatter.format(priceOld);
	}

	public boolean hasPriceOld() {
		// Float.valueOf runs only after the isEmpty check passes; "0" counts as no old price and a
		// non-numeric value throws NumberFormatException.
		return !StringUtils.isEmpty(priceOld) && Float.valueOf(priceOld) > 0;
	}
}
