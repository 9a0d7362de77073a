/*
 * Paged goods list: the "result" array fills goods, while the page count and banners are skipped
 * by JSON mapping.
 */
package com.telvira.zhuzhuwang.mall.bean;

import com.telvira.resource.network.ListResponse;
import com.belvebex.library.json.annotation.JsonField;
import com.belvebex.library.json.annotation.JsonIgnore;

import java.util.ArrayList;

/**
 * description:商城翻页
 */
public class MallPageResult extends ListResponse {
    /**
     * Both fields are ignored by the mapper and keep their defaults, 0 and null, unless set after
     * parsing.
     */
    @JsonIgnore
    public int pageCount;
    @JsonIgnore
    public ArrayList<MallBannerItemBean> banners;

    /**
     * JSON key "result" is mapped onto the differently named goods field.
     */
    @JsonField(value = "result")
    public ArrayList<GoodsBean> goods;

}
