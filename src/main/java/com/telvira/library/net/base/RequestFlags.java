/*
 * Bit flags that are combined with | and tested with &, each helper reporting whether one bit is
 * set. For example, flags 3 (HIDE_LOADING | HIDE_EMPTY) make skipLoading and skipEmpty true and
 * the other four false. The hides helpers give the same answers as skipLoading, skipEmpty and
 * skipError.
 */
package com.telvira.library.net.base;

/**
 * Flags of a request that leave parts of ProgressSubscriber's handling out; 0 handles all.
 * The default of ProgressSubscriber, {@link #HIDE_LOADING} | {@link #HIDE_EMPTY}, leaves the
 * loading view to the screen.
 */
public final class RequestFlags {

    /** No loading view when the request starts. */
    public static final int HIDE_LOADING = 1;
    /** The loading view is not closed (and no empty state shown) when the answer arrives. */
    public static final int HIDE_EMPTY = 2;
    /** No login or registration for an answer about the session. */
    public static final int HIDE_STATUS = 4;
    /** Other failures of the server are not handed to onDataLoaded. */
    public static final int HIDE_DATA = 8;
    /** A success is not also handed to onDataLoaded. */
    public static final int HIDE_DATA_LOADED = 16;
    /** A network failure is not handed to onDataLoaded. */
    public static final int HIDE_ERROR = 32;

    /**
     * Private constructor, so only the constants and static helpers are used.
     */
    private RequestFlags() {
    }

    private static boolean has(int flags, int flag) {
        // Any overlap counts, so a combined flag tests whether any of its bits is set. For
        // example, has(5, 6) is true because both include 4.
        return (flags & flag) != 0;
    }

    public static boolean skipLoading(int flags) {
        return has(flags, HIDE_LOADING);
    }

    public static boolean skipEmpty(int flags) {
        return has(flags, HIDE_EMPTY);
    }

    public static boolean skipStatus(int flags) {
        return has(flags, HIDE_STATUS);
    }

    public static boolean skipData(int flags) {
        return has(flags, HIDE_DATA);
    }

    public static boolean skipDataLoaded(int flags) {
        return has(flags, HIDE_DATA_LOADED);
    }

    public static boolean skipError(int flags) {
        return has(flags, HIDE_ERROR);
    }

    public static boolean hidesLoading(int flags) {
        return skipLoading(flags);
    }

    public static boolean hidesEmpty(int flags) {
        return skipEmpty(flags);
    }

    public static boolean hidesError(int flags) {
        return skipError(flags);
    }
}
