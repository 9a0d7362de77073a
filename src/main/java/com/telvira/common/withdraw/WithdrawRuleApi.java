/*
 * Retrofit declaration that posts the rule type as a form field and emits the parsed WithdrawRule.
 */
package com.telvira.common.withdraw;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WithdrawRuleApi {

	@FormUrlEncoded
	@POST("getWithdrawRuleDesc.action")
	Observable<WithdrawRule> fetchRule(@Field("type") String ruleType);
}
