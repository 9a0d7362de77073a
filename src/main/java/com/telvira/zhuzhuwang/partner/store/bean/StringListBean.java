/*
 * Response holding a list of strings that starts empty rather than null.
 */
package com.telvira.zhuzhuwang.partner.store.bean;

import com.telvira.resource.network.BaseResponse;

import java.util.ArrayList;

public class StringListBean extends BaseResponse {

    public ArrayList<String> items = new ArrayList<>();

}
