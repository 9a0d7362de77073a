/*
 * Holds the JSON response for one mail record. It carries the sender's and receiver's names,
 * phones and address parts, then the courier name, send number, send time, category and log id.
 * Each field is read from the JSON key of the same name. Status info comes from BaseResponse, and
 * MailInfoActivity binds the whole object to its layout.
 */
package com.telvira.zhuzhuwang.business.mail.records;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

/**
 * 邮件详情
 */
public class MailDetail extends BaseResponse {

	/**
	 * 物流信息
	 */
	@JsonField(name = "sender")
	public String sender;
	@JsonField(name = "senderMobile")
	public String senderMobile;
	/**
	 * The address arrives as separate province, city and region names plus a street address.
	 */
	@JsonField(name = "senderProvinceName")
	public String senderProvinceName;
	@JsonField(name = "senderCityName")
	public String senderCityName;
	@JsonField(name = "senderRegionName")
	public String senderRegionName;
	@JsonField(name = "senderAddr")
	public String senderAddr;
	@JsonField(name = "receiver")
	public String receiver;
	@JsonField(name = "receiverMobile")
	public String receiverMobile;
	@JsonField(name = "receiverProvinceName")
	public String receiverProvinceName;
	@JsonField(name = "receiverCityName")
	public String receiverCityName;
	@JsonField(name = "receiverRegionName")
	public String receiverRegionName;
	@JsonField(name = "receiverAddr")
	public String receiverAddr;

	/**
	 * 邮件信息
	 */
	@JsonField(name = "expressName")
	public String expressName;
	/**
	 * These are the same keys that MailSummary reads for a list row.
	 */
	@JsonField(name = "sendSn")
	public String sendSn;
	@JsonField(name = "sendTime")
	public String sendTime;
	@JsonField(name = "cateName")
	public String cateName;
	@JsonField(name = "logId")
	public String logId;

}
