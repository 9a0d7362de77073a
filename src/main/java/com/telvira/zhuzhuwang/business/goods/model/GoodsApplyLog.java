/*
 * One entry of a goods item's apply history, read from JSON. doType 2 is the value that
 * isApproved, and so GoodsDetail.isLatestApproved, treat as approved.
 */
package com.telvira.zhuzhuwang.business.goods.model;

import com.belvebex.library.json.annotation.JsonField;

public class GoodsApplyLog {
    @JsonField(name = "doType")
    public int doType;

    @JsonField(name = "doDesc")
    public String doDesc;

    @JsonField(name = "createTime")
    public String createTime;

    public boolean isApproved() {
        return doType == 2;
    }

    public String getDisplayText() {
        String text = "";
        // Codes 0, 1, 2, 3 and 9 each yield createTime as the text. Any other code returns the
        // initial empty text.
        switch (doType) {
            case 0:
                text += createTime;
                break;
            case 1:
                text += createTime;
                break;
            case 2:
                text += createTime;
                break;
            case 3:
                text += createTime;
                break;
            case 9:
                text += createTime;
                break;
        }

        return text;
    }
}
