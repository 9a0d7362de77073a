/*
 * Shows a sign-in help page: starting the activity triggers a refresh whose task asks the
 * presenter for the help text, and the presenter calls back into showSignHelp or showError, which
 * end the refresh. The refresh layout holds the running subscription and cancels it through
 * onCancel.
 */
package com.telvira.zhuzhuwang.mine.sign.help;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivitySignHelpBinding;
import com.telvira.zhuzhuwang.mine.bean.ExplainListBean;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class SignHelpActivity extends BaseActivity<SignHelpContract.Presenter>
        implements SignHelpContract.View2 {
    private ActivitySignHelpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_help);
        binding.setPresenter(createBackNavigation());
        // Built before the refresh starts, because the refresh task below calls
        // presenter.loadData().
        new SignHelpPresenter(this);

        setupRefresh();
        // Runs only after setupRefresh has installed the task, so the first refresh has something
        // to execute.
        binding.refreshLayout.startRefresh();
    }

    private void setupRefresh() {
        binding.refreshLayout.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // The returned subscription is what the layout hands back to onCancel, so a
                // cancelled refresh stops this exact request.
                return presenter.loadData();
            }

            @Override
            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });
    }

    @Override
    public void showSignHelp(ExplainListBean explainList) {
        // Ends the refresh before the content is read; only the first item is shown, and an empty
        // list shows nothing.
        binding.refreshLayout.finishRefresh(explainList.info);
        if (explainList.items.isEmpty()) {
            return;
        }
        binding.setTitle(explainList.items.get(0).explainTitle);
        // The description is rendered as HTML in the web view, not as plain text.
        binding.webView.loadData(explainList.items.get(0).explainDescribe, "text/html; charset=UTF-8", null);
    }

    @Override
    public void showError(BasicInfo basicInfo) {
        // basicInfo is null when the request failed with an exception rather than a server reply.
        binding.refreshLayout.finishRefresh(basicInfo);
    }
}
