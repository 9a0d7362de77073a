/*
 * Carries per-user counters parsed from a response; the int order counts feed badge text through
 * formatCount, and each has* check is true only for values above zero.
 */
package com.telvira.resource.network.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.io.Serializable;

public class CounterBean extends BaseResponse implements Serializable {

    @JsonField(name="favorites") public String favorites;
    @JsonField(name="points") public String points;
    @JsonField(name="tickets") public String tickets;
    @JsonField(name="payCounts") public int payCounts;
    @JsonField(name="shipCounts") public int shipCounts;
    @JsonField(name="shouhuoCounts") public int shouhuoCounts;

    /**
     * Works on whatever count is passed, not on a field: 0 or below gives null, 42 gives "42", 150
     * gives "99+".
     */
    public String formatCount(int counts) {
        return counts <= 0 ? null : counts > 99 ? "99+" : String.valueOf(counts);
    }

    public boolean hasPayCounts() {
        return payCounts > 0;
    }

    public boolean hasShipCounts() {
        return shipCounts > 0;
    }

    public boolean hasShouhuoCounts() {
        return shouhuoCounts > 0;
    }

}
