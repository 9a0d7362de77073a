/*
 * Shows a banner's web page in a WebView and bridges it to native screens. onCreate reads the
 * title, URL, picture URL and objId extras, builds the share button and WebView, then loads the
 * URL with platform and login parameters appended. Page links carrying shopId or goodsId open
 * native store or goods screens, and the page's JavaScript calls the "app" object to claim prizes,
 * trigger login or open lottery records. Share success and points prizes go through the presenter,
 * which answers via showShareInfo and showPrize.
 */
package com.telvira.zhuzhuwang.index.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.library.social.ShareDialog;
import com.telvira.library.social.SocialUtils;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityWebBinding;
import com.telvira.zhuzhuwang.index.store.info.StoreInfoActivity;
import com.telvira.zhuzhuwang.mine.bean.LotteryRecord;
import com.telvira.zhuzhuwang.mine.bean.ShopPoints;
import com.telvira.zhuzhuwang.mine.lottery.LotteryDrawDialog;
import com.telvira.zhuzhuwang.mine.lottery.LotteryDrawScoreDialog;
import com.telvira.zhuzhuwang.mine.lottery.LotteryRecordActivity;

/**
 * Banner的网页
 **/
public class BannerWebActivity extends BaseActivity<BannerWebContract.View2> implements BannerWebContract.Presenter {
    /**
     * Intent extra keys read in onCreate; KEY_TITLE's value ends up in the binding's url property,
     * not in the url field.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_URL = "url";
    public static final String KEY_PICTURE_URL = "pictureUrl";
    public static final String KEY_OBJ_ID = "objId";

    private ActivityWebBinding binding;
    /**
     * Raw banner URL as passed in, kept without the appended parameters so appendShareUserId can
     * build the shared link from it.
     */
    private String url;

    private String pictureUrl;
    private String objId;
    /**
     * Set when the share dialog is shown, so onSuccess can dismiss that same dialog.
     */
    private ShareDialog shareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        binding.setSecondHandler(createBackNavigation());

