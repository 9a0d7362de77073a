/*
 * Full detail of one shop from a response, including images and coupons. Favourite state and
 * business hours are private and reached through accessor methods. shopTags and tagCount are
 * excluded from JSON mapping, so they are set only by direct assignment.
 */
package com.telvira.zhuzhuwang.index.bean;

import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.bean.PictureItemBean;
import com.belvebex.library.json.annotation.JsonField;
import com.belvebex.library.json.annotation.JsonIgnore;

import java.util.ArrayList;

/*
 * 商家明细
 */
public class ShopDetailBean extends BaseResponse {
    @JsonField(name = "shopId")
    public String shopId;
    @JsonField(name = "logo")
    public String logo;
    @JsonField(name = "shopName")
    public String shopName;
    @JsonField(name = "shareUrl")
    public String shareUrl;
    @JsonField(name = "grade")
    public double grade;
    @JsonField(name = "mainBusiness")
    public String mainBusiness;
    @JsonField(name = "address")
    public String address;
    @JsonField(name = "longitude")
    public String longitude;
    @JsonField(name = "latitude")
    public String latitude;
    @JsonField(name = "businessStart")
    private String businessStart;
    @JsonField(name = "businessEnd")
    private String businessEnd;
    @JsonField(name = "telphone")
    public String telphone;
    @JsonField(name = "remark")
    public String remark;
    @JsonField(name = "isFavorite")
    private int isFavorite;
    @JsonField(name = "imgs")
    public ArrayList<PictureItemBean> imgs;
    @JsonField(name = "tickets")
    public ArrayList<CouponItemBean> tickets;
    @JsonIgnore
    public ArrayList<GoodsItem> shopTags;
    @JsonIgnore
    public int tagCount;

    public double getScore() {
        return grade;
    }

    public void setGrade(double grade) {
        this.grade = grade;
    }

    /**
     * Joins start and end around " - ", so 09:00 and 21:00 give "09:00 - 21:00".
     */
    public String getBusinessHours() {
        return businessStart + " - " + businessEnd;
    }

    /**
     * Returns the raw int, where 0 means not favourite and any other value favourite, as
     * isFavorite reads it.
     */
    public int getFavoriteState() {
        return isFavorite;
    }

    public boolean isFavorite() {
        return isFavorite != 0;
    }

    /**
     * Flips between 0 and 1 with no property change sent, so a view showing the state has to be
     * refreshed by its caller.
     */
    public void toggleFavorite() {
        if (this.isFavorite()) {
            this.isFavorite = 0;
        } else {
            this.isFavorite = 1;
        }
    }

    /**
     * False for both a null and an empty coupon list.
     */
    public boolean hasTickets() {
        return tickets != null && !tickets.isEmpty();
    }
}
