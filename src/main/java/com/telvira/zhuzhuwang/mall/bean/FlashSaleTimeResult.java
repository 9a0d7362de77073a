/*
 * Wraps a list response whose "result" JSON array is read into MallFlashSaleTimeItemBean time
 * slots.
 */
package com.telvira.zhuzhuwang.mall.bean;

import com.telvira.resource.network.ListResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class FlashSaleTimeResult extends ListResponse {
    @JsonField(value = "result")
    public ArrayList<MallFlashSaleTimeItemBean> result;
}
