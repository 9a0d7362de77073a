/*
 * Holds one order's detail reply mapped from JSON: money, goods lines, address, logistics numbers,
 * coupon, points and payment options. Getters turn raw fields into display text. Counts and totals
 * come from billGoods, point texts collapse to empty strings, and status texts follow the private
 * doStatus code. getStatusHint is @Bindable; while an order waits for payment it builds a
 * countdown to thirty minutes after createTime. sendRemindMessage raises a property-change
 * notification so that bound views re-read a value.
 */
package com.telvira.zhuzhuwang.mine.bean;

import android.databinding.Bindable;

import com.telvira.library.util.DecimalMath;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;
import com.belvebex.library.json.annotation.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 订单详情
 */
public class OrderDetailBean extends BaseResponse {
    /** 订单id */
    @JsonField(value = "billId")
    public String                     billId;
    /** 订单编号 */
    @JsonField(value = "orderSn")
    public String                     orderSn;
    /** 应付款 */
    @JsonField(value = "billMoney")
    public String                     billMoney;
    /** 实付款 */
    @JsonField(value = "payMoney")
    public String                     payMoney;
    /** 邮费 */
    @JsonField(value = "postage")
    public double                     postage;
    /**
     * 订单商品
     *
     */
    @JsonField(value = "billGoods")
    public ArrayList<OrderGoodsBean>  billGoods;
    /** 商家id */
    @JsonField(value = "busId")
    public String                     busId;
    /** 商家名称 */
    @JsonField(value = "busName")
    public String                     busName;
    /** 收货地址id */
    @JsonField(value = "addrId")
    public String                     addrId;
    /** 收货人 */
    @JsonField(value = "linkman")
    public String                     linkman;
    /** 手机号 */
    @JsonField(value = "mobile")
    public String                     mobile;
    /** 省 */
    @JsonField(value = "addrProvinceName")
    public String                     addrProvinceName;
    /** 市 */
    @JsonField(value = "addrCityName")
    public String                     addrCityName;
    /** 区 */
    @JsonField(value = "addrRegionName")
    public String                     addrRegionName;
    /** 详细地址 */
    @JsonField(value = "address")
    public String                     address;
    /**
     * 邮寄单号
     *
     */
    @JsonField(value = "mailNo")
    public String                     mailNo;
    /**
     * 快递单号
     *
     */
    @JsonField(value = "expressNo")
    public String                     expressNo;
    /**
     * 创建日期
     *
     */
    @JsonField(value = "createTime")
    public String                     createTime;
    /**
     * 付款日期
     *
     */
    @JsonField(value = "payTime")
    public String                     payTime;
    /**
     * 发货日期
     *
     */
    @JsonField(value = "shipTime")
    public String                     shipTime;
    /**
     * 支付状态 1-已付款
     *
     */
    @JsonField(value = "payStatus")
    private int                       payStatus;
    /**
     * 发货状态 1-已发货
     *
     */
    @JsonField(value = "shipStatus")
    private int                       shipStatus;
    /**
     * 订单状态 0-待买家付款 10-买家已付款 20-卖家已发货 30-交易关闭 99-交易完成
     *
     */
    @JsonField(value = "doStatusSys")
    private int                       doStatus;
    /** 优惠券id */
    @JsonField(value = "ticketId")
    public String                     ticketId;
    /** 优惠券信息 */
    @JsonField(value = "ticketInfo")
    public Coupon                     ticketInfo;
    /** 购物积分信息 */
    @JsonField(value = "rateName")
    public String                     rateName;
    /** 积分抵扣总金额 */
    @JsonField(value = "rateMoney")
    public String                     rateMoney;
    /** 商家电话 */
    @JsonField(value = "shopTel")
    public String                     shopTel;
    /** 备注信息 */
    @JsonField(value = "remark")
    public String                     remark;
    /** 可用支付方式 */
    @JsonObject
    public ArrayList<PayTypeBean>     payTypes;
    /**
     * Millisecond lengths used to split the getStatusHint countdown into days, hours and minutes;
     * the L suffix makes each product a long, matching diff.
     */
    private static final long ONE_DAY_MILLIS = (24L * 60 * 60 * 1000);
    private static final long ONE_HOUR_MILLIS = (60L * 60 * 1000);
    private static final long ONE_MINUTE_MILLIS = (60L * 1000);
    /**
     * Parses createTime in getStatusHint; a single static instance is shared by all orders.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);


    /**
     * 订单图片
     * 
     * @return 如果订单商品不为空，则返回第一个商品的图片，否则返回null
     */
    public String getFirstGoodsImg() {
        // Uses only the first goods line's image; a null or empty list gives null instead of
        // throwing.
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
        // Counts goods lines, not pieces: two lines with num "3" each give "2", while getTotalNum
        // adds up the pieces.
        return billGoods == null ? "0" : String.valueOf(billGoods.size());
    }


