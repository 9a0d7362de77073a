/*
 * Holds a company record mapped from JSON by its JsonField names; being Serializable lets it be
 * persisted inside the cached UserBean and in RoleBean's company list.
 */
package com.telvira.resource.network.bean;

import com.belvebex.library.json.annotation.JsonField;

import java.io.Serializable;

public class CompanyBean implements Serializable{

	/**
	 * A fixed serialVersionUID keeps cached objects readable after compatible changes to this
	 * class.
	 */
	private static final long serialVersionUID = 1L;
	@JsonField(name="compId") public String companyId;
	@JsonField(name="compName") public String companyName;
	@JsonField(name="logo") public String logo;
	@JsonField(name="provinceId") public String provinceId;
	@JsonField(name="provinceName") public String provinceName;
	@JsonField(name="cityId") public String cityId;
	@JsonField(name="cityName") public String cityName;
	@JsonField(name="regionId") public String regionId;
	@JsonField(name="regionName") public String regionName;

}
