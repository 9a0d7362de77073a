/*
 * Holds one partner's id and display name, read from JSON keys of the same names.
 */
package com.telvira.zhuzhuwang.company.store.shop;

import com.belvebex.library.json.annotation.JsonField;

public class Partner {
    public Partner() {}

    public Partner(String partnerId, String partnerName) {
        this.partnerId = partnerId;
        this.partnerName = partnerName;
    }

    @JsonField("partnerId")
    public String partnerId;

    @JsonField("partnerName")
    public String partnerName;

    /**
     * Yields only the name, which may be null.
     */
    @Override
    public String toString() {
        return partnerName;
    }
}
