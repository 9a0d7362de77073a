/*
 * One membership grade; UserInfo.updateNextGrade walks a list of these and stops at the first
 * pointBegin above the user's points, so that list needs ascending pointBegin.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.belvebex.library.json.annotation.JsonField;

public class UserGrade {
    @JsonField(name = "gradeId")
    public String gradeId;
    @JsonField(name = "gradeCode")
    public String gradeCode;
    @JsonField(name = "gradeName")
    public String gradeName;
    @JsonField(name = "gradeImg")
    public String gradeImg;
    @JsonField(name = "pointBegin")
    public int pointBegin;
    /**
     * Parsed with the rest, though updateNextGrade compares only pointBegin.
     */
    @JsonField(name = "pointEnd")
    public int pointEnd;
    @JsonField(name = "status")
    public String status;
    @JsonField(name = "remark")
    public String remark;
}
