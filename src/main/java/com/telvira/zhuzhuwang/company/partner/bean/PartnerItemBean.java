/*
 * Holds one partner as listed by the server, and can be passed through a Parcel. writeToParcel and
 * the private Parcel constructor write and read the same four strings in the same order. CREATOR
 * is what the framework uses to rebuild instances.
 */
package com.telvira.zhuzhuwang.company.partner.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvebex.library.json.annotation.JsonField;

public class PartnerItemBean implements Parcelable {
	@JsonField(name = "partnerId")
	public String partnerId;
	@JsonField(name = "logo")
	public String logo;
	@JsonField(name = "partnerName")
	public String partnerName;
	@JsonField(name = "telphone")
	public String telphone;

	public PartnerItemBean() {
	}

	@Override public int describeContents() {
		return 0;
	}

	@Override public void writeToParcel(Parcel dest, int flags) {
		// The order here must stay identical to the reads in the Parcel constructor, because
		// Parcel fields have no names.
		dest.writeString(this.partnerId);
		dest.writeString(this.logo);
		dest.writeString(this.partnerName);
		dest.writeString(this.telphone);
	}

	private PartnerItemBean(Parcel in) {
		this.partnerId = in.readString();
		this.logo = in.readString();
		this.partnerName = in.readString();
		this.telphone = in.readString();
	}

	public static final Creator<PartnerItemBean> CREATOR = new Creator<PartnerItemBean>() {
		public PartnerItemBean createFromParcel(Parcel source) {
			return new PartnerItemBean(source);
		}

		public PartnerItemBean[] newArray(int size) {
			return new PartnerItemBean[size];
		}
	};
}
