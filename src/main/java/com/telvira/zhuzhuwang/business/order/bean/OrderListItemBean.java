/*
 * One order row in the order list, parsed from JSON with the same keys OrderDetailBean uses, plus
 * text helpers for showing the row. Its status labels are shorter than the detail ones, and an
 * unknown status gives an empty label.
 */
package com.telvira.zhuzhuwang.business.order.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;
import com.belvebex.library.json.annotation.JsonIgnore;

import java.util.ArrayList;

public class OrderListItemBean extends BaseResponse {
	
	@JsonField(value = "orderSn")
	public String orderSn;
	
	@JsonField(value = "billId")
	public String billId;

    @JsonField(value = "mailNo")
    public String mailNo;

    @JsonField(value = "expressNo")
    public String expressNo;

	@JsonField(value = "billGoods")
	public ArrayList<GoodsBean> goods;
	
	@JsonField(value = "addrId")
	public String addressId;
	
	@JsonField(value = "addrProvinceName")
	public String province;

    @JsonField(value = "addrCityName")
	public String city;
	
	@JsonField(value = "addrRegionName")
	public String region;
	
	@JsonField(value = "address")
	public String address;
	
	@JsonField(value = "linkman")
	public String linkman;
	
	@JsonField(value = "mobile")
	public String mobile;
	
	@JsonField(value = "billMoney")
	public String billMoney;

    @JsonIgnore
	public int goodsCount;

    @JsonField(value = "payMoney")
	public String payMoney;
	
	@JsonField(value = "doStatusSys")
	public int status;

    @JsonField(value = "userMobile")
    public String userMobile;

    /**
     * Codes outside 0, 10, 20, 30 and 99 match no case and return the initial empty string.
     */
    public String getStatusText(){
        String result = "";
        switch (status) {
            case 0:
                result = "待付款";
                break;
            case 10:
                result = "未发货";
                break;
            case 20:
                result = "已发货";
                break;
            case 30:
                result = "交易失败";
                break;
            case 99:
                result = "交易成功";
                break;
        }
        return result;
    }

	/**
	 * Returns null, not an empty string, when there are no goods, while getFirstGoodsName returns
	 * "" in that case.
	 */
	public String getFirstGoodsImage(){
		return goods != null && !goods.isEmpty() ? goods.get(0).goodsImage : null;
	}

    public String getFirstGoodsName(){
        return goods == null || goods.size() == 0 ? "" : goods.get(0).goodsName;
    }

    /**
     * Concatenates without separators; a null part shows as "null".
     */
    public String getFullAddress(){
        return province + city + region;
    }


	/**
	 * 商品数量
	 */
	public String getGoodsCount() {
	    String goodsCountStr;
        if (goods == null) {
            goodsCountStr = "";
        } else {
            // Same stored total as in OrderDetailBean: 0 means not yet summed, so a zero total is
            // summed again on each call, and a stored non-zero total ignores later changes to
            // goods.
            if(goodsCount == 0) {
                for (GoodsBean item : goods) {
                    goodsCount += item.num;
                }
                goodsCountStr = String.valueOf(goodsCount);
            } else {
                goodsCountStr = String.valueOf(goodsCount);
            }
        }
        return goodsCountStr;
	}

	
	/**
	 * 判断订单是否有效
	 */
	public boolean isValid() {
		return true;
	}
	
	/**
	 * 判断订单是否已经结束
	 */
	public boolean isFinished() {
        // Shipped (20) and successful (99) count as finished; failed (30) does not.
        return status == 20 || status == 99;
	}

    /**
     * True only for status 10, the paid but not yet shipped state.
     */
    public boolean isUnshipped() {
        return status == 10;
    }

}
