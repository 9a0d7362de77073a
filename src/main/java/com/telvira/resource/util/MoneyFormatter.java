/*
 * Static helpers that turn the server's text amounts, distances and mobile numbers into display
 * text, and read formatted amounts back. Each DecimalFormat is built fresh with US symbols and
 * half-up rounding. Output therefore always uses "." and ",", whatever the phone's locale, and no
 * formatter is shared between calls.
 */
package com.telvira.resource.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;

/**
 * Turns the money amounts that the server sends as text into the text shown, and back.
 */
public class MoneyFormatter {

    /**
     * Two decimals, no grouping: "12.5" becomes "12.50".
     */
    public static final String DEFAULT_PATTERN = "0.00";

    public static String format(String money) {
        return format(money, DEFAULT_PATTERN);
    }

    /**
     * Formats money with pattern, rounding half up; an absent or unreadable amount is shown as
     * zero. With "#,###,##0.00", 1234567.5 becomes "1,234,567.50".
     */
    public static String format(String money, String pattern) {
        BigDecimal value;
        try {
            // BigDecimal keeps the exact decimal, so "2.675" rounds to "2.68" with no binary
            // error. A null money throws NullPointerException, which is caught and turned into
            // zero, so the result is "0.00".
            value = new BigDecimal(money.trim());
        } catch (NullPointerException | NumberFormatException e) {
            value = BigDecimal.ZERO;
        }
        return decimalFormat(pattern).format(value);
    }

    /**
     * A mobile number as shown for a user without a nickname: the middle four digits of an
     * eleven-digit number hidden, "13812345678" becomes "138****5678"; any other text stays as it is.
     */
    public static String formatMobile(String mobile) {
        if (mobile == null || mobile.length() != 11) {
            return mobile;
        }
        // Keeps the first three and the last four characters; substring(7) is characters 7 to 10
        // of the eleven.
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * A distance the server sends in metres, as shown beside a shop: "850" becomes "850m" and
     * "1234" becomes "1.2km"; an absent or unreadable distance is shown as nothing.
     */
    public static String formatDistance(String metres) {
        double value;
        try {
            value = Double.parseDouble(metres.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return "";
        }
        // Values under 1000 are rounded to whole metres, so 999.6 gives "1000m". From 1000 up the
        // value is divided: 1234 / 1000 = 1.234, which is formatted with "0.0" to give "1.2km".
        return value < 1000 ? Math.round(value) + "m" : format(String.valueOf(value / 1000), "0.0") + "km";
    }

    /**
     * Reads an amount written in pattern, such as "1,234.50".
     */
    public static double parse(String money, String pattern) throws ParseException {
        // Parses with US symbols from the start of the text and throws ParseException when no
        // number can be read there.
        return decimalFormat(pattern).parse(money).doubleValue();
    }

    private static DecimalFormat decimalFormat(String pattern) {
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        // DecimalFormat rounds half-even by default; HALF_UP makes 0.125 show as "0.13" rather
        // than "0.12".
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format;
    }

}
