/*
 * Summarises one order for the list view, mapped from JSON. The doStatus code drives the status
 * text and the is... checks, while payStatus and shipStatus are separate 1-flags. The goods
 * helpers work like those in OrderDetailBean: first image, and count of lines.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class OrderSummaryBean {
    /**
     * 订单状态 0-待付款 10-待发货 20-待收货 30-交易关闭 99-订单完成
     *
     */
    @JsonField(value = "doStatusSys")
    public int                           doStatus;
    /**
     * 支付状态 1-已付款
     *
     */
    @JsonField(value = "payStatus")
    public int                           payStatus;
    /**
     * 商家名称
     *
     */
    @JsonField(value = "busName")
    public String                        busName;
    /**
     * 商家id
     *
     */
    @JsonField(value = "busId")
    public String                        busId;
    /**
     * 邮寄单号
     *
     */
    @JsonField(value = "mailNo")
    public String                        mailNo;
    /**
     * 快递单号
     *
     */
    @JsonField(value = "expressNo")
    public String                        expressNo;
    /**
     * 发货状态 1-已发货
     *
     */
    @JsonField(value = "shipStatus")
    public int                           shipStatus;
    /**
     * 订单编号
     *
     */
    @JsonField(value = "orderSn")
    public String                        orderSn;
    /**
     * 订单id
     *
     */
    @JsonField(value = "billId")
    public String                        billId;
    /**
     * 订单商品
     *
     */
    @JsonField(value = "billGoods")
    public ArrayList<OrderGoodsBean>     billGoods;


    /**
     * 根据当前订单状态，返回状态的文字说明
     * 
     * @return 订单状态的文字说明
     */
    public String getStatusText() {
        // Five known codes map to short list labels, and any other code gives an empty string.
        // OrderDetailBean instead falls back to "交易成功".
        switch (doStatus) {
        case 0: return "待付款";
        case 10: return "待发货";
        case 20: return "待收货";
        case 99: return "订单完成";
        case 30: return "交易关闭";
        }
        return "";
    }


    /**
     * 订单图片
     * 
     * @return 如果订单商品不为空，则返回第一个商品的图片，否则返回null
     */
    public String getFirstGoodsImg() {
        // Only the first line's image is shown; a null or empty list gives null.
        if (billGoods != null && !billGoods.isEmpty())
            return billGoods.get(0).goodsImg;
        return null;
    }


    /**
     * 此订单一共有 goodsNum 件商品
     * 
     * @return 订单商品的数量
     */
    public String getGoodsCount() {
        // Counts goods lines, not pieces, and gives "0" when billGoods is null.
        return billGoods == null ? "0" : String.valueOf(billGoods.size());
    }


    /**
     * Reads payStatus alone, so it can differ from what doStatus says.
     */
    public boolean isPaid() {
        return payStatus == 1;
    }


    public boolean isShipped() {
        return shipStatus == 1;
    }


    public boolean isWaitingPay() {
        return doStatus == 0;
    }


    public boolean isWaitingDelivery() {
        return doStatus == 10;
    }


    public boolean isDelivering() {
        return doStatus == 20;
    }


    public boolean isCompleted() {
        return doStatus == 99;
    }


    /**
     * Matches code 30 only; together with the four checks above it covers every code that
     * getStatusText names.
     */
    public boolean isClosed() {
        return doStatus == 30;
    }
}
