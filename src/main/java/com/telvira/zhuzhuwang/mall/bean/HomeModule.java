/*
 * Describes one block of the home page: homeType picks the block kind and res carries that block's
 * data as a JSON string. parseData reads res into the class that matches homeType, stores it in
 * the matching ignored field and returns it, so callers cast the result by homeType or read the
 * typed field afterwards. The typed fields stay null until parseData is called.
 */
package com.telvira.zhuzhuwang.mall.bean;

import com.telvira.library.util.StringUtils;
import com.belvebex.library.json.annotation.JsonField;
import com.belvebex.library.json.annotation.JsonIgnore;
import com.belvebex.library.json.JsonException;
import com.belvebex.library.json.JsonMapper;

/**
 * description:首页的模块
 */
public class HomeModule {

    public static final String TYPE_BANNER = "BANNER";//限时秒杀
    public static final String TYPE_SIGN_GROUP = "SIGNGROUP";//快捷图标
    public static final String TYPE_ACTIVITY = "ACTIVITY";//大型活动标题
    public static final String TYPE_SIGN = "SIGN";//账户信息模块
    public static final String TYPE_GOODS = "GOODS";//商品详情
    public static final String TYPE_GOODS_GROUP = "GOODSGROUP";//优质商品


    //homeType	string	类型：   BANNER：限时抢购模块, SIGNGROUP：快捷活动列表, ACTIVITY:大型活动头部
    // GOODSGROUP：优品商城模块,SIGN：账户分类模块,GOODS：单个商品广告
    @JsonField(value = "homeType")
    public String homeType;

    /**
     * Raw JSON text for the block, either an array or an object depending on homeType; parseData
     * reads it again on each call.
     */
    @JsonField(value = "res")
    public String res;

    /**
     * These six fields are skipped by the JSON mapper and filled only by parseData, at most one
     * per call.
     */
    @JsonIgnore
    public HomeBannerResult bannerData;
    @JsonIgnore
    public SignResult signGroupData;
    @JsonIgnore
    public MallBannerResult activityData;
    @JsonIgnore
    public SignBean signData;
    @JsonIgnore
    public HomeGoodsBean goodsData;
    @JsonIgnore
    public GoodsGroupBean goodsGroupData;

    /**
     * Returns null for empty res, for an unknown homeType, or when parsing fails; otherwise
     * returns the freshly parsed object.
     */
    public Object parseData() {
        // Checked before parsing, so an empty block yields null and no typed field is touched.
        if (StringUtils.isEmpty(res)) {
            return null;
        }

        try {
            if (TYPE_BANNER.equals(homeType)) {
                // The list types read their items from a "result" key, so the bare array is
                // wrapped first, e.g. [{"bannerId":"1"}] becomes {"result":[{"bannerId":"1"}]}.
                bannerData = new JsonMapper().fromJson(String.format("{\"result\":%s}", res == null ? "[]" : res), HomeBannerResult.class);
                return bannerData;
            } else if (TYPE_SIGN_GROUP.equals(homeType)) {
                signGroupData = new JsonMapper().fromJson(String.format("{\"result\":%s}", res == null ? "[]" : res), SignResult.class);
                return signGroupData;
            } else if (TYPE_ACTIVITY.equals(homeType)) {
                activityData = new JsonMapper().fromJson(String.format("{\"result\":%s}", res == null ? "[]" : res), MallBannerResult.class);
                return activityData;
            } else if (TYPE_SIGN.equals(homeType)) {
                // Object-shaped types are read straight from res with no wrapping.
                signData = new JsonMapper().fromJson(res, SignBean.class);
                return signData;
            } else if (TYPE_GOODS.equals(homeType)) {
                goodsData = new JsonMapper().fromJson(res, HomeGoodsBean.class);
                return goodsData;
            } else if (TYPE_GOODS_GROUP.equals(homeType)) {
                goodsGroupData = new JsonMapper().fromJson(res, GoodsGroupBean.class);
                return goodsGroupData;
            }
        } catch (JsonException e) {
            // A parse failure is only printed; control falls through to return null.
            e.printStackTrace();
        }
        // Reached for any homeType that matches none of the six constants.
        return null;
    }
}
