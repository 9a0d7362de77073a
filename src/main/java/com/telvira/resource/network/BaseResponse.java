package com.telvira.resource.network;

import android.databinding.BaseObservable;

import com.belvebex.library.json.annotation.JsonField;
import com.telvira.library.proxy.basic.BasicInfo;

/**
 * Base of every answer of the app's API: {"info": {"code": 0, "name": "..."}, ...its own fields}.
 * Observable, so that bindings show an answer's changes.
 */
public class BaseResponse extends BaseObservable {

    /**
     * The answer's status. What its code means (success, a lost session) is decided by BasicInfo.
     */
    @JsonField(name = "info") public BasicInfo info = new BasicInfo();

    /**
     * The address of an uploaded file (fileUpload.action).
     */
    @JsonField(name = "url") public String url;

}
