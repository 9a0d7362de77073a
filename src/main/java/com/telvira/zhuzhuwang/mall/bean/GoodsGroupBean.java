/*
 * Response for a goods group: a title and background string plus the list of items shown under
 * them.
 */
package com.telvira.zhuzhuwang.mall.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

/**
 * description:商品列表的实体类
 */

public class GoodsGroupBean extends BaseResponse {
    //title	string	产品标题
    @JsonField(value = "title")
    public String title;
    //background	string	产品背景
    @JsonField(value = "background")
    public String background;
    /**
     * Items of the group; the field stays null if the JSON has no "goods" key.
     */
    @JsonField(value = "goods")
    public ArrayList<GoodsGroupItemBean> goods;
}
