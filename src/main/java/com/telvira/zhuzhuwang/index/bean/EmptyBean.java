package com.telvira.zhuzhuwang.index.bean;

import com.telvira.resource.network.BaseResponse;

/**
 * 空对象
 */
public class EmptyBean extends BaseResponse {
}
