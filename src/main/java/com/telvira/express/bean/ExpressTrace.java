/*
 * One tracking step as received: its description text and its time string.
 */
package com.telvira.express.bean;

import com.belvebex.library.json.annotation.JsonField;

public class ExpressTrace {

    @JsonField(name = "context")
    public String context;

    @JsonField(name = "time")
    public String time;
}
