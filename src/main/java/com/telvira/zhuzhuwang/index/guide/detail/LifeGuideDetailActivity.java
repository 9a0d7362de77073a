/*
 * Shows one life-guide article. The article id comes from the launching intent, and a
 * pull-to-refresh layout starts the load through the presenter, which reports back through
 * showArticle or showError. Tapping favour sends a request only after the login check. Its outcome
 * flips the local like flag and returns the new state to the caller as the activity result. The
 * menu icon opens the guide list.
 */
package com.telvira.zhuzhuwang.index.guide.detail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.HtmlUtils;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.network.BaseResponse;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.LifeCircleDetailBinding;
import com.telvira.zhuzhuwang.index.bean.ArticleBean;
import com.telvira.zhuzhuwang.index.guide.LifeGuideListActivity;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class LifeGuideDetailActivity extends BaseActivity<LifeGuideDetailContract.Presenter>
        implements LifeGuideDetailContract.View2 {

    /**
     * Extra key the launcher supplies. An intent with no extras at all finishes the screen, but
     * extras lacking this key still proceed with a null id.
     */
    public static final String EXTRA_ARTICLE_ID = "articleId";
    /**
     * Result extra key. It carries the article's like state after a favour change and is returned
     * with RESULT_OK.
     */
    public static final String EXTRA_FAVOUR = "favour";

    private LifeCircleDetailBinding binding;
    /**
     * Last article delivered by showArticle. It stays null until a load succeeds, and
     * onFavourResult skips its update while it is null.
     */
    private ArticleBean article;
    private String articleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_life_circle_detail);
        binding.setToolbarModel(TitleBarConfig.createBackButton(this));

        // Built before the refresh starts, because the refresh task calls presenter.loadDetail.
        new LifeGuideDetailPresenterImpl(this);
        
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
        } else {
            articleId = bundle.getString(EXTRA_ARTICLE_ID);
            
            initMenu();
            initRefresh();
            initFavour();
            initComment();

            // Starts the refresh, which drives the task registered in initRefresh.
            binding.refreshLayout.startRefresh();
        }
    }

    private void initMenu() {
        //初始化菜单，点击打开生活指南列表
        binding.setModel(TitleBarConfig
                .fromIcon(ContextCompat.getDrawable(this, R.mipmap.ic_menu_life_circle))
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(LifeGuideDetailActivity.this, LifeGuideListActivity.class);
                        startActivity(intent);
                    }
                }));
    }

    private void initRefresh() {
        // The layout gets the request's Subscription from getTask and hands it back to onCancel,
        // so an in-flight load can be unsubscribed.
        binding.refreshLayout.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return presenter.loadDetail(articleId);
            }

            @Override
            public void onCancel(Subscription task) {
                //取消网络请求
                task.unsubscribe();
            }
        });
    }

    private void initFavour() {
        binding.setFavourListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFavour();
            }
        });
    }

    private void initComment() {
        binding.setCommentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void toggleFavour() {
        // The favour request goes out only when checkLogin() returns false. The outcome arrives in
        // onFavourResult.
        if (!checkLogin()) presenter.setFavour(articleId);
    }

    @Override
    public void showArticle(ArticleBean bean) {
        // Kept so a later favour result can flip this article's like flag.
        article = bean;
        //停止刷新动画
        binding.refreshLayout.finishRefresh();
        //设置标题
        binding.setTitle(bean.articleTitle);
        //加载HTML
        binding.webView.loadData(HtmlUtils.forLoadData(HtmlUtils.toHtml(bean.articleContent)), "text/html; charset=UTF-8", null);
        binding.setBean(bean);
    }

    @Override
    public void showError(BaseResponse response) {
        // A null response is a network error; the refresh views read the answer's status.
        binding.refreshLayout.finishRefresh(response != null ? response.info : null);
    }

    @Override
    public void onFavourResult(BasicInfo basicInfo) {
        // The message is shown even before any article has loaded. Only the toggle and the result
        // need the article.
        showMessage(basicInfo.name);
        if (article == null) return;

        // Flips the local state without reloading, so the returned extra matches the toggle the
        // server reported.
        article.toggleLike();

        Intent data = new Intent();
        data.putExtra(EXTRA_FAVOUR, article.getIsLike());
        // Each toggle overwrites the result, so the caller sees only the final like state.
        setResult(RESULT_OK, data);
    }
}
