/*
 * Wraps the key-value map returned by a payment call, picking out resultStatus, result and memo.
 * isSuccess decides from resultStatus alone.
 */
package com.telvira.zhuzhuwang.index.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝支付返回的支付结果
 */

public class PayResult {
    private String resultStatus;//返回码
    private String result;//参数说明
    private String memo;//返回码对应状态

    /**
     * Keys other than these three are ignored, and a null map leaves every field null.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            for (String key : rawResult.keySet()) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = rawResult.get(key);
                } else if (TextUtils.equals(key, "result")) {
                    result = rawResult.get(key);
                } else if (TextUtils.equals(key, "memo")) {
                    memo = rawResult.get(key);
                }
            }
        }
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo
                + "};result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    /**
     * True for either of two status codes; a null status gives false, since the constant is the
     * receiver of equals.
     */
    public boolean isSuccess(){
        return "9000".equals(resultStatus) || "8000".equals(resultStatus);
    }
}
