/*
 * Home screen data: shop points and the near query come from JSON, while adverts, categories,
 * areas, articles and shop goods are @JsonIgnore and must be filled in after parsing.
 */
package com.telvira.zhuzhuwang.index.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;
import com.belvebex.library.json.annotation.JsonIgnore;

import java.util.ArrayList;

public class HomeData extends BaseResponse {
	@JsonField("shopPointList")
	public ArrayList<ShopItemBean> shopPointList;
	@JsonField("shopPointNearQuery")
	public NearQueryBean shopPointNearQuery;
	@JsonIgnore
	public ArrayList<Advert> adverts;
	@JsonIgnore
	public ArrayList<Category> categories;
	@JsonIgnore
	public ArrayList<Area> areas;
	@JsonIgnore
	public ArrayList<Article> articles;
	@JsonIgnore
	public ArrayList<ShopGoods> shopGoods;

	/**
	 * Each has* check treats a null list and an empty list alike, so a caller can skip a section
	 * in either case.
	 */
	public boolean hasAreas() {
		return areas != null && !areas.isEmpty();
	}

	public boolean hasArticles() {
		return articles != null && !articles.isEmpty();
	}

	public boolean hasShopGoods() {
		return shopGoods != null && !shopGoods.isEmpty();
	}
}
