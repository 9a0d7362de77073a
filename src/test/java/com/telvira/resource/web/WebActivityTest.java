/*
 * Opens the two web screens with Intent extras and reads what their WebView was asked to show,
 * through Robolectric's WebView shadow. WebActivity gets a URL to load and LoadDataWebActivity
 * gets HTML content. The last test opens both screens without extras and expects each to finish.
 */
package com.telvira.resource.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.telvira.zhuzhuwang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void loadsThePageItIsOpenedWith() {
        // A data: URL keeps the page in memory, so loading it needs no network.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra(WebActivity.TITLE_KEY, "Help").putExtra(WebActivity.URL_KEY, "data:text/html,<p>help</p>");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView webView = (WebView) activity.findViewById(R.id.webView);
        assertEquals("data:text/html,<p>help</p>", shadowOf(webView).getLastLoadedUrl());
        // The page must run with JavaScript turned on.
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void showsTheContentItIsHanded() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoadDataWebActivity.class)
                .putExtra(LoadDataWebActivity.TITLE_KEY, "Store").putExtra(LoadDataWebActivity.CONTENT_KEY, "<p>Open daily</p>");
        LoadDataWebActivity activity = Robolectric.buildActivity(LoadDataWebActivity.class, intent).setup().get();
        WebView webView = (WebView) activity.findViewById(R.id.webView);
        // The check is only for containment, so the screen may put the content inside markup of
        // its own.
        assertTrue(shadowOf(webView).getLastLoadData().data.contains("Open daily"));
    }

    @Test
    public void closesWithoutAPage() {
        // Neither screen gets an extra, so it has nothing to show and must close while it is being
        // set up.
        assertTrue(Robolectric.buildActivity(WebActivity.class).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(LoadDataWebActivity.class).setup().get().isFinishing());
    }
}
