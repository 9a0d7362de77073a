/*
 * User profile response with points, grade names, a grade list and a task list parsed from JSON,
 * plus three derived fields that parsing skips. updateNextGrade has to run after parsing to fill
 * them; isTopGrade and getPointsToNextGrade only read them and see default zeros or null until
 * then.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;
import com.belvebex.library.json.annotation.JsonIgnore;
import java.util.ArrayList;

public class UserInfo extends BaseResponse {
    @JsonField(name = "nickName")
    public String nickName;
    @JsonField(name = "headImg")
    public String headImg;
    @JsonField(name = "points")
    public int points;
    @JsonField(name = "userGrade")
    public String userGrade;
    @JsonField(name = "userGradeName")
    public String userGradeName;
    @JsonField(name = "userCustGradeList")
    public ArrayList<UserGrade> userCustGradeList;
    @JsonField(name = "userTaskInfoList")
    public ArrayList<TaskInfo> userTaskInfoList;

    /**
     * CALCULATED
     */
    @JsonIgnore
    public int currentGradeIndex;

    /**
     * CALCULATED
     */
    @JsonIgnore
    public int nextGradePoints;

    /**
     * CALCULATED
     */
    @JsonIgnore
    public String nextGradeName;

    /**
     * Walks the grades in order: each with pointBegin at most points becomes current, and the
     * first above points sets the next target and stops. E.g. begins 0, 100, 500 with 150 points
     * give index 1, next 500. Nothing is reset first, so a later call with no higher grade keeps
     * the previous next values.
     */
    public void updateNextGrade() {
        if (userCustGradeList == null) {
            // A null list leaves all three derived fields as they were.
            return;
        }

        for (int i = 0; i < userCustGradeList.size(); i++) {
            if (userCustGradeList.get(i).pointBegin > points) {
                nextGradePoints = userCustGradeList.get(i).pointBegin;
                nextGradeName = userCustGradeList.get(i).gradeName;
                break;
            } else {
                currentGradeIndex = i;
            }
        }
    }

    /**
     * 是不是最高等级
     */
    public boolean isTopGrade() {
        // True only when the current index is the last one and also above 0, so a list holding one
        // grade gives false.
        return currentGradeIndex > 0 && currentGradeIndex == userCustGradeList.size() - 1;
    }

    /**
     * 距离下一级别的积分
     */
    public int getPointsToNextGrade() {
        // E.g. 500 - 150 gives 350; when no higher grade was found nextGradePoints stays 0 unless
        // set earlier, giving -points.
        return nextGradePoints - points;
    }
}
