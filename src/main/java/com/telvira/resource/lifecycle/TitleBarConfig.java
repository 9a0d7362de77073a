/*
 * Holds settings for a title bar: an optional icon, title text, title color and left click
 * listener. Static factories build a config from either an icon or a title, and
 * setLeftClickListener returns the config so it can be chained after fromIcon. The back-button
 * factories wire the listener to the activity's onBackPressed.
 */
package com.telvira.resource.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.telvira.resource.R;

/**
 * 标题栏设置
 */

public class TitleBarConfig {

    private Drawable icon;
    private String   title;
    /**
     * Stays 0 unless a color factory or setTitleColor sets it, so readers cannot tell an explicit
     * 0 from an unset color.
     */
    private int titleColor;

    private View.OnClickListener leftClickListener;

    public static TitleBarConfig createBackButton(final Context context) {
        return createBackButton(context, ContextCompat.getDrawable(context, R.drawable.ic_back_white));
    }

    public static TitleBarConfig createBackButton(final Context context, int iconRes) {
        return createBackButton(context, ContextCompat.getDrawable(context, iconRes));
    }

    /**
     * The click does nothing when context is not an Activity, such as an application context.
     */
    public static TitleBarConfig createBackButton(final Context context, Drawable iconDrawable) {
        return fromIcon(iconDrawable).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof Activity) {

                    ((Activity) context).onBackPressed();

                }
            }
        });
    }

    public static TitleBarConfig fromIconRes(Context context, int icon) {
        return fromIcon(ContextCompat.getDrawable(context, icon));
    }

    public static TitleBarConfig fromIcon(Drawable icon) {
        TitleBarConfig config = new TitleBarConfig();
        config.icon = icon;
        return config;
    }

    public static TitleBarConfig fromTitleRes(Context context, int titleRes) {
        return fromTitle(context.getString(titleRes));
    }

    public static TitleBarConfig fromTitle(String title) {
        TitleBarConfig config = new TitleBarConfig();
        config.title = title;
        return config;
    }

    public static TitleBarConfig fromTitleRes(Context context, int titleRes, @ColorInt int color) {
        return fromTitle(context.getString(titleRes), color);
    }

    public static TitleBarConfig fromTitle(String title, @ColorInt int color) {
        TitleBarConfig config = new TitleBarConfig();
        config.title = title;
        config.titleColor = color;
        return config;
    }

    /**
     * Private, so configs come only from the static factories.
     */
    private TitleBarConfig() {

    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int color) {
        titleColor = color;
    }

    public View.OnClickListener getLeftClickListener() {
        return leftClickListener;
    }

    /**
     * Returns this so it can chain onto a factory, while the other setters return void.
     */
    public TitleBarConfig setLeftClickListener(View.OnClickListener onClickListener) {
        leftClickListener = onClickListener;
        return this;
    }

}
