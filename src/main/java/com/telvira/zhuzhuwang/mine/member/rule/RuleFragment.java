/*
 * Displays one rule document chosen by a type string passed in its arguments. Once the view
 * exists, it creates its presenter, reads the type and starts a refresh. The refresh layout
 * obtains the load through the task listener. The presenter's callbacks then end the refresh and,
 * when items exist, show the first item's description as HTML.
 */
package com.telvira.zhuzhuwang.mine.member.rule;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.FragmentMemberRuleBinding;
import com.telvira.zhuzhuwang.mine.bean.ExplainListBean;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

/**
 * 会员规则子页面
 *
 */
public class RuleFragment extends BaseFragment<MemberRuleContract.MemberRulePresenter> implements MemberRuleContract.MemberRuleView {
    /**
     * Argument key for the rule type; RulePagerAdapter writes the same string literally.
     */
    public static final String RULE_TYPE_KEY = "ruleType";

    public static final String RULE_TYPE_TWO = "2";

    public static final String RULE_TYPE_THREE = "3";

    private FragmentMemberRuleBinding binding;
    /**
     * Stays "3" only when the fragment has no arguments bundle at all.
     */
    private String ruleType = RULE_TYPE_THREE;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_rule, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new MemberRulePresenterImpl(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A bundle without this key yields null from getString, and that null then replaces
            // the default.
            ruleType = bundle.getString(RULE_TYPE_KEY);
        }

        // The type is read before the listener is set and the refresh started, so the first load
        // already uses the argument's type.
        setupRefresh();
        binding.refreshLayout.startRefresh();
    }

    private void setupRefresh() {
        binding.refreshLayout.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // Called by the refresh layout to start a load; the Subscription returned here is
                // what onCancel later receives.
                return presenter.showMessage(ruleType);
            }

            @Override
            public void onCancel(Subscription task) {
                task.unsubscribe();
            }
        });
    }

    @Override
    public void showRules(ExplainListBean explainListBean) {
        // The refresh ends before the empty check, so an empty list still clears the loading state
        // while the WebView keeps whatever it showed before.
        binding.refreshLayout.finishRefresh(explainListBean.info);
        if (explainListBean.items.isEmpty()) {
            return;
        }
        // Only the first item is used. Its title goes to the binding and its description is rendered as
        // HTML in the WebView.
        binding.setUrl(explainListBean.items.get(0).explainTitle);
        binding.webView.loadData(explainListBean.items.get(0).explainDescribe, "text/html; charset=UTF-8", null);
    }

    @Override
    public void showError(BasicInfo basicInfo) {
        binding.refreshLayout.finishRefresh(basicInfo);
    }
}
