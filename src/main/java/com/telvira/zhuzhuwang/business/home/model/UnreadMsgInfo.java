/*
 * Carries the unread count in the result key.
 */
package com.telvira.zhuzhuwang.business.home.model;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

/**
 * The number of the shop's unread messages, shown as a badge on the home screen.
 */
public class UnreadMsgInfo extends BaseResponse {

    @JsonField(name = "result")
    public int result;

    /**
     * True for any positive count, e.g. 3; zero or a negative value gives false.
     */
    public boolean hasUnread() {
        return result > 0;
    }
}
