/*
 * Holds a shop's full profile. Its fields are parsed from JSON, except the two image URI lists,
 * which are marked @JsonIgnore and must be filled in separately. It builds an HTML fragment from
 * the detail images and reports whether a new list of photo or detail URIs differs from the stored
 * one. It is also Parcelable, so writeToParcel and the private constructor must keep the same
 * field order.
 */
package com.telvira.zhuzhuwang.company.partner.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;
import com.belvebex.library.json.annotation.JsonIgnore;

import java.util.ArrayList;

public class StoreInfoBean extends BaseResponse implements Parcelable {
	@JsonField(name = "shopId")
	public String shopId;
	@JsonField(name = "shopName")
	public String shopName;
	@JsonField(name = "linkman")
	public String linkman;
	@JsonField(name = "telphone")
	public String telphone;
	@JsonField(name = "")
	public String extraInfo;
	@JsonField(name = "areaId")
	public String areaId;
	@JsonField(name = "shopAreaName")
	public String areaName;
	@JsonField(name = "longitude")
	public String longitude;
	@JsonField(name = "latitude")
	public String latitude;
	@JsonField(name = "address")
	public String address;
	@JsonField(name = "shopCate")
	public String categoryId;
	@JsonField(name = "shopCateName")
	public String categoryName;
	@JsonField(name = "mainBusiness")
	public String mainBusiness;
	@JsonField(name = "remark")
	public String remark;
	@JsonField(name = "businessStart")
	public String businessStart;
	@JsonField(name = "businessEnd")
	public String businessEnd;
	@JsonField(name = "logo")
	public String logo;
	@JsonIgnore
	public ArrayList<Uri> photoUris;
	@JsonIgnore
	public ArrayList<Uri> detailImages;
	@JsonField(name = "certificate")
	public String certificate;
	@JsonField(name = "status")
	public int status;
	@JsonField(name = "bankId")
	public int bankId;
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

	public StoreInfoBean() {
	}

	public boolean isOpen() {
		// Only status 1 counts as open.
		return status == 1;
	}

	public float getRating() {
		return 5f;
	}

	/**
	 * The fragment is a style block that scales images to the container width and breaks long
	 * words, followed by one img tag per detail URI. For example, two URIs produce the style block
	 * plus two img tags, in list order.
	 */
	public String getDetailHtml() {
		StringBuilder builder = new StringBuilder();
		builder.append("<style>img{display: inline;height: auto;max-width: 100%;}");
		builder.append("*{word-break:break-word;}</style>");
		for (Uri uri : detailImages) {
			// htmlEncode escapes quotes and angle brackets in the URI, so it cannot end the src
			// attribute early.
			builder.append("<img src=\"").append(TextUtils.htmlEncode(uri.toString())).append("\"/>");
		}
		return builder.toString();
	}

	/**
	 * The comparison is by position and by URI string, so a different size, or the same URIs in a
	 * new order, counts as changed. For example, [a,b] against [b,a] returns true, while [a,b]
	 * against [a,b] returns false.
	 */
	public boolean hasPhotosChanged(ArrayList<Uri> newUris) {
		if (photoUris.size() == newUris.size()) {
			for (int i = 0; i < newUris.size(); i++) {
				if (!newUris.get(i).toString().equals(photoUris.get(i).toString())) {
					return true;
				}
			}
			return false;
		} else {
			return true;
		}
	}

	/**
	 * This is the same positional, string-based check as hasPhotosChanged, applied to the detail
	 * images.
	 */
	public boolean hasDetailImagesChanged(ArrayList<Uri> newUris) {
		if (detailImages.size() == newUris.size()) {
			for (int i = 0; i < newUris.size(); i++) {
				if (!newUris.get(i).toString().equals(detailImages.get(i).toString())) {
					return true;
				}
			}
			return false;
		} else {
			return true;
		}
	}

	@Override public int describeContents() {
		return 0;
	}

	/**
	 * Only fields declared in this class are written. The read order in the Parcel constructor
	 * must match this sequence exactly, including the two typed URI lists in the middle.
	 */
	@Override public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.shopId);
		dest.writeString(this.shopName);
		dest.writeString(this.linkman);
		dest.writeString(this.telphone);
		dest.writeString(this.extraInfo);
		dest.writeString(this.areaId);
		dest.writeString(this.areaName);
		dest.writeString(this.longitude);
		dest.writeString(this.latitude);
		dest.writeString(this.address);
		dest.writeString(this.categoryId);
		dest.writeString(this.categoryName);
		dest.writeString(this.mainBusiness);
		dest.writeString(this.remark);
		dest.writeString(this.businessStart);
		dest.writeString(this.businessEnd);
		dest.writeString(this.logo);
		// Parcel encodes a null list as a marker, and createTypedArrayList turns it back into
		// null, so unset lists survive the round trip as null.
		dest.writeTypedList(this.photoUris);
		dest.writeTypedList(this.detailImages);
		dest.writeString(this.certificate);
		dest.writeInt(this.status);
		dest.writeInt(this.bankId);
		dest.writeString(this.bankName);
		dest.writeString(this.bankAccount);
		dest.writeString(this.bankUser);
		dest.writeString(this.identityFront);
		dest.writeString(this.identityBack);
	}

	private StoreInfoBean(Parcel in) {
		this.shopId = in.readString();
		this.shopName = in.readString();
		this.linkman = in.readString();
		this.telphone = in.readString();
		this.extraInfo = in.readString();
		this.areaId = in.readString();
		this.areaName = in.readString();
		this.longitude = in.readString();
		this.latitude = in.readString();
		this.address = in.readString();
		this.categoryId = in.readString();
		this.categoryName = in.readString();
		this.mainBusiness = in.readString();
		this.remark = in.readString();
		this.businessStart = in.readString();
		this.businessEnd = in.readString();
		this.logo = in.readString();
		// Uri.CREATOR rebuilds each Uri, and the order has to mirror the two writeTypedList calls.
		this.photoUris = in.createTypedArrayList(Uri.CREATOR);
		this.detailImages = in.createTypedArrayList(Uri.CREATOR);
		this.certificate = in.readString();
		this.status = in.readInt();
		this.bankId = in.readInt();
		this.bankName = in.readString();
		this.bankAccount = in.readString();
		this.bankUser = in.readString();
		this.identityFront = in.readString();
		this.identityBack = in.readString();
	}

	public static final Creator<StoreInfoBean> CREATOR = new Creator<StoreInfoBean>() {
		@Override public StoreInfoBean createFromParcel(Parcel source) {
			return new StoreInfoBean(source);
		}

		@Override public StoreInfoBean[] newArray(int size) {
			return new StoreInfoBean[size];
		}
	};
}
