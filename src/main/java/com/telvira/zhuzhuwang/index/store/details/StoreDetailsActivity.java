/*
 * Shows a store's detail page as HTML in a WebView and opens the store's pictures in a full-screen
 * viewer when the page asks for them. onCreate reads the store name and id from the intent and
 * gives the id to a StoreDetailsPresenter. It then installs a refresh task and the WebView before
 * starting a refresh, which runs the task and so the presenter's loadStore. The result arrives in
 * showStore, which keeps the bean, renders its HTML and ends the refresh, while showError only
 * ends the refresh. Script in the page calls startFunction with a picture index, and the kept bean
 * supplies the image list.
 */
package com.telvira.zhuzhuwang.index.store.details;

import rx.Subscription;
import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import cn.valdevia.library.picture.viewer.SPViewer;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.HtmlUtils;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityStoreDetailsBinding;
import com.telvira.zhuzhuwang.index.bean.ImageResultBean;
import com.belvebex.library.refresh.CancelableTask;


public class StoreDetailsActivity extends BaseActivity<StoreDetailsContract.StoreDetailsPresenterApi>
        implements StoreDetailsContract.StoreDetailsView
{
    public static final String EXTRA_STORE_NAME = "storeName";
    public static final String EXTRA_STORE_ID   = "storeId";

    private ActivityStoreDetailsBinding binding;
    private ImageResultBean store;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_details);
        binding.setTitleBar(TitleBarConfig.createBackButton(this));
        binding.setTitle(getIntent().getStringExtra(EXTRA_STORE_NAME));
        new StoreDetailsPresenter(this);

        // The id must be set before startRefresh below, because the load task sends whatever id
        // the presenter holds.
        presenter.setStoreId(getIntent().getStringExtra(EXTRA_STORE_ID));
        setupLoader();
        setupWebView();
        binding.refreshLayout.startRefresh();
    }

    private void setupLoader()
    {
        // getTask returns the running Subscription, and onCancel receives that same object back
        // and unsubscribes it, so a cancelled refresh stops the request.
        binding.refreshLayout.setOnTaskListener(new CancelableTask()
            {
                @Override
                public Object getTask()
                { return loadStore(); }

                @Override
                public void onCancel(Object task)
                { onCancel((Subscription) task); }

                public Subscription loadStore()
                { return presenter.loadStore(); }

                public void onCancel(Subscription task)
                { task.unsubscribe(); }
            });
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    private void setupWebView()
    {
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Exposes the object returned by getContext() to page script under the name android.
        binding.webView.addJavascriptInterface(getContext(), "android");
    }

    @JavascriptInterface
    public void startFunction(final int position)
    {
        // Methods called from page script do not run on the main thread, so the viewer is started
        // through runOnUiThread.
        runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // store stays null until the first showStore, so calls from the page before
                    // the data arrives do nothing.
                    if (null != store)
                    {
                        SPViewer.newDarkBuilder().showEditButton(false).
                                uris(store.toUriList()).
                                position(position).
                                start(StoreDetailsActivity.this);
                    }
                }
            });
    }

    @Override
    public void showStore(ImageResultBean store)
    {
        this.store = store;
        // The HTML built by the bean is prepared by HtmlUtils.forLoadData and loaded with UTF-8
        // stated in the MIME type.
        binding.webView.loadData(HtmlUtils.forLoadData(store.toHtml()), "text/html; charset=UTF-8", null);
        binding.refreshLayout.finishRefresh(store.info);
    }

    @Override
    public void showError(BasicInfo info)
    { binding.refreshLayout.finishRefresh(info); }
}
