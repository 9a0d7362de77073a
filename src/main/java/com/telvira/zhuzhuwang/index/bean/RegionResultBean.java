/*
 * List response whose result key maps onto a list of RegionBean entries.
 */
package com.telvira.zhuzhuwang.index.bean;

import com.telvira.resource.network.ListResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

/**
 * 地区数据
 */
public class RegionResultBean extends ListResponse {

    @JsonField(name = "result")
    public ArrayList<RegionBean> regions;

}
