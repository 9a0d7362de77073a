/*
 * Integer status codes sent to the rebate endpoint and used to pick tabs and header labels; the
 * values are not consecutive.
 */
package com.telvira.zhuzhuwang.partner.profit;

public final class WithdrawStatus {
    /**
     * 支持提现
     */
    public static final int CAN_WITHDRAW = 0;
    /**
     * 已提现
     */
    public static final int ALREADY_WITHDRAW = 1;
    /**
     * 提现申请中
     */
    public static final int WITHDRAWING = 2;
    /**
     * 不可提现
     */
    public static final int CAN_NOT_WITHDRAW = 100;
}
