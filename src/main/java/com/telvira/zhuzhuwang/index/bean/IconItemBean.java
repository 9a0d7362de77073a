/*
 * Plain holder for a title, subtitle and drawable icon, all set through the constructor.
 */
package com.telvira.zhuzhuwang.index.bean;

import android.graphics.drawable.Drawable;

public class IconItemBean {
    public String title;
    public String subtitle;
    public Drawable icon;

    public IconItemBean(String title, String subtitle, Drawable icon) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }
}
