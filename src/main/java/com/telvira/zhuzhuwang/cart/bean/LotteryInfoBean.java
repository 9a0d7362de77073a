/*
 * Parsed lottery entry whose JSON "id" key maps to lotteryId, next to name, image and URL strings,
 * with no logic.
 */
package com.telvira.zhuzhuwang.cart.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

/**
 * 描述：抽奖信息
 */

public class LotteryInfoBean extends BaseResponse {
    @JsonField(name = "id")
    public String lotteryId;

    @JsonField(name = "lotteryName")
    public String lotteryName;

    @JsonField(name = "lotteryImg")
    public String lotteryImg;

    @JsonField(name = "lotteryUrl")
    public String lotteryUrl;
}
