package com.telvira.library.proxy.basic;

import com.belvebex.library.json.annotation.JsonField;

/**
 * Base of every answer: {"status": {"code": 0, "msg": "..."}, ...the answer's own fields}.
 */
public class BaseModel {

    @JsonField(name = "status")
    public BasicInfo data;
}
