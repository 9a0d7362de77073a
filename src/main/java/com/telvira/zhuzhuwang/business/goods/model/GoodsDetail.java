/*
 * Full record of one goods item as returned by getGoodsInfo and saveGoods. Its helpers format
 * prices, turn picture lists into Uris, and derive state from goodsStatus and the apply log.
 * Prices stay strings and go through MoneyFormatter. The main and detail pictures are private and
 * exposed only as Uri lists, counts, and the change checks that compare an edited Uri list with
 * what was loaded.
 */
package com.telvira.zhuzhuwang.business.goods.model;

import android.net.Uri;

import com.telvira.library.util.StringUtils;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.bean.PictureItemBean;
import com.telvira.resource.util.MoneyFormatter;
import com.telvira.zhuzhuwang.business.goods.GoodsConstants;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class GoodsDetail extends BaseResponse {
    private static final String SALE_TYPE_ONLINE = "ONLINE";

    @JsonField(name = "goodsId")
    public String goodsId;

    @JsonField(name = "imgUrl")
    public String imgUrl;

    @JsonField(name = "goodsName")
    public String goodsName;

    @JsonField(name = "remark")
    public String remark;

    @JsonField(name = "profiles")
    public String profiles;

    @JsonField(name = "cateId")
    public String cateId;

    @JsonField(name = "cateName")
    public String cateName;

    @JsonField(name = "priceOld")
    public String priceOld;

    @JsonField(name = "storage")
    public String storage;

    @JsonField(name = "saleType")
    public String saleType;

    @JsonField(name = "saleTypeName")
    public String saleTypeName;

    /**
     * This code drives isEditable, isRemovable, isDraft and the text getters. Values outside 1 to
     * 4 match no switch case.
     */
    @JsonField(name = "goodsStatus")
    public int goodsStatus;

    /**
     * The latest-log helpers treat index 0 as the latest entry.
     */
    @JsonField(name = "applyLogs")
    public ArrayList<GoodsApplyLog> applyLogs;

    @JsonField(name = "price")
    private String price;

    @JsonField(name = "goodsImgs")
    private ArrayList<PictureItemBean> goodsImgs;

    @JsonField(name = "goodsDetails")
    private ArrayList<PictureItemBean> goodsDetails;

    public String getPriceText() {
        return MoneyFormatter.format(price);
    }

    public String getPriceOldText() {
        return MoneyFormatter.format(priceOld);
    }

    /**
     * True only when saleType is ONLINE and priceOld is a positive number. For example, ONLINE
     * with 12.5 gives true and ONLINE with 0 gives false. A non-empty priceOld that is not a
     * number makes Float.valueOf throw NumberFormatException.
     */
    public boolean isSelling() {
        return SALE_TYPE_ONLINE.equals(saleType)
                && !StringUtils.isEmpty(priceOld) && Float.valueOf(priceOld) > 0;
    }

    public ArrayList<Uri> getImageUris() {
        return toUris(goodsImgs);
    }

    public ArrayList<Uri> getDetailUris() {
        return toUris(goodsDetails);
    }

    /**
     * A null input gives an empty list, so callers never receive null. Each bean's imgUrl is
     * parsed in order.
     */
    private ArrayList<Uri> toUris(ArrayList<PictureItemBean> itemBeans) {
        ArrayList<Uri> uris = new ArrayList<Uri>();
        if (itemBeans == null) {
            return uris;
        }
        for (PictureItemBean itemBean : itemBeans) {
            uris.add(Uri.parse(itemBean.imgUrl));
        }
        return uris;
    }

    /**
     * Reports a change when no pictures were loaded, when the counts differ, or when any
     * position's Uri path differs from the stored imgUrl. Positions are compared pairwise, so a
     * reordering also counts as a change. For example, two stored images against three Uris
     * returns true without comparing paths. uris must be non-null.
     */
    public boolean imagesChanged(ArrayList<Uri> uris) {
        if (goodsImgs == null || goodsImgs.size() != uris.size()) {
            return true;
        }

        for (int i = 0; i < uris.size(); ++i) {
            if (!uris.get(i).getPath().equals(goodsImgs.get(i).imgUrl)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Applies the same rule as imagesChanged to the detail pictures.
     */
    public boolean detailsChanged(ArrayList<Uri> uris) {
        if (goodsDetails == null || goodsDetails.size() != uris.size()) {
            return true;
        }

        for (int i = 0; i < uris.size(); ++i) {
            if (!uris.get(i).getPath().equals(goodsDetails.get(i).imgUrl)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Formats the loaded count against a limit of 5. For example, three images pass (3, 5) to
     * formatFraction, and a null list counts as 0.
     */
    public String getImageCountText() {
        return goodsImgs == null
                ? GoodsConstants.formatFraction(0, 5)
                : GoodsConstants.formatFraction(goodsImgs.size(), 5);
    }

    /**
     * Applies the same scheme to the detail pictures with a limit of 10.
     */
    public String getDetailCountText() {
        return goodsDetails == null
                ? GoodsConstants.formatFraction(0, 10)
                : GoodsConstants.formatFraction(goodsDetails.size(), 10);
    }

    public String getStatusLabel() {
        String label = "";
        switch (goodsStatus) {
            case 1:
                label = "";
                break;

            case 2:
                label = "";
                break;

            case 3:
                label = "";
                break;

            case 4:
                label = "";
                break;
        }
        return label;
    }

    /**
     * Only codes 2 and 3 carry fixed messages. Every other code returns the initial empty text.
     */
    public String getStatusMessage() {
        String message = "";
        switch (goodsStatus) {
            case 1:
                message = "";
                break;

            case 2:
                message = "请商家耐心等待";
                break;

            case 3:
                message = "上传商品不符合条件";
                break;

            case 4:
                message = "";
                break;
        }
        return message;
    }

    /**
     * Editable and removable share one rule: any status other than 1 or 2, including codes outside
     * 1 to 4.
     */
    public boolean isEditable() {
        return goodsStatus != 1 && goodsStatus != 2;
    }

    public boolean isRemovable() {
        return goodsStatus != 1 && goodsStatus != 2;
    }

    public boolean isDraft() {
        return goodsStatus == 1;
    }

    public String getStatusTip() {
        String tip = "";
        switch (goodsStatus) {
            case 1:
                tip = "";
                break;

            case 2:
                tip = "";
                break;

            case 3:
                tip = "";
                break;

            case 4:
                tip = "";
                break;
        }
        return tip;
    }

    /**
     * False for a null or empty log. Otherwise the first entry alone decides.
     */
    public boolean isLatestApproved() {
        return applyLogs != null && !applyLogs.isEmpty() && applyLogs.get(0).isApproved();
    }

    /**
     * Description of the first log entry, or an empty string when the log is null or empty.
     */
    public String getLatestApplyDesc() {
        return applyLogs != null && !applyLogs.isEmpty() ? applyLogs.get(0).doDesc : "";
    }

    public boolean hasApplyLogs() {
        return applyLogs != null && !applyLogs.isEmpty();
    }
}
