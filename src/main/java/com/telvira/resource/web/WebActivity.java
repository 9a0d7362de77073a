/*
 * Opens a page given by URL in a JavaScript-enabled WebView, titled from the intent. The back key
 * walks the page history before it leaves the screen, and a launch without extras finishes the
 * screen.
 */
package com.telvira.resource.web;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.telvira.resource.R;
import com.telvira.resource.binding.WebBinding;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.Contract;

public class WebActivity extends BaseActivity<Contract.Presenter> {

    public static final String TITLE_KEY = "title";
    public static final String URL_KEY = "url";

    private WebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (WebBinding) DataBindingUtil.setContentView(this, R.layout.web_activity_web);
        binding.setModel(createBackNavigation());

        Bundle data = getIntent().getExtras();
        if (data == null) {
            finish();
        } else {
            // Clients and settings are set before loadUrl, so the first load already uses them.
            initWebView();

            binding.setTitle(data.getString(TITLE_KEY));
            String url = data.getString(URL_KEY);
            binding.webView.loadUrl(url);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // A plain WebViewClient keeps clicked links loading in this WebView rather than handing
        // them to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient());

        WebSettings setting = binding.webView.getSettings();
        setting.setJavaScriptEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // Back first pops the WebView's own history, and the activity handles it only at the first
        // page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
