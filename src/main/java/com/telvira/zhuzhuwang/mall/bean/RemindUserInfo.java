/*
 * Holds the goods id and reminder id sent inside a reminder detail.
 */
package com.telvira.zhuzhuwang.mall.bean;

import com.belvebex.library.json.annotation.JsonField;

/**
 * description:提醒人信息
 */
public class RemindUserInfo {
    //goodsId	string	商品ID
    @JsonField(value = "goodsId")
    public String goodsId;
    //remindId	string	提醒人ID
    @JsonField(value = "remindId")
    public String remindId;

    /**
     * Same derivation as RemindBean.getRemindKey, so both give the same key for the same remindId,
     * and 1000 when it is null.
     */
    public long getRemindKey() {
        return remindId != null ? remindId.hashCode() : 1000L;
    }
}
