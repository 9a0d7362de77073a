/*
 * Wraps the ExpressInfo found under the showapi_res_body key of the tracking lookup reply.
 */
package com.telvira.express.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class ExpressInfoResponse extends BaseResponse {

    @JsonField(name = "showapi_res_body")
    public ExpressInfo body;
}
