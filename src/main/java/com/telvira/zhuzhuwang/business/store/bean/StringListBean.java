/*
 * A response bean holding a list of strings, which starts out empty rather than null.
 */
package com.telvira.zhuzhuwang.business.store.bean;

import com.telvira.resource.network.BaseResponse;

import java.util.ArrayList;

public class StringListBean extends BaseResponse {
    public ArrayList<String> values = new ArrayList<>();
}
