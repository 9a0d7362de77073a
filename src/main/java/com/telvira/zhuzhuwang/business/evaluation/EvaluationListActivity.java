/*
 * Hosts the evaluation-management screen: it sets the titled layout with back navigation, then
 * connects a three-tab pager of comment lists to the tab layout.
 */
package com.telvira.zhuzhuwang.business.evaluation;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.ActivityEvaluationListBinding;

public class EvaluationListActivity extends BaseActivity<CommentContract.Presenter> {

	private ActivityEvaluationListBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, AppResources.LayoutRes.business_activity_evaluation_list);
		binding.setTitle(getString(AppResources.StringRes.business_evaluation_management));
		binding.setBackNavigation(createBackNavigation());

		setupPager();
	}

	private void setupPager() {
		CommentPagerAdapter adapter = new CommentPagerAdapter(getSupportFragmentManager());
		binding.viewPager.setAdapter(adapter);
		// Called after setAdapter so the tabs are built from the adapter's pages and take their
		// text from getPageTitle.
		binding.tabLayout.setupWithViewPager(binding.viewPager);
	}
}
