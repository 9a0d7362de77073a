/*
 * Response carrying the id of a created reminder, with a numeric key derived from it.
 */
package com.telvira.zhuzhuwang.mall.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

/**
 * description:提醒我
 */
public class RemindBean extends BaseResponse {
    //remindId	string	提醒人ID
    @JsonField(value = "remindId")
    public String remindId;

    /**
     * Key is remindId's String hashCode widened to long, so equal ids give equal keys; a null id
     * gives 1000.
     */
    public long getRemindKey() {
        return remindId != null ? remindId.hashCode() : 1000L;
    }
}
