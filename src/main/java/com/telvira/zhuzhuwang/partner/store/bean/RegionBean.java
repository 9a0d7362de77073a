/*
 * A region read from JSON: its id and its display name, both strings.
 */
package com.telvira.zhuzhuwang.partner.store.bean;

import com.belvebex.library.json.annotation.JsonField;

public class RegionBean {

    @JsonField(name = "regionId") public String regionId;

    @JsonField(name = "regionName") public String regionName;

}
