package com.telvira.zhuzhuwang.mall.bean;

import com.telvira.resource.widget.CountDownView;
import com.belvebex.library.json.annotation.JsonField;

public class MallBannerBean {
    //bannerId	string	ID
    @JsonField(value = "bannerId")
    public String bannerId;
    //bannerImg	string	广告图片
    @JsonField(value = "bannerImg")
    public String bannerImg;
    //sort	number	排序
    @JsonField(value = "sort")
    public int sort;
    //bannerTitle	string	广告标题
    @JsonField(value = "bannerTitle")
    public String bannerTitle;
    @JsonField(value = "subTitle")
    public String subTitle;
    //bannerType	string	广告类型,BUY:限时抢购
    @JsonField(value = "bannerType")
    public String bannerType;
    //bannerUrl	string	广告链接或商品连接
    @JsonField(value = "bannerUrl")
    public String bannerUrl;
    //relationId	string	活动ID
    @JsonField(value = "relationId")
    public String relationId;
    //currentTime	string	现在的时间
    @JsonField(value = "currentTime")
    public String currentTime;
    //lastBuyTime	string	活动结束时间
    @JsonField(value = "lastBuyTime")
    public String lastBuyTime;

    /**
     * Case-insensitive; a null bannerType gives false.
     */
    public boolean isBuy() {
        return "BUY".equalsIgnoreCase(bannerType);
    }

    /**
     * Formats the device clock with CountDownView.DATE_FORMAT; the currentTime field is not used
     * here.
     */
    public String getCurrentTimeText() {
        return CountDownView.DATE_FORMAT.format(System.currentTimeMillis());
    }
}
