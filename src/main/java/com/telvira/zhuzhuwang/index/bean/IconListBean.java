/*
 * Response wrapper for a list of icon items, with no JSON key mapping.
 */
package com.telvira.zhuzhuwang.index.bean;

import com.telvira.resource.network.BaseResponse;

import java.util.ArrayList;

public class IconListBean extends BaseResponse {
    public ArrayList<IconItemBean> icons;
}
