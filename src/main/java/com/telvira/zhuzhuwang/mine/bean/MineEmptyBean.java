/*
 * Declares no fields, so a parsed instance carries only the BaseResponse part.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.telvira.resource.network.BaseResponse;

public class MineEmptyBean extends BaseResponse {
}
