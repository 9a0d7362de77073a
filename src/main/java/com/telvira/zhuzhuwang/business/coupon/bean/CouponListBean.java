/*
 * Response envelope for one page of coupons: the queryList items as CouponItemBean plus the paging
 * counts, handed to the list view's appendCoupons.
 */
package com.telvira.zhuzhuwang.business.coupon.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class CouponListBean extends BaseResponse {
    @JsonField("queryList")
    public ArrayList<CouponItemBean> coupons;

    /*以下字段为分页用*/
    @JsonField("pageNo")
    public int pageNo;
    @JsonField("pageCount")
    public int pageCount;
    @JsonField("recordCount")
    public int recordCount;
}
