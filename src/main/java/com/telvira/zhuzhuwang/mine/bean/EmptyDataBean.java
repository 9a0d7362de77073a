/*
 * Adds no fields to BaseResponse, so parsing keeps only the base reply fields.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.telvira.resource.network.BaseResponse;

public class EmptyDataBean extends BaseResponse {
}
