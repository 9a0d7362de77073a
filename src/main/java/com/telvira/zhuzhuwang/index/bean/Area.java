/*
 * Holds one area as mapped from JSON: its id, image and display name.
 */
package com.telvira.zhuzhuwang.index.bean;

import com.belvebex.library.json.annotation.JsonField;

public class Area {
	@JsonField("areaId")
	public String areaId;
	@JsonField("img")
	public String img;
	@JsonField("areaName")
	public String areaName;
}
