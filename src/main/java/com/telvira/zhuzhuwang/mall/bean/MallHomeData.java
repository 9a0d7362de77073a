/*
 * Response for the mall home page: nearby goods plus their paging object, with a banner list kept
 * outside JSON mapping.
 */
package com.telvira.zhuzhuwang.mall.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;
import com.belvebex.library.json.annotation.JsonIgnore;

import java.util.ArrayList;

/**
 * description:商城首页实体类
 */

public class MallHomeData extends BaseResponse {
    /**
     * Skipped by the JSON mapper, so it stays null unless set after parsing.
     */
    @JsonIgnore
    public ArrayList<MallBannerItemBean> banners;

    //shopGoodsPointList	List<GoodsBean>	附近商品
    @JsonField(value = "shopGoodsPointList")
    public ArrayList<GoodsBean> shopGoodsPointList;
    //shopGoodsPointNearQuery	PageQuery	翻页对象
    @JsonField(value = "shopGoodsPointNearQuery")
    public PageQuery shopGoodsPointNearQuery;

    /**
     * False for both a null and an empty banner list.
     */
    public boolean hasBanners() {
        return banners != null && !banners.isEmpty();
    }
}
