package com.telvira.zhuzhuwang.business.coupon;

/**
 * Description:优惠券颜色类
 */
public class CouponColors {
    /** 默认颜色灰色 */
    public static int grayColor = 0xffcfcfcf;
    /** 不可用状态 */
    public static int STATE_DISABLED = 0;
    /** 可使用状态*/
    public static int STATE_ENABLED = 1;

}
