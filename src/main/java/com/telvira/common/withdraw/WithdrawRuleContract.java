package com.telvira.common.withdraw;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;

public class WithdrawRuleContract {

	interface View2 extends Contract.View2<Presenter> {
		/**
		 * Called only on a successful load, with the fetched rule.
		 */
		void showRule(WithdrawRule rule);

		/**
		 * Called when the load fails, with the server's info, or null when no answer came.
		 */
		void showError(BasicInfo info);
	}

	interface Presenter extends Contract.Presenter {
		/**
		 * ruleType is sent as the form field "type".
		 */
		void loadRule(String ruleType);
	}
}