    /**
     * 订单总共有 totalNum 件商品
     * 
     * @return 订单的商品总数的描述
     */
    public String getTotalNum() {
        // Starts from the string "0" and adds each line's num through DecimalMath.add2, so the
        // quantity stays a string throughout; a null billGoods gives "(0件)".
        String total = "0";
        if (billGoods != null) {
            for (OrderGoodsBean goodsBean : billGoods) {
                total = DecimalMath.add2(total, goodsBean.num);
            }
        }
        return "("+total+"件)";
    }


    /**
     * 购物积分名称
     *
     * @return 购物积分描述
     */
    public String getRateText() {
        // Wraps rateName in parentheses, or gives an empty string when rateName is empty, so the
        // label disappears.
        return StringUtils.isEmpty(rateName) ? "" : "(" + rateName + ")";
    }

    /**
     * 积分抵扣金额
     *
     * @return 积分抵扣描述
     */
    public String getRateMoneyText() {
        // Prefixes a minus and yuan sign, so "5" gives "-￥5"; an empty rateMoney gives "" and no
        // deduction line text.
        return StringUtils.isEmpty(rateMoney) ? "" : "-￥"+rateMoney;
    }


    /**
     * payStatus, shipStatus and doStatus are separate server fields, and these checks read each
     * one on its own without cross-checking the others.
     */
    public boolean isPayed() {
        return payStatus == 1;
    }


    public boolean isShipped() {
        return shipStatus == 1;
    }


    /**
     * Each of the four doStatus checks matches a single code: 0, 10, 20 or 99. Code 30 (closed)
     * has no check here, unlike in OrderSummaryBean.
     */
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


    public void sendRemindMessage() {
        // Calls the inherited notifyPropertyChanged with the fixed id 431 and changes no field
        // itself; bound views re-read the matching bindable property.
        notifyPropertyChanged(431);
    }


    public String getStatusText() {
        // Codes 0, 10, 20 and 30 have their own text; 99 and any unknown code fall through to
        // "交易成功".
        switch (doStatus) {
        case 0: return "等待买家付款";
        case 10: return "买家已付款";
        case 20: return "卖家已发货";
        case 30: return "交易关闭";
        }
        return "交易成功";
    }

    @Bindable
    public String getStatusHint() {
        // The hint stays empty for codes 30, 99 and any unknown code, and whenever the countdown
        // cannot be built.
        String info = "";
        switch (doStatus) {
            case 0:
                // Without createTime there is no deadline to count toward, so the hint stays
                // empty.
                if (StringUtils.isEmpty(createTime))
                    break;
                try {
                    StringBuffer buffer = new StringBuffer("剩余");
                    // A createTime that does not match yyyy-MM-dd HH:mm:ss throws ParseException.
                    // The exception is swallowed and info stays empty.
                    Date d = DATE_FORMAT.parse(createTime);
                    // Only end is initialised in this declaration; now is assigned right before
                    // the difference is taken.
                    Calendar now, end  = Calendar.getInstance();
                    // 下单半小时后自动关闭
                    end.setTimeInMillis(d.getTime() + 1000 * 60 * 30);
                    now = Calendar.getInstance();
                    // diff is the time left in ms. For example, created at 12:00:00 and checked at
                    // 12:10:30 gives 1,800,000 - 630,000 = 1,170,000 ms.
                    long diff = end.getTimeInMillis() - now.getTimeInMillis();
                    // Each step subtracts the larger units already taken: 1,170,000 ms gives day
                    // 0, hour 0 and min 19, since 1,170,000 / 60,000 truncates to 19.
                    int day = (int) (diff / ONE_DAY_MILLIS);
                    int hour = (int) ((diff - day * ONE_DAY_MILLIS) / ONE_HOUR_MILLIS);
                    int min = (int) ((diff - day * ONE_DAY_MILLIS - hour * ONE_HOUR_MILLIS) / ONE_MINUTE_MILLIS);
                    // Once the deadline has passed by a minute or more (diff of -60,000 ms or
                    // less), min goes negative, so nothing is shown.
                    if (day >= 0 && hour >= 0 && min >= 0) {
                        if (day > 0) {
                            buffer.append(day).append("天");
                        }
                        // Hours are printed whenever days are, even as 0. With 19 minutes left,
                        // the text is "剩余19分自动关闭".
                        if (day > 0 || hour > 0) {
                            buffer.append(hour).append("时");
                        }
                        if (min > 0) {
                            buffer.append(min).append("分自动关闭");
                        }
                        info = buffer.toString();
                    }
                } catch (ParseException e) {}
                break;
            case 10:
                info = "等待卖家发货";
                break;
            case 20:
                info = "请等待收货";
                break;
        }
        return info;
    }
}