        // Without extras there is no URL to load, so the screen closes at once.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
        } else {
            // Constructed before the share button and WebView callbacks exist, because those
            // callbacks call presenter.
            new BannerWebPresenter(this);

            initShareButton();
            // The WebView clients and the "app" bridge are installed before the first loadUrl so
            // the first page already sees them.
            initWebView();

            binding.setUrl(extras.getString(KEY_TITLE));
            url = extras.getString(KEY_URL);
            pictureUrl = extras.getString(KEY_PICTURE_URL);
            objId = extras.getString(KEY_OBJ_ID);
            binding.webView.loadUrl(appendFromParams(url));
        }
    }


    // 分享按钮
    private void initShareButton() {
        TitleBarConfig config = TitleBarConfig
                .fromIconRes(this, R.mipmap.ic_web_share)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The title extra stored via binding.setUrl is read back with
                        // binding.getUrl() and passed twice, along with the share link that
                        // carries the current user's id.
                        shareDialog = ShareDialog.show(BannerWebActivity.this,
                                appendShareUserId(url),
                                binding.getUrl(), binding.getUrl(), pictureUrl,
                                new SocialUtils.ShareCallback() {
                                    @Override
                                    public void onStart2() {
                                    }

                                    @Override
                                    public void onFinish() {
                                    }

                                    @Override
                                    public void onSuccess() {
                                        // The share-reward request is only sent for a cached user
                                        // and a non-empty objId; the dialog is dismissed either
                                        // way.
                                        if (UserBean.loadFromCache() != null && !StringUtils.isEmpty(objId)) {
                                            presenter.loadShareInfo(objId);
                                        }
                                        shareDialog.dismiss();
                                    }

                                    @Override
                                    public void onError2(String e) {
                                        showMessage(e);
                                    }
                                }
                        );
                    }
                });
        binding.setHandler(config);
    }

    /**
     * 加载
     **/
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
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

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // getQueryParameter throws on opaque URIs such as mailto: links, so
                // non-hierarchical URIs get null ids and fall through to loadUrl.
                Uri uri = Uri.parse(url);
                String shopId = uri.isHierarchical() ? uri.getQueryParameter("shopId") : null;
                String goodsId = uri.isHierarchical() ? uri.getQueryParameter("goodsId") : null;
                // shopId wins over goodsId when a link carries both; e.g. "...?shopId=5&goodsId=9"
                // opens the store screen.
                if (StringUtils.isNotEmpty(shopId)) {
                    ProviderBase.instance.toStoreInfo(BannerWebActivity.this, shopId);
                } else if (StringUtils.isNotEmpty(goodsId)) {
                    ProviderBase.instance.toGoodsInfo(BannerWebActivity.this, goodsId);
                } else {
                    view.loadUrl(url);
                }

                // Always true, so the WebView never navigates on its own; plain links are reloaded
                // through view.loadUrl without appendFromParams.
                return true;
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient());

        // Android5.0以上可以加载https的http图片
        if (Build.VERSION.SDK_INT >= 21)
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // 支持js
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Exposed to page JavaScript as window.app; bridge methods run on a WebView background
        // thread, which is why each body is posted to the UI thread.
        binding.webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void receivePrize(final String subTitle,
                                     final String createTime,
                                     final String expireTime,
                                     final String goodsId,
                                     final String prizeType,
                                     final String recordId) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A "POINTS" prize is claimed on the server and shown as a score dialog
                        // once showPrize is called; any other type opens a draw dialog built from
                        // the page's fields.
                        if ("POINTS".equals(prizeType)) {
                            presenter.loadPrize(goodsId);
                        } else {
                            new LotteryDrawDialog(BannerWebActivity.this,
                                    new LotteryRecord(goodsId, subTitle, createTime, expireTime))
                                    .setCallback(new LotteryDrawDialog.DrawCallback() {
                                        @Override
                                        public void onPrizeSelected(String storeId) {
                                            Intent intent = new Intent(BannerWebActivity.this,
                                                    StoreInfoActivity.class);
                                            // StoreInfoActivity reads the chosen store under the
                                            // "storeId" extra.
                                            intent.putExtra("storeId", storeId);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onDrawAgain() {
                                        }
                                    })
                                    .show();
                        }
                    }
                });
            }

            @JavascriptInterface
            public void initLogin() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        checkLogin();
                    }
                });
            }

            @JavascriptInterface
            public void lotteryRecord() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The record list opens only when checkLogin() returns false.
                        if (!checkLogin()) {
                            Intent intent = new Intent(getContext(), LotteryRecordActivity.class);
                            startActivity(intent);
                        }
                    }
                });
            }
        }, "app");
    }

    // 添加分享人ID
    private String appendShareUserId(String url) {
        // A null or empty URL, or no cached user, returns the URL unchanged.
        UserBean userBean = UserBean.loadFromCache();
        if (!StringUtils.isEmpty(url) && userBean != null) {
            StringBuilder sb = new StringBuilder(url);
            if (url.contains("?")) {
                sb.append("&shareUserId=");
            } else {
                sb.append("?shareUserId=");
            }
            url = sb.append(UserBean.loadFromCache().userId).toString();
        }
        return url;
    }

    // 标明设备平台，增加登录用户ID
    private String appendFromParams(String url) {
        if (!StringUtils.isEmpty(url)) {
            StringBuilder sb = new StringBuilder(url);
            if (url.contains("?")) {
                sb.append("&from=").append("android");
            } else {
                sb.append("?from=").append("android");
            }
            if (UserBean.loadFromCache() != null) {
                sb.append("&loginUserId=").append(UserBean.loadFromCache().userId);
            }
            url = sb.toString();
        }
        return url;
    }

    @Override
    public void showShareInfo(BasicInfo shareInfo) {
        // Only a non-empty name from the reward response is shown as a message.
        if (!StringUtils.isEmpty(shareInfo.name)) {
            showMessage(shareInfo.name);
        }
    }

    @Override
    public void showPrize(ShopPoints prize) {
        new LotteryDrawScoreDialog(this, prize.points).show();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's history first and leaves the screen only when there is
        // none.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful login recreates the activity so onCreate runs again and appendFromParams
        // rebuilds the URL from the cached user; any other login result closes the page.
        if (requestCode == LOGIN_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                recreate();
            } else {
                finish();
            }
        } else {
            // 分享的回调
            SocialUtils.onActivityResult2(this, requestCode, resultCode, data);
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
