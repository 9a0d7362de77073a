/*
 * Full detail of one order as returned by getBillInfo, plus derived display text for it. The
 * status code drives most of that text: 0 waiting for payment, 10 paid, 20 shipped, 30 closed, and
 * any other code reads as successful. getRemainingTimeText is a data-binding property computed
 * from createTime against the current clock on each call, and open() raises its change
 * notification so bound views read it again. Goods totals are summed from the billGoods list.
 */
package com.telvira.zhuzhuwang.business.order.bean;

import android.databinding.Bindable;

import com.telvira.library.util.DecimalMath;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.network.BaseResponse;
import com.telvira.zhuzhuwang.business.ActionConstants;
import com.belvebex.library.json.annotation.JsonField;
import com.belvebex.library.json.annotation.JsonIgnore;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class OrderDetailBean extends BaseResponse {
    /**
     * Parses createTime, which must be in "yyyy-MM-dd HH:mm:ss" form for the countdown to work.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);

    /**
     * Millisecond units used to split the countdown into days, hours and minutes.
     */
    private static final long MINUTE_MILLIS = 1000 * 60;
    private static final long HOUR_MILLIS = MINUTE_MILLIS * 60;
    private static final long DAY_MILLIS = HOUR_MILLIS * 24;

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

	@JsonField(value = "payMoney")
	public String payMoney;

    @JsonField(value = "discountMoney")
    public String discountMoney;

	/**
	 * Not parsed from JSON; getGoodsCount fills it from goods on first use and then reuses it,
	 * with 0 meaning not yet computed.
	 */
	@JsonIgnore
	public int goodsCount;

	@JsonField(value = "createTime")
	public String createTime;

	@JsonField(value = "payTime")
	public String payTime;

    @JsonField(value = "shipTime")
    public String shipTime;

	@JsonField(value = "doStatusSys")
	public int status;

	@JsonField(value = "ticketInfo")
	public CouponBean ticket;//优惠劵

    @JsonField(value = "rateName")
    public String rateName;

    @JsonField(value = "rateMoney")
    public String rateMoney;

    @JsonField(value = "remark")
    public String remark;

    @JsonField(value = "postage")
    public double postage;

    @JsonField(value = "userMobile")
    public String userMobile;

    /**
     * These has* checks test only for null, so an empty string still counts as present.
     */
    public boolean hasCreateTime(){
        return createTime != null;
    }

    public boolean hasPayTime(){
        return payTime != null;
    }

    public boolean hasShipTime(){
        return shipTime != null;
    }

    /**
     * Any code other than 0, 10, 20 or 30, such as 99, falls to the last branch and reads as trade
     * successful.
     */
    public String getStatusText(){
        String statusText;
        if (status == 0) {
            statusText = "等待买家付款";
        } else if (status == 10) {
            statusText = "买家已付款";
        } else if (status == 20) {
            statusText = "卖家已发货";
        } else if (status == 30) {
            statusText = "交易关闭";
        } else {
            statusText = "交易成功";
        }
        return statusText;
    }

    /**
     * Empty when StringUtils.isEmpty holds for rateName; otherwise the name in parentheses, e.g.
     * "VIP" gives "(VIP)".
     */
    public String getRateLabel(){
        return StringUtils.isEmpty(rateName) ? "" :  "(" + rateName + ")";
    }

    /**
     * Shows the amount as a deduction, e.g. rateMoney "5.00" gives "-￥5.00".
     */
    public String getRateMoneyText(){
        return StringUtils.isEmpty(rateMoney) ? "" : "-￥" + rateMoney;
    }

    public String getFirstGoodsImage(){
        return goods != null && !goods.isEmpty() ? goods.get(0).goodsImage : null;
    }

    /**
     * Adds every item's num to a running string total with DecimalMath.add2, starting from "0"; it
     * recomputes on each call and throws if goods is null.
     */
    public String getTotalCount(){
        String totalCount = "0";
        for (GoodsBean item : goods) {
            totalCount = DecimalMath.add2(totalCount, String.valueOf(item.num));
        }
        return totalCount;
    }

	/**
	 * Same sum as getTotalCount, wrapped as "(" + total + "件)".
	 */
	public String getTotalCountText(){
		String totalCount = "0";
		for (GoodsBean item : goods) {
			totalCount = DecimalMath.add2(totalCount, String.valueOf(item.num));
		}
		return "(" + totalCount + "件)";
	}

    /**
     * 待付款订单在创建30分钟后自动关闭，返回剩余时间
     */
    @Bindable
    public String getRemainingTimeText() {
        String remainingTime;
        if (status == 0) {
            remainingTime = "";
            // An unparsable createTime throws ParseException, which is swallowed, leaving the
            // empty text set above.
            try {
                StringBuffer remainingTimeTextBuffer = new StringBuffer("剩余");
                Date createDate = DATE_FORMAT.parse(createTime);
                Calendar nowCalendar = Calendar.getInstance();
                Calendar createCalendar = Calendar.getInstance();
                // Deadline is the creation time plus 30 minutes; each difference below is deadline
                // minus now.
                createCalendar.setTimeInMillis(createDate.getTime() + 30 * 60 * 1000);

                long nowMillis = nowCalendar.getTimeInMillis();
                long createMillis = createCalendar.getTimeInMillis();

                // Splits the remaining time into whole days, then hours, then minutes, each step
                // first subtracting what the larger units took; e.g. 25.5 minutes left gives day
                // 0, hour 0, minute 25.
                int day = (int) ((createMillis - nowMillis) / DAY_MILLIS);
                int hour = (int) ((createMillis - nowMillis - day * DAY_MILLIS) / HOUR_MILLIS);
                int minute = (int) ((createMillis - nowMillis - day * DAY_MILLIS - hour * HOUR_MILLIS) / MINUTE_MILLIS);

                // Integer division truncates toward zero, so past the deadline a part turns
                // negative only after a full minute; within a minute on either side of it all
                // parts are 0 and the text is just "剩余".
                if (day < 0 || hour < 0 || minute < 0) {
                    remainingTime = "";
                } else {
                    // Days show only when positive, and hours show whenever days or hours do, so 1
                    // day and 0 hours reads "1天0时".
                    if (day > 0) {
                        remainingTimeTextBuffer.append(day).append("天");
                    }
                    if (day > 0 || hour > 0) {
                        remainingTimeTextBuffer.append(hour).append("时");
                    }
                    if (minute > 0) {
                        remainingTimeTextBuffer.append(minute).append("分自动关闭");
                    }
                    remainingTime = remainingTimeTextBuffer.toString();
                }
            } catch (ParseException ignored) {
            }
        } else if (status == 10) {
            remainingTime = "请及时发货";
        } else if (status == 20) {
            remainingTime = "等待买家收货";
        } else {
            remainingTime = "";
        }
        return remainingTime;
    }

    /**
     * Joins province, city and region with no separator and without address; a null part appears
     * as "null".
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
            // First call sums num over goods and stores it; a total of 0 (empty list or all num 0)
            // is summed again on each call, and once a non-zero total is stored, later changes to
            // goods are not seen.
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
		// Returns true for every order.
		return true;
	}
	
	/**
	 * 判断订单是否已经结束
	 */
	public boolean isFinished() {
		// Shipped (20) and successful (99) both count as finished; closed (30) does not.
		return status == 20 || status == 99;
	}
	
	/**
	 * 判断订单是否已支付
	 */
	public boolean isPaid() {
		return status == 10;
	}
	
	/**
	 * 判断订单是否待付款
	 */
	public boolean isWaitingPay() {
		return status == 0;
	}
	
	/**
	 * Fires the change for the remainingTimeText binding id through the inherited
	 * notifyPropertyChanged, so bound views call getRemainingTimeText again and get a fresh
	 * countdown.
	 */
	public void open() {
		notifyPropertyChanged(ActionConstants.remainingTimeText);
	}
	
}
