/*
 * Shows a withdrawal rule, chosen by a type string from the intent, as a title and an HTML page.
 * onCreate creates the presenter and then starts the refresh layout, whose task asks the presenter
 * to load the rule. The presenter answers with showRule, which ends the refresh and renders the
 * article, or with showError, which ends the refresh with the error info.
 */
package com.telvira.common.withdraw;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.telvira.common.R;
import com.telvira.common.address.binding.WithdrawRuleBinding;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.HtmlUtils;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class WithdrawRuleActivity
        extends BaseActivity<WithdrawRuleContract.Presenter>
        implements WithdrawRuleContract.View2 {

    public static final String EXTRA_TYPE = "type";

    private WithdrawRuleBinding binding;
    private String ruleType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.common_activity_withdraw_rule);
        binding.setCallback(createBackNavigation());

        new WithdrawRulePresenter(this);

        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            // Without extras there is no rule type to request, so the screen closes before any
            // load is set up.
            finish();
            return;
        }

        // Null when the extras lack this key.
        ruleType = extras.getString(EXTRA_TYPE);
        setupLoadTask();
        // Must follow setupLoadTask so the refresh layout already has its task listener when
        // refreshing starts.
        binding.refreshLayout.startRefresh();
    }

    private void setupLoadTask() {
        binding.refreshLayout.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                presenter.loadRule(ruleType);
                return null;
            }

            @Override
            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });
    }

    @Override
    public void showRule(WithdrawRule rule) {
        binding.refreshLayout.finishRefresh();
        binding.setTitle(rule.title);
        // The content is first converted to HTML and then prepared for loadData, which takes the
        // page as a data string with the given MIME type and charset.
        String html = HtmlUtils.toHtml(rule.content);
        binding.webView.loadData(HtmlUtils.forLoadData(html), "text/html; charset=UTF-8", null);
    }

    @Override
    public void showError(BasicInfo info) {
        // Ends the refreshing state with the info passed from the presenter's failure or error
        // branch.
        binding.refreshLayout.finishRefresh(info);
    }
}
