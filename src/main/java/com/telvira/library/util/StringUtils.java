/*
 * Validates text the user typed: null-safe emptiness tests, whole-string pattern checks for mobile
 * numbers, passwords and identity card numbers, a name length rule, and a null-safe inequality.
 * The several mobile checks all reduce to isMobile, so changing MOBILE changes every one of them.
 */
package com.telvira.library.util;

import java.util.regex.Pattern;

/**
 * Checks of the text that the user types.
 */
public class StringUtils {

    /** A mainland mobile number: 11 digits starting with 1. */
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");

    /** A password: 6 to 16 letters or digits. */
    private static final Pattern PASSWORD = Pattern.compile("[A-Za-z0-9]{6,16}");

    /** An identity card number: 15 digits, or 17 digits and a check digit or X. */
    private static final Pattern ID_CARD = Pattern.compile("\\d{15}|\\d{17}[0-9Xx]");

    private static final int NAME_MAX_LENGTH = 20;

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isMobile(String text) {
        // matches() requires the whole string to fit, so "13800000000" passes while
        // "+8613800000000" or a number with spaces fails.
        return text != null && MOBILE.matcher(text).matches();
    }

    public static boolean isMobileNumber(String text) {
        return isMobile(text);
    }

    public static boolean isInvalidMobile(String text) {
        return !isMobile(text);
    }

    public static boolean isNotMobile(String text) {
        return !isMobile(text);
    }

    public static boolean isInvalidPhone(String text) {
        return !isMobile(text);
    }

    public static boolean isInvalidPassword(String text) {
        // Null counts as invalid; "abc12" fails on length and "abc_123" on the underscore.
        return text == null || !PASSWORD.matcher(text).matches();
    }

    public static boolean isInvalidIdCard(String text) {
        // matches() anchors both alternatives, so 16 digits fail even though the first 15 would
        // fit.
        return text == null || !ID_CARD.matcher(text).matches();
    }

    public static boolean isValidName(String text) {
        // A name of only spaces fails the trim test. The limit of 20 is measured on the untrimmed
        // text, so surrounding spaces count toward it.
        return isNotEmpty(text) && text.trim().length() > 0 && text.length() <= NAME_MAX_LENGTH;
    }

    public static boolean isDifferent(String first, String second) {
        // Two nulls count as equal and return false; null against any string returns true.
        return first == null ? second != null : !first.equals(second);
    }
}
