/*
 * One page of mail summaries from the server, together with the page count the server reports;
 * status fields come from BaseResponse.
 */
package com.telvira.zhuzhuwang.business.mail.records;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

/**
 * 邮件列表
 */
public class MailList extends BaseResponse {

	@JsonField(name = "queryList")
	public ArrayList<MailSummary> queryList;
	@JsonField(name = "pageCount")
	public int pageCount;

}
