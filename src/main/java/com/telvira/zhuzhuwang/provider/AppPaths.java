/*
 * Holds the app's route path strings, all under the "app" prefix.
 */
package com.telvira.zhuzhuwang.provider;

public class AppPaths {
    public static final String appPath = "app";
    public static final String regionPath = "app/activity/region";
    public static final String invitePath = "app/activity/invite";
}
