/*
 * Holds one shop in a partner's shop list, with its verification status turned into display text
 * through the app context's string resources.
 */
package com.telvira.zhuzhuwang.company.partner.bean;

import com.telvira.zhuzhuwang.company.AppResources;
import com.telvira.library.resource.provider.ProviderBase;
import com.belvebex.library.json.annotation.JsonField;

public class ShopItemBean {
	@JsonField(name = "shopId")
	public String shopId;
	@JsonField(name = "logo")
	public String logo;
	@JsonField(name = "shopName")
	public String shopName;
	@JsonField(name = "mainBusiness")
	public String mainBusiness;
	@JsonField(name = "status")
	public int status;

	public ShopItemBean() {
	}

	public String getStatusText() {
		String text;
		// Only 0 and 1 have text; any other status shows an empty string.
		switch (status) {
			case 0:
				text = ProviderBase.appContext.getString(AppResources.StringIds.company_pending_verify);
				break;
			case 1:
				text = ProviderBase.appContext.getString(AppResources.StringIds.company_verify_success);
				break;
			default:
				text = "";
		}
		return text;
	}

	public boolean isVerified() {
		return status == 1;
	}

	public float getRating() {
		// The rating is always 5 and does not depend on any parsed field.
		return 5f;
	}

}
