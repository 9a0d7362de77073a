/*
 * payInfo is read once in onCreate and checked there before the web view is set up. The
 * WebViewClient callbacks therefore only run with a non-null payInfo that has a form and an h5Url.
 */
package com.telvira.zhuzhuwang.widget;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.SyxPayBinding;
import com.telvira.zhuzhuwang.widget.bean.SYXUnionPayInfoBean;

/**
 * Union pay page: posts the signed form of the "payInfo" extra to its h5Url in a web view. The
 * result goes back to the caller: RESULT_OK once the pay page hands the browser to the order's
 * notifyUrl (paid), RESULT_FIRST_USER when the form can't be built or the page fails to load,
 * RESULT_CANCELED when the user leaves.
 */
public class SYXPayActivity extends Activity {

    private SYXUnionPayInfoBean payInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SyxPayBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_syx_pay);
        payInfo = getIntent().getParcelableExtra("payInfo");
        byte[] form = payInfo == null ? null : payInfo.toFormBytes();
        // Ends at once when the extra, its form bytes or h5Url is missing; no page is loaded in
        // that case.
        if (form == null || payInfo.h5Url == null) {
            finishWith(RESULT_FIRST_USER);
            return;
        }
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith(payInfo.notifyUrl)) {
                    finishWith(RESULT_OK);
                    // Returning true keeps the web view from loading the notify page itself.
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                finishWith(RESULT_FIRST_USER);
            }
        });
        // The form bytes go as the body of a POST request to h5Url.
        binding.webView.postUrl(payInfo.h5Url, form);
    }

    private void finishWith(int resultCode) {
        // The result is set before finish, so the caller's onActivityResult gets this code.
        setResult(resultCode);
        finish();
    }
}
