/*
 * Builds an upload request body from image URIs keyed by their index, wrapped with the cached
 * user's credentials. The result is serialized to JSON, encrypted with AesUtils, and written to
 * the sink as UTF-8 text. The body can be written more than once.
 */
package com.telvira.zhuzhuwang.business.store.bean;

import android.net.Uri;

import com.telvira.library.util.AesUtils;
import com.telvira.resource.network.body.UploadBody;
import com.telvira.resource.network.bean.UserBean;
import com.belvebex.library.json.JsonObject;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;

import okhttp3.MediaType;

public class ImageMultipartBody extends UploadBody {
    private JsonObject imageParams = new JsonObject();

    /**
     * Keys are list positions turned into strings, so two URIs give {"0": first, "1": second}.
     */
    public ImageMultipartBody(ArrayList<Uri> paths) {
        for (int i = 0; i < paths.size(); i++) {
            imageParams.put(String.valueOf(i), paths.get(i).toString());
        }
    }

    @Override
    public boolean isRepeatable() {
        return true;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("form-data");
    }

    @Override
    public void writeTo(okio.BufferedSink sink) throws IOException {
        // Credentials are added only when a cached user exists; without one the body carries just
        // the img entry.
        JsonObject parameters = new JsonObject(); // 最外层
        UserBean user = UserBean.loadFromCache();
        if (user != null) {
            parameters.put("token", user.token);
            parameters.put("userId", user.userId);
            parameters.put("shopId", user.shop.shopId);
        }
        parameters.put("img", imageParams);
        // Encryption failures are rethrown as IOException, the only checked type writeTo may
        // throw.
        try {
            okio.Buffer content = new okio.Buffer();
            Writer writer = new OutputStreamWriter(content.outputStream(), Charset.forName("utf-8"));
            writer.write(AesUtils.encrypt("", "", parameters.toString()));
            writer.close();
            sink.write(content.readByteString());
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
