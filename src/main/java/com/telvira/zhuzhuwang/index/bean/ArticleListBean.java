/*
 * One page of article list items from a response, plus the pageCount value sent with them.
 */
package com.telvira.zhuzhuwang.index.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

/**
 * 文章列表
 */
public class ArticleListBean extends BaseResponse {

    @JsonField(name = "queryList")
    public ArrayList<ArticleItemBean> queryList;
    @JsonField(name = "pageCount")
    public int pageCount;
}
