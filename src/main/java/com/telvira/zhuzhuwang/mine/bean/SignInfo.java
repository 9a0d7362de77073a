/*
 * Sign-in summary response with the counts as strings and signRecordList holding one string per
 * record; the key signContinute is read into signContinue.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;
import java.util.ArrayList;

public class SignInfo extends BaseResponse {
    @JsonField(name = "signSum")
    public String signSum;
    @JsonField(name = "signContinute")
    public String signContinue;
    @JsonField(name = "pointSum")
    public String pointSum;
    @JsonField(name = "signRecordList")
    public ArrayList<String> signRecordList;
}
