/*
 * Holds the status codes sent as the rebate request's status field, and the key that carries each
 * tab's code to its fragment.
 */
package com.telvira.zhuzhuwang.company.profit;

public final class StatusCodes {

    static final String STATUS_CODE_KEY = "StatusCode";

    static final int STATUS_CAN_WITHDRAW = 0;
    static final int STATUS_CAN_NOT_WITHDRAW = 100;
    static final int STATUS_WITHDRAWING = 2;
    static final int STATUS_ALREADY_WITHDRAW = 1;
}
