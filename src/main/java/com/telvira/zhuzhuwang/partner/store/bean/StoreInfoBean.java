/*
 * Full shop profile used both as a JSON response and as a Parcelable passed between components.
 * Most fields map one-to-one to JSON keys; photoUris and detailImageUris are marked @JsonIgnore,
 * so other code fills them, yet they still travel through the parcel. The has…Changed methods
 * report whether a given Uri list differs from the stored one, and getDetailHtml and
 * getOtherImageUris turn stored images into HTML or Uris. writeToParcel and the private Parcel
 * constructor must keep the same field order.
 */
package com.telvira.zhuzhuwang.partner.store.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.network.BaseResponse;
import com.telvira.zhuzhuwang.partner.PartnerResources;
import com.belvebex.library.json.annotation.JsonField;
import com.belvebex.library.json.annotation.JsonIgnore;

import java.util.ArrayList;

/**
 * 商家信息
 */

public class StoreInfoBean extends BaseResponse implements Parcelable {

    @JsonField(name = "shopId")
    public String shopId;

    @JsonField(name = "shopName") //店铺名
    public String shopName;

    @JsonField(name = "linkman") //联系人姓名
    public String contactName;

    @JsonField(name = "telphone") //联系电话
    public String contactPhone;

    @JsonField(name = "")
    public String extraInfo;

    @JsonField(name = "areaId") //区域ID
    public String areaId;

    @JsonField(name = "shopAreaName") //商圈名称
    public String shopAreaName;

    @JsonField(name = "longitude") //经度
    public String longitude;

    @JsonField(name = "latitude") //纬度
    public String latitude;

    @JsonField(name = "address") //详细地址
    public String address;

    @JsonField(name = "shopCate") //商家类型ID
    public String shopCate;

    @JsonField(name = "shopCateName") //商家类型名称
    public String shopCateName;

    @JsonField(name = "mainBusiness") //主要服务
    public String mainBusiness;

    @JsonField(name = "remark")
    public String remark;

    @JsonField(name = "businessStart") //营业开始时间
    public String businessStart;

    @JsonField(name = "businessEnd") //营业结束时间
    public String businessEnd;

    @JsonField(name = "logo") //商家logo
    public String logo;

    @JsonField(name = "certificate") //资质证书
    public String certificate;

    /**
     * 0 pending, 1 passed, 3 failed, as read by getStatusText and the boolean checks below.
     */
    @JsonField(name = "status") //审核状态
    public int status;

    @JsonField(name = "bankId")
    public String bankId;

    @JsonField(name = "bankName")
    public String bankName;

    @JsonField(name = "bankAccount")
    public String bankAccount;

    @JsonField(name = "bankUser")
    public String bankUser;

    @JsonField(name = "identityFront")
    public String identityFront;

    @JsonField(name = "identityBack")
    public String identityBack;

    @JsonField(name = "protocolImg1")
    public String protocolImage1;

    @JsonField(name = "protocolImg2")
    public String protocolImage2;

    @JsonField(name = "protocolImg3")
    public String protocolImage3;

    @JsonField(name = "noPassDesc")
    public String noPassDesc;

    /**
     * Extra pictures as JSON objects holding an image URL; getOtherImageUris and
     * hasOtherImagesChanged read them.
     */
    @JsonField(name = "otherImgs")
    public ArrayList<StorePictureInfo> otherImages;

    /**
     * Not bound from JSON; must be set before hasPhotosChanged runs, since it reads this list's
     * size.
     */
    @JsonIgnore
    public ArrayList<Uri> photoUris;

    /**
     * Not bound from JSON; getDetailHtml and hasDetailImagesChanged iterate it, so it must be set
     * before either is called.
     */
    @JsonIgnore
    public ArrayList<Uri> detailImageUris;

    public StoreInfoBean() {
    }

    /**
     * Same mapping as ShopAuditBean: 0, 1 and 3 pick a string resource, and any other value gives
     * an empty string.
     */
    public String getStatusText() {
        String text;
        switch (status) {
            case 0:
                text = ProviderBase.instance.getString(PartnerResources.string.partner_pending_verify);
                break;

            case 1:
                text = ProviderBase.instance.getString(PartnerResources.string.partner_verify_success);
                break;

            case 3:
                text = ProviderBase.instance.getString(PartnerResources.string.partner_pending_failure);
                break;

            default:
                text = "";
                break;
        }
        return text;
    }

    public boolean isVerifySuccess() {
        return (status == 1);
    }

    public boolean isVerifyFailed() {
        return (status == 3);
    }

    /**
     * Returns 5 whatever the shop's data.
     */
    public float getStarRating() {
        return 5;
    }

    /**
     * Builds an HTML fragment: one style block that scales images to the available width and
     * breaks long words, then one img tag per detail Uri in list order. For two Uris a and b the
     * result is the style block followed by <img src="a"/><img src="b"/>. The Uri strings are
     * inserted as they are.
     */
    public String getDetailHtml() {
        StringBuilder builder = new StringBuilder();
        builder.append("<style>img{display: inline;height: auto;max-width: 100%;}*{word-break:break-word;}</style>");
        for (Uri uri : detailImageUris) {
            builder.append("<img src=\"").append(uri.toString()).append("\"/>");
        }
        return builder.toString();
    }

