/*
 * Adds no fields of its own; a reply parsed into it keeps only what BaseResponse defines.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.telvira.resource.network.BaseResponse;

public class EmptyResultBean extends BaseResponse {
}
