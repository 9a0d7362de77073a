/*
 * One shop in a list from a response, with helpers that build display text for distance, promotion
 * and business hours. Favourite state is a bindable int that toggleFavorite flips before sending a
 * property change so bound views update.
 */
package com.telvira.zhuzhuwang.index.bean;

import android.databinding.Bindable;

import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

/*
 * 商家信息 Shop Bean
 */
public class ShopItemBean extends BaseResponse {
    @JsonField(name = "shopId")
    public String shopId;
    @JsonField(name = "logo")
    public String logo;
    @JsonField(name = "shopName")
    public String shopName;
    @JsonField(name = "grade")
    public double grade;
    @JsonField(name = "remark")
    public String remark;
    @JsonField(name = "businessStart")
    public String businessStart;
    @JsonField(name = "businessEnd")
    public String businessEnd;
    @JsonField(name = "mainBusiness")
    public String mainBusiness;
    @JsonField(name = "longitude")
    public String longitude;
    @JsonField(name = "latitude")
    public String latitude;
    @JsonField(name = "distance")
    private String distance;
    @JsonField(name = "isFavorite")
    public int isFavorite;
    @JsonField(name = "promoInfo")
    public String promoInfo;

    public double getScore() {
        return grade;
    }
    public void setGrade(double grade) {
        this.grade = grade;
    }

    /**
     * False for both null and empty promoInfo.
     */
    public boolean hasPromotion() {
        return promoInfo != null && !promoInfo.isEmpty();
    }

    public String getPromotionText() {
        return promoInfo;
    }

    /**
     * Distance stays the raw string and is formatted only here, through MoneyFormatter.
     */
    public String getDistanceText() {
        return MoneyFormatter.formatDistance(distance);
    }

    /**
     * Check this before getBusinessHoursText, which would otherwise put the word null into the
     * text, e.g. "null~21:00".
     */
    public boolean hasBusinessHours() {
        return businessStart != null && businessEnd != null;
    }

    public String getBusinessHoursText() {
        return businessStart + "~" + businessEnd;
    }

    @Bindable
    public int getIsFavorite() {
        return isFavorite;
    }

    /**
     * 0 becomes 1 and any other value becomes 0.
     */
    public void toggleFavorite() {
        if (isFavorite == 0) {
            isFavorite = 1;
        } else {
            isFavorite = 0;
        }

        notifyPropertyChanged(191);
    }
}
