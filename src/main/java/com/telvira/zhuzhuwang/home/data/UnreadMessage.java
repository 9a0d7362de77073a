/*
 * Keeps one shared unread count, and getInstance always returns that same instance.
 * hasUnreadMessages is true only for a count above zero, so zero or a negative count counts as
 * none.
 */
package com.telvira.zhuzhuwang.home.data;

import android.databinding.BaseObservable;

/**
 * The user's unread message count that the tabs' badges show; one instance for the app, observed
 * by each tab's binding.
 */
public class UnreadMessage extends BaseObservable {
    private static final UnreadMessage instance = new UnreadMessage();

    private int unreadCount;

    public static UnreadMessage getInstance() {
        return instance;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean hasUnreadMessages() {
        return unreadCount > 0;
    }
}
