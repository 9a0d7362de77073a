/*
 * Checks the member grade reached, the points to the next grade and the order badge counts on
 * plain beans, without Robolectric or the stub server.
 */
package com.telvira.zhuzhuwang.mine;

import com.telvira.resource.network.bean.CounterBean;
import com.telvira.zhuzhuwang.mine.bean.UserGrade;
import com.telvira.zhuzhuwang.mine.bean.UserInfo;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules the mine tab shows: the member grade reached and the points to the next one, and the
 * order badges' counts.
 */
public class MineRulesTest {

    /**
     * Builds a user with three grades, which begin at 0, 100 and 500 points. updateNextGrade must
     * run after the points and the grade list are set, because it derives currentGradeIndex and
     * nextGradeName from both.
     */
    private static UserInfo member(int points) {
        UserInfo info = new UserInfo();
        info.points = points;
        info.userCustGradeList = new ArrayList<>();
        String[] names = {"Bronze", "Silver", "Gold"};
        int[] begins = {0, 100, 500};
        for (int i = 0; i < names.length; i++) {
            UserGrade grade = new UserGrade();
            grade.gradeName = names[i];
            grade.pointBegin = begins[i];
            info.userCustGradeList.add(grade);
        }
        info.updateNextGrade();
        return info;
    }

    @Test
    public void theGradeReachedAndThePointsToTheNextFollowThePoints() {
        // With 150 points, Silver (100) is the highest grade reached, so the index is 1, the next
        // grade is Gold, and 500 - 150 = 350 points remain.
        UserInfo silver = member(150);
        assertEquals(1, silver.currentGradeIndex);
        assertEquals("Gold", silver.nextGradeName);
        assertEquals(350, silver.getPointsToNextGrade());
        assertFalse(silver.isTopGrade());

        // 500 points equals Gold's begin, so Gold counts as reached. As the last grade it has no
        // next name.
        UserInfo gold = member(500);
        assertEquals(2, gold.currentGradeIndex);
        assertTrue(gold.isTopGrade());
        assertNull(gold.nextGradeName);
    }

    @Test
    public void orderBadgesHideAtZeroAndCapAtNinetyNine() {
        // A count of 0 gives no badge text (null), 3 shows as "3", and anything over 99, such as
        // 120, shows "99+".
        CounterBean counter = new CounterBean();
        counter.payCounts = 0;
        counter.shipCounts = 3;
        assertFalse(counter.hasPayCounts());
        assertNull(counter.formatCount(counter.payCounts));
        assertTrue(counter.hasShipCounts());
        assertEquals("3", counter.formatCount(counter.shipCounts));
        assertEquals("99+", counter.formatCount(120));
    }
}
