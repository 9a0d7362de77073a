package com.alipay.sdk.app;

import android.app.Activity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the Alipay client SDK's pay task (a billing service that can't be had; called
 * members only). payV2 answers unpaid, status "4000"; only a test's own call of
 * {@link #setPaidForTest(boolean)} makes it answer paid, status "9000", and then, as the payment
 * service does, it posts the payment notice to the notify_url that the order string names.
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
        if (paid) {
            notifyPaid(orderInfo);
        }
        result.put("resultStatus", paid ? "9000" : "4000");
        result.put("result", paid ? orderInfo : "");
        result.put("memo", paid ? "paid" : "unpaid");
        return result;
    }

    /** The payment notice: the order's number and amount, paid now, as a form posted to the order's notify_url. */
    private static void notifyPaid(String orderInfo) {
        Map<String, String> order = new HashMap<>();
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                order.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        if (order.get("notify_url") == null) {
            return;
        }
        String notice = "notify_type=trade_status_sync&trade_status=TRADE_SUCCESS&out_trade_no="
                + URLEncoder.encode(String.valueOf(order.get("out_trade_no")), StandardCharsets.UTF_8)
                + "&total_amount=" + URLEncoder.encode(String.valueOf(order.get("total_amount")), StandardCharsets.UTF_8)
                + "&gmt_payment=" + URLEncoder.encode(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()), StandardCharsets.UTF_8);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(order.get("notify_url")).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(notice.getBytes(StandardCharsets.UTF_8));
            }
            connection.getResponseCode();
            connection.disconnect();
        } catch (java.io.IOException e) {
            // the payment service tells the shop's server on its own; a notice that doesn't arrive leaves the order unpaid there
        }
    }
}
