/*
 * Adds to OkHttp's RequestBody a declaration of whether its content can be written repeatedly, and
 * gives MediaTypes.DEFAULT as the default content type.
 */
package com.telvira.resource.network.body;

import com.telvira.resource.network.MediaTypes;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public abstract class UploadBody extends RequestBody {

    /**
     * @return 此上传请求体的内容是否可重复写入。
     * */
    public abstract boolean isRepeatable();

    @Override
    public MediaType contentType() {
        return MediaTypes.DEFAULT;
    }
}
