/*
 * One list row for a mail: the receiver, courier, send number, send time and log id, each read
 * from the JSON key of the same name.
 */
package com.telvira.zhuzhuwang.business.mail.records;

import com.belvebex.library.json.annotation.JsonField;

/**
 * 邮件摘要
 */
public class MailSummary {

	@JsonField(name = "receiver")
	public String receiver;
	@JsonField(name = "expressName")
	public String expressName;
	@JsonField(name = "sendSn")
	public String sendSn;
	@JsonField(name = "sendTime")
	public String sendTime;
	@JsonField(name = "logId")
	public String logId;

}
