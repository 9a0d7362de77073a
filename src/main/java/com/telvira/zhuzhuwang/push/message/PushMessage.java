/*
 * Holds the fields of a push payload, keyed by the JSON names in its annotations, plus the type
 * constants PushReceiver switches on. serializeGoodsInfo builds the goods-info form of this
 * payload.
 */
package com.telvira.zhuzhuwang.push.message;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.JsonException;
import com.belvebex.library.json.JsonMapper;
import com.belvebex.library.json.annotation.JsonField;

public class PushMessage extends BaseResponse {

    public static final String TYPE_SHOP_ORDER = "SHOPORDER";
    public static final String TYPE_USER_ORDER = "USERORDER";
    public static final String TYPE_SHOP_OFFLINE = "SHOPOFFLINE";
    public static final String TYPE_USER_OFFLINE = "USEROFFLINE";
    public static final String TYPE_WEB = "WEB";
    /**
     * Unlike the other type values, this one is camel case. Comparisons with equals are
     * case-sensitive, so it must match exactly.
     */
    public static final String TYPE_GOODS_INFO = "goodsInfo";
    public static final String TYPE_SYSTEM = "SYSTEM";

    @JsonField(name = "messageType")
    public String messageType;
    @JsonField(name = "userId")
    public String userId;
    @JsonField(name = "shopId")
    public String shopId;
    @JsonField(name = "billId")
    public String billId;
    /**
     * The JSON key "id" fills recordId.
     */
    @JsonField(name = "id")
    public String recordId;
    @JsonField(name = "title")
    public String title;
    @JsonField(name = "url")
    public String url;
    @JsonField(name = "goodsId")
    public String goodsId;

    /**
     * @param goodsId id of the goods
     * @return the goods info message as JSON, or null when serialization fails
     */
    public static String serializeGoodsInfo(String goodsId) {
        PushMessage pushMessage = new PushMessage();
        // Only the type and goodsId are set; all other fields keep their defaults. The JSON
        // written here is what the goods-info branch in PushReceiver reads back.
        pushMessage.messageType = TYPE_GOODS_INFO;
        pushMessage.goodsId = goodsId;
        String content = null;
        try {
            content = new JsonMapper().toJson(pushMessage);
        } catch (JsonException e) {
            // do nothing
        }
        return content;
    }

}
