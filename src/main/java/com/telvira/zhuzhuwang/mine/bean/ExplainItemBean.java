/*
 * One platform explanation entry with a title, a type string and a description, each read straight
 * from the JSON key of the same name.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.belvebex.library.json.annotation.JsonField;

/**
 * 平台说明
 */
public class ExplainItemBean {
    @JsonField(value = "explainTitle")
    public String explainTitle;
    @JsonField(value = "explainType")
    public String explainType;
    @JsonField(value = "explainDescribe")
    public String explainDescribe;
}
