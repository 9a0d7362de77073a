/*
 * Retrofit declarations for the mail record endpoints; both post form fields and return RxJava
 * Observables of parsed responses.
 */
package com.telvira.zhuzhuwang.business.mail;

import com.telvira.zhuzhuwang.business.mail.records.MailDetail;
import com.telvira.zhuzhuwang.business.mail.records.MailList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The shop's mail (sender log) records: a page of them, filtered by a keyword, and one by its id.
 */
public interface MailRecordApi {
    /**
     * pageNum is the adapter's current page when called from MailRecordActivity.
     */
    @FormUrlEncoded
    @POST("getBillSenderLogList.action")
    Observable<MailList> getMailRecords(@Field("keyword") String keyword, @Field("pageNum") int pageNum);

    /**
     * recordId goes out under the form key logId.
     */
    @FormUrlEncoded
    @POST("getBillSenderLogInfo.action")
    Observable<MailDetail> getMailRecordById(@Field("logId") String recordId);
}
