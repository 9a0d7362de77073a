/*
 * Handles responses from the WXCallbackActivity base. A response of type 5 counts as success only
 * when errCode is 0; every other response type is passed to super.onResp and then reported as a
 * failure. After one use, the static callback is cleared and the activity finishes.
 */
package com.telvira.library.social;

import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 微信支付需要使用的activity
 *
 */
public class WXPayEntryActivity extends com.umeng.socialize.weixin.view.WXCallbackActivity {

	/**
	 * The caller sets this before the response arrives, and it is cleared after each response, so
	 * it fires at most once.
	 */
	static public PayCallback callback;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		if (resp.getType() == 5) {
			if (resp.errCode == 0) {
				if (callback != null) {
					callback.onSuccess();
				}
				callback = null;
				finish();
				return;
			}
		} else {
			super.onResp(resp);
		}

		if (callback != null) {
			callback.onFailure();
		}
		callback = null;
		finish();
	}

	public interface PayCallback {
		void onSuccess();
		void onFailure();
	}
}
