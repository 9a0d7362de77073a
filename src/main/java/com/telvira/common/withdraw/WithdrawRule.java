/*
 * Server response holding a withdrawal rule article, with articleTitle mapped to title and
 * articleContent to content.
 */
package com.telvira.common.withdraw;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class WithdrawRule extends BaseResponse {

	@JsonField(name = "articleTitle")
	public String title;

	@JsonField(name = "articleContent")
	public String content;
}
