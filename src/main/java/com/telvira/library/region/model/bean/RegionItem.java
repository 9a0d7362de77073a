/*
 * Holds one region's ids, name, coordinates and open flag as parsed from JSON.
 */
package com.telvira.library.region.model.bean;

import com.belvebex.library.json.annotation.JsonField;

public class RegionItem {

    @JsonField(name = "regionId")
    public String regionId;
    @JsonField(name = "regionCode")
    public String regionCode;
    @JsonField(name = "regionName")
    public String regionName;
    @JsonField(name = "longitude")
    public String longitude;
    @JsonField(name = "latitude")
    public String latitude;
    @JsonField(name = "isOpen")
    private int open;

    /**
     * Only the value 1 counts as open; 0, 2 or any other number reads as closed.
     */
    public boolean isOpen() {
        return open == 1;
    }
}
