/*
 * Wraps the RegionItem entries read from the JSON key "result", along with the inherited data
 * status.
 */
package com.telvira.library.region.model.bean;

import com.telvira.library.proxy.basic.BaseModel;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class RegionList extends BaseModel {

    @JsonField(name = "result")
    public ArrayList<RegionItem> results;

}
