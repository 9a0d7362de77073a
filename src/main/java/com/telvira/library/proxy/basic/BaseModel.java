/*
 * Answer beans extend this, so the "info" object is parsed into data while the answer's own fields
 * sit beside it.
 */
package com.telvira.library.proxy.basic;

import android.databinding.BaseObservable;

import com.belvebex.library.json.annotation.JsonField;

/**
 * Base of every answer: {"info": {"code": 0, "name": "..."}, ...the answer's own fields}.
 * Observable, so that bindings show a model's changes.
 */
public class BaseModel extends BaseObservable {

    /**
     * Created along with the model, so data is present until something replaces it.
     */
    @JsonField(name = "info")
    public BasicInfo data = new BasicInfo();
}
