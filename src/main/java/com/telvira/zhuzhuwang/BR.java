/*
 * Holds a single binding property id, 0, which notifies that every property of an object changed.
 */
package com.telvira.zhuzhuwang;

/**
 * The app's binding property ids, as the data-binding compiler writes them; the app's code reads
 * only {@code _all}, the id of a whole-object change.
 */
public class BR {
    public static final int _all = 0;
}
