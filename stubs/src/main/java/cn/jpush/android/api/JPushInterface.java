package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.data.JPushLocalNotification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the JPush client SDK, which no registry serves: a push service is a device-side
 * service of its maker, so this keeps the client's state on the phone (stopped flag, registration
 * id, tags, local notifications) and hands the app's receiver the broadcasts the SDK would send.
 * The registration broadcast goes out on {@link #init}; a pushed message reaches the receiver as an
 * {@link #ACTION_NOTIFICATION_OPENED} broadcast with its JSON under {@link #EXTRA_EXTRA}.
 */
public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static boolean stopped;
    private static String registrationId;
    private static Set<String> tags = Collections.emptySet();
    private static final Map<Long, JPushLocalNotification> localNotifications = new LinkedHashMap<>();

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "");
            Intent intent = new Intent(ACTION_REGISTRATION_ID).setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static String getRegistrationID(Context context) {
        return registrationId;
    }

    public static void setTags(Context context, int sequence, Set<String> newTags) {
        tags = Collections.unmodifiableSet(new java.util.HashSet<>(newTags));
    }

    public static void addLocalNotification(Context context, JPushLocalNotification notification) {
        localNotifications.put(notification.getNotificationId(), notification);
    }

    public static void removeLocalNotification(Context context, long notificationId) {
        localNotifications.remove(notificationId);
    }
}
