package com.telvira.library.resource.provider;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.telvira.resource.lifecycle.BaseApplication;

/**
 * The application of the program, as the libraries reach it statically: its navigation hooks
 * (BaseApplication) and its context.
 */
public abstract class ProviderBase extends BaseApplication {

    public static Context context;

    public static Context appContext;

    @Override
    public void onCreate() {
        context = this;
        appContext = this;
        super.onCreate();
    }

    /**
     * The system clipboard, as screens copy a text to it.
     */
    public static class Clipboard {

        public static void copy(Context context, String text) {
            ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            manager.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }
}