    /**
     * Reports a change when the sizes differ or any position holds a different Uri string, so
     * order counts: [a, b] against [b, a] is a change, while the same list in the same order is
     * not. Both lists must be non-null.
     */
    public boolean hasPhotosChanged(ArrayList<Uri> photoUris) {
        if (this.photoUris.size() != photoUris.size()) {
            return true;
        } else {
            for (int i = 0; i < photoUris.size(); i++) {
                if (!photoUris.get(i).toString().equals(this.photoUris.get(i).toString())) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Same check as hasPhotosChanged, against detailImageUris: size first, then each position by
     * Uri string.
     */
    public boolean hasDetailImagesChanged(ArrayList<Uri> detailImageUris) {
        if (this.detailImageUris.size() != detailImageUris.size()) {
            return true;
        } else {
            for (int i = 0; i < detailImageUris.size(); i++) {
                if (!detailImageUris.get(i).toString().equals(this.detailImageUris.get(i).toString())) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Compares each given Uri's string with the imageUrl at the same position in otherImages. A
     * null otherImages always counts as changed, even when the given list is empty.
     */
    public boolean hasOtherImagesChanged(ArrayList<Uri> otherImageUris) {
        if (otherImages == null || otherImages.size() != otherImageUris.size()) {
            return true;
        } else {
            for (int i = 0; i < otherImageUris.size(); i++) {
                if (!otherImageUris.get(i).toString().equals(otherImages.get(i).imageUrl)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Returns a new list, empty when otherImages is null, with one Uri parsed from each picture's
     * imageUrl in order.
     */
    public ArrayList<Uri> getOtherImageUris() {
        ArrayList<Uri> uris = new ArrayList<>();
        if (otherImages != null) {
            for (StorePictureInfo picture : otherImages) {
                uris.add(Uri.parse(picture.imageUrl));
            }
        }
        return uris;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields go out in a fixed order that the private Parcel constructor reads back one for one;
     * the Uri lists sit between logo and certificate, and otherImages comes last. Adding, removing
     * or moving a write without the matching read shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.shopId);
        parcel.writeString(this.shopName);
        parcel.writeString(this.contactName);
        parcel.writeString(this.contactPhone);
        parcel.writeString(this.extraInfo);
        parcel.writeString(this.areaId);
        parcel.writeString(this.shopAreaName);
        parcel.writeString(this.longitude);
        parcel.writeString(this.latitude);
        parcel.writeString(this.address);
        parcel.writeString(this.shopCate);
        parcel.writeString(this.shopCateName);
        parcel.writeString(this.mainBusiness);
        parcel.writeString(this.remark);
        parcel.writeString(this.businessStart);
        parcel.writeString(this.businessEnd);
        parcel.writeString(this.logo);
        // Writes the Uri lists through Uri's Parcelable support; a null list is written as a
        // marker and read back as null.
        parcel.writeTypedList(this.photoUris);
        parcel.writeTypedList(this.detailImageUris);
        parcel.writeString(this.certificate);
        parcel.writeInt(this.status);
        parcel.writeString(this.bankId);
        parcel.writeString(this.bankName);
        parcel.writeString(this.bankAccount);
        parcel.writeString(this.bankUser);
        parcel.writeString(this.identityFront);
        parcel.writeString(this.identityBack);
        parcel.writeString(this.protocolImage1);
        parcel.writeString(this.protocolImage2);
        parcel.writeString(this.protocolImage3);
        parcel.writeString(this.noPassDesc);
        // Each picture is written through StorePictureInfo.writeToParcel.
        parcel.writeTypedList(this.otherImages);
    }

    private StoreInfoBean(Parcel parcel) {
        this.shopId = parcel.readString();
        this.shopName = parcel.readString();
        this.contactName = parcel.readString();
        this.contactPhone = parcel.readString();
        this.extraInfo = parcel.readString();
        this.areaId = parcel.readString();
        this.shopAreaName = parcel.readString();
        this.longitude = parcel.readString();
        this.latitude = parcel.readString();
        this.address = parcel.readString();
        this.shopCate = parcel.readString();
        this.shopCateName = parcel.readString();
        this.mainBusiness = parcel.readString();
        this.remark = parcel.readString();
        this.businessStart = parcel.readString();
        this.businessEnd = parcel.readString();
        this.logo = parcel.readString();
        // Rebuilds the Uri lists with Uri.CREATOR, matching the typed-list writes.
        this.photoUris = parcel.createTypedArrayList(Uri.CREATOR);
        this.detailImageUris = parcel.createTypedArrayList(Uri.CREATOR);
        this.certificate = parcel.readString();
        this.status = parcel.readInt();
        this.bankId = parcel.readString();
        this.bankName = parcel.readString();
        this.bankAccount = parcel.readString();
        this.bankUser = parcel.readString();
        this.identityFront = parcel.readString();
        this.identityBack = parcel.readString();
        this.protocolImage1 = parcel.readString();
        this.protocolImage2 = parcel.readString();
        this.protocolImage3 = parcel.readString();
        this.noPassDesc = parcel.readString();
        // Must stay the last read, mirroring the last write.
        this.otherImages = parcel.createTypedArrayList(StorePictureInfo.CREATOR);
    }

    /**
     * Lets Android rebuild the bean from a parcel through the private constructor.
     */
    public static final Creator<StoreInfoBean> CREATOR = new Creator<StoreInfoBean>() {
        @Override
        public StoreInfoBean createFromParcel(Parcel parcel) {
            return new StoreInfoBean(parcel);
        }

        @Override
        public StoreInfoBean[] newArray(int i) {
            return new StoreInfoBean[i];
        }
    };
}
