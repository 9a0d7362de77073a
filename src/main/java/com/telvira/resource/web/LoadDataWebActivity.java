/*
 * Shows an HTML fragment passed in the launching intent inside a WebView, with a title and back
 * navigation bound through the layout's data binding. A launch without extras closes the screen at
 * once.
 */
package com.telvira.resource.web;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.telvira.resource.R;
import com.telvira.resource.binding.LoadDataWebBinding;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.HtmlUtils;

public class LoadDataWebActivity extends BaseActivity {

    public static final String TITLE_KEY = "title";
    public static final String CONTENT_KEY = "content";

    private LoadDataWebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (LoadDataWebBinding) DataBindingUtil.setContentView(this, R.layout.activity_load_data_web);
        binding.setDetailModel(createBackNavigation());

        Bundle data = getIntent().getExtras();
        if (data == null) {
            finish();
        } else {
            // The title extra goes to the binding's url variable, and a missing key yields null.
            binding.setUrl(data.getString(TITLE_KEY));

            String content = data.getString(CONTENT_KEY);
            binding.webView.setWebChromeClient(new WebChromeClient());
            binding.webView.setWebViewClient(new WebViewClient());
            // The content is wrapped by HtmlUtils.toHtml, then prepared by forLoadData before
            // loadData, with UTF-8 declared in the MIME type.
            binding.webView.loadData(HtmlUtils.forLoadData(HtmlUtils.toHtml(content)), "text/html; charset=UTF-8", null);
        }
    }
}
