/*
 * Adds two decimal strings exactly.
 */
package com.telvira.library.util;

import java.math.BigDecimal;

/**
 * Exact sums of decimal numbers given as text.
 */
public class DecimalMath {

    public static String add2(String first, String second) {
        // For example, add2("0.1", "0.2") gives "0.3", and toPlainString never uses exponent form.
        // Text that isn't a number throws NumberFormatException.
        return new BigDecimal(first).add(new BigDecimal(second)).toPlainString();
    }
}
