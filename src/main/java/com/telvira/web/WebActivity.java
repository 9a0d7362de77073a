/*
 * Shows a web page whose title and address come from the launching intent. A loading indicator is
 * shown from page start to page finish, and the back key walks the page history first.
 */
package com.telvira.web;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.resource.base.ResourceContract;
import com.telvira.web.databinding.WebBinding;

public class WebActivity extends BaseMvpActivity<ResourceContract.Presenter> {

    public static final String TITLE_EXTRA = "title";
    public static final String URL_EXTRA = "url";

    private WebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.web_activity_web);
        binding.setToolbarHandler(getToolbarHandler());

        Bundle extras = getIntent().getExtras();
        if(extras == null) {
            // Without extras there is nothing to load, so the activity closes at once.
            finish();
        } else {
            // The clients are set before loadUrl, so the first page's start and finish already
            // drive the loading indicator.
            initWebView();

            binding.setTitle(extras.getString(TITLE_EXTRA));

            String url = extras.getString(URL_EXTRA);
            binding.webView.loadUrl(url);
        }
    }

    private void initWebView() {
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoading();
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous page while the web view has history, and closes the activity
        // only from the first page.
        if(binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
