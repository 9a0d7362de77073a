/*
 * Checks that MoneyFormatter prints amounts with two decimals, rounding half up, that it shows
 * null or unreadable input as zero, and that it parses a grouped amount back.
 */
package com.telvira.resource.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MoneyFormatterTest {

    @Test
    public void formatsTwoDecimalsRoundingHalfUp() {
        assertEquals("12.50", MoneyFormatter.format("12.5"));
        // Half up turns 0.125 into 0.13, where half-even rounding would give 0.12.
        assertEquals("0.13", MoneyFormatter.format("0.125"));
        // With a pattern passed in, the output is grouped in thousands.
        assertEquals("1,234,567.50", MoneyFormatter.format("1234567.5", "#,###,##0.00"));
    }

    @Test
    public void showsAnAbsentOrUnreadableAmountAsZero() {
        assertEquals("0.00", MoneyFormatter.format(null));
        assertEquals("0.00", MoneyFormatter.format("abc"));
    }

    @Test
    public void parsesAGroupedAmount() throws Exception {
        // Parsing goes the other way: 1,234.50 becomes 1234.5, within the given tolerance.
        assertEquals(1234.5, MoneyFormatter.parse("1,234.50", "#,###,##0.00"), 0.0001);
    }
}
