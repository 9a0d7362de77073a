package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay client SDK's pay task (a billing service that can't be had; called
 * members only). payV2 answers unpaid, status "4000"; only a test's own call of
 * {@link #setPaidForTest(boolean)} makes it answer paid, status "9000".
 */
public class PayTask {

    private static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    /** For tests only: whether the following payments answer paid. */
    public static void setPaidForTest(boolean value) {
        paid = value;
    }

    /** Answers the pay result at once, with the keys resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "4000");
        result.put("result", paid ? orderInfo : "");
        result.put("memo", paid ? "paid" : "unpaid");
        return result;
    }
}
