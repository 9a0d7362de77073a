/*
 * Checks SYXUnionPayInfoBean.toFormBytes: the fields are written as URL-encoded key=value pairs in
 * a fixed order, h5Url is left out, and the result is null when a field is missing.
 */
package com.telvira.zhuzhuwang.widget;

import com.telvira.zhuzhuwang.widget.bean.SYXUnionPayInfoBean;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

/**
 * The signed form that SYXPayActivity posts to the union pay page.
 */
public class UnionPayFormTest {

    /**
     * The values include a space and an ampersand, so the form's encoding can be seen in its
     * output.
     */
    private static SYXUnionPayInfoBean payInfo() {
        SYXUnionPayInfoBean bean = new SYXUnionPayInfoBean();
        bean.merchantId = "a b";
        bean.outOrderId = "7";
        bean.transAmount = "11.00";
        bean.notifyUrl = "http://127.0.0.1/notify";
        bean.outAccountId = "1";
        bean.subject = "Order 7";
        bean.body = "Order 7";
        bean.signType = "MD5";
        bean.sign = "x&y";
        bean.inputCharset = "UTF-8";
        bean.service = "pay";
        bean.version = "1.0";
        bean.payMethod = "UNION";
        bean.h5Url = "http://127.0.0.1/page";
        return bean;
    }

    @Test
    public void theFormIsUrlEncodedAndLeavesThePageAddressOut() {
        String form = new String(payInfo().toFormBytes(), StandardCharsets.UTF_8);
        // "a b" becomes "a+b", using form encoding's plus sign for a space, and the form starts
        // with merchantId followed by outOrderId.
        assertTrue(form.startsWith("merchantId=a+b&outOrderId=7&"));
        // "x&y" becomes "x%26y", so the ampersand cannot be read as the start of the next pair.
        assertTrue(form.contains("&sign=x%26y&"));
        assertFalse(form.contains("h5Url"));
    }

    @Test
    public void aMissingFieldGivesNoForm() {
        SYXUnionPayInfoBean bean = payInfo();
        bean.sign = null;
        // With sign set to null, no partial form is produced at all.
        assertNull(bean.toFormBytes());
    }
}
