/*
 * Sign-in reply: reward points, sign status, point totals and sign count as strings, plus the list
 * of reward rules. getSignButtonText turns signStatus into the button label.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class SignInfoBean extends BaseResponse {
    @JsonField(value = "signRewardPoint")
    public String                      signRewardPoint;
    @JsonField(value = "signStatus")
    public int                         signStatus;
    @JsonField(value = "pointUser")
    public String                      pointUser;
    @JsonField(value = "pointSum")
    public String                      pointSum;
    @JsonField(value = "signSum")
    public String                      signSum;
    @JsonField(value = "userSignRuleExtList")
    public ArrayList<SignGiftItemBean> signRules;


    public String getSignButtonText() {
        // Only status 0 offers the action ("立即祈福"); any other value, not just 1, shows "已祈福".
        return signStatus == 0 ? "立即祈福" : "已祈福";
    }
}
