package com.telvira.common.withdraw;

import com.telvira.resource.lifecycle.Contract;

public class WithdrawRuleContract {

	interface View2 extends Contract.View2<Presenter> {
		/**
		 * Called only on a successful load, with the fetched rule.
		 */
		void showRule(WithdrawRule rule);
	}

	interface Presenter extends Contract.Presenter {
		/**
		 * ruleType is sent as the form field "type".
		 */
		void loadRule(String ruleType);
	}
}
