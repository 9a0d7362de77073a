/*
 * Holds one pop-up window entry; each field is filled from the JSON key of the same name.
 */
package com.telvira.zhuzhuwang.home.data;

import com.belvebex.library.json.annotation.JsonField;

/**
 * A pop-up banner: its picture, and the page (title, address, id) that tapping it opens.
 */
public class PopWindowBean {
    @JsonField(name = "popId")
    public String popId;
    @JsonField(name = "popImg")
    public String popImg;
    @JsonField(name = "popTitle")
    public String popTitle;
    @JsonField(name = "popUrl")
    public String popUrl;
}
