/*
 * Wraps a list response whose "result" JSON array is read into HomeModule blocks, each parsed
 * later through parseData.
 */
package com.telvira.zhuzhuwang.mall.bean;

import com.telvira.resource.network.ListResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

/**
 * description:首页模块化
 */
public class HomeModuleResult extends ListResponse {
    @JsonField(value = "result")
    public ArrayList<HomeModule> result;
}
