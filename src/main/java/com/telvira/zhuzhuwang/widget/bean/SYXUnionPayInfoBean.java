/*
 * Payment request data filled from JSON, carried between Android components as a Parcelable, and
 * turned into a URL-encoded form body. The Parcel constructor and writeToParcel must handle the
 * same fourteen fields in the same order. toFormBytes sends thirteen of them and leaves out h5Url.
 */
package com.telvira.zhuzhuwang.widget.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.net.URLEncoder;

public class SYXUnionPayInfoBean extends BaseResponse implements Parcelable {
    /**
     * Annotation values keep the wire names; two differ from the Java field names: transAmt for
     * transAmount and outAcctId for outAccountId.
     */
    @JsonField(value = "merchantId")
    public String merchantId;// 商户号
    @JsonField(value = "outOrderId")
    public String outOrderId;// 订单号
    @JsonField(value = "transAmt")
    public String transAmount;// 订单金额
    @JsonField(value = "notifyUrl")
    public String notifyUrl;// 发起交易的后台通知地址
    @JsonField(value = "outAcctId")
    public String outAccountId;
    @JsonField(value = "subject")
    public String subject;
    @JsonField(value = "body")
    public String body;
    @JsonField(value = "signType")
    public String signType;// 加密方式
    @JsonField(value = "sign")
    public String sign;// 签名
    @JsonField(value = "inputCharset")
    public String inputCharset;// 编码格式
    @JsonField(value = "service")
    public String service;// 支付接口名称
    @JsonField(value = "version")
    public String version;// 接口版本号
    @JsonField(value = "payMethod")
    public String payMethod;// 支付方式
    @JsonField(value = "h5Url")
    public String h5Url;// 银联支付地址

    /**
     * Reads in exactly the order writeToParcel writes; moving or adding a field on one side only
     * shifts every later value into the wrong field. Nothing is parcelled for the superclass.
     */
    private SYXUnionPayInfoBean(Parcel in) {
        merchantId = in.readString();
        outOrderId = in.readString();
        transAmount = in.readString();
        notifyUrl = in.readString();
        outAccountId = in.readString();
        subject = in.readString();
        body = in.readString();
        signType = in.readString();
        sign = in.readString();
        inputCharset = in.readString();
        service = in.readString();
        version = in.readString();
        payMethod = in.readString();
        h5Url = in.readString();
    }

    public SYXUnionPayInfoBean() {
    }

    /**
     * Parcelable convention: the framework looks up this static CREATOR field to rebuild
     * instances.
     */
    public static final Creator<SYXUnionPayInfoBean> CREATOR = new Creator<SYXUnionPayInfoBean>() {
        @Override
        public SYXUnionPayInfoBean createFromParcel(Parcel in) {
            return new SYXUnionPayInfoBean(in);
        }

        @Override
        public SYXUnionPayInfoBean[] newArray(int size) {
            return new SYXUnionPayInfoBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(merchantId);
        dest.writeString(outOrderId);
        dest.writeString(transAmount);
        dest.writeString(notifyUrl);
        dest.writeString(outAccountId);
        dest.writeString(subject);
        dest.writeString(body);
        dest.writeString(signType);
        dest.writeString(sign);
        dest.writeString(inputCharset);
        dest.writeString(service);
        dest.writeString(version);
        dest.writeString(payMethod);
        dest.writeString(h5Url);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    /**
     * Builds the URL-encoded form body of the payment request, or null if encoding fails.
     */
    public byte[] toFormBytes() {

        byte[] bytes;


        try {

            // This order, not the field order, is what the body carries. Each value is
            // percent-encoded as UTF-8 with spaces becoming "+", so a subject of "A B&C" goes out
            // as subject=A+B%26C. A null field makes URLEncoder throw, and the catch turns that
            // into a null result.
            String beanString = "merchantId=" + URLEncoder.encode(merchantId, "utf-8")

                    + "&outOrderId=" + URLEncoder.encode(outOrderId, "utf-8")

                    + "&notifyUrl=" + URLEncoder.encode(notifyUrl, "utf-8")

                    + "&subject=" +URLEncoder.encode(subject,"utf-8")

                    + "&body="+URLEncoder.encode(body,"utf-8")

                    + "&transAmt=" + URLEncoder.encode(transAmount, "utf-8")

                    + "&outAcctId=" + URLEncoder.encode(outAccountId, "utf-8")

                    + "&signType=" + URLEncoder.encode(signType, "utf-8")

                    + "&inputCharset=" + URLEncoder.encode(inputCharset, "utf-8")

                    + "&sign=" + URLEncoder.encode(sign, "utf-8")

                    + "&service=" + URLEncoder.encode(service, "utf-8")

                    + "&version=" + URLEncoder.encode(version, "utf-8")

                    + "&payMethod=" + URLEncoder.encode(payMethod, "utf-8");

            // After encoding, the string holds only ASCII characters, so UTF-8 here gives one byte
            // per character.
            bytes=beanString.getBytes("utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception ends here, including one caused by a null field, so callers must check
            // for null.
            bytes = null;
        }


        return bytes;
    }

}
