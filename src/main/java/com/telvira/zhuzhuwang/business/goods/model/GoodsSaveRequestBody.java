/*
 * Request body for saveGoods. The constructor gathers the cached user's token, userId and shopId
 * plus every goods field into one JsonObject. writeTo then writes that object's JSON text, passed
 * through AesUtils.encrypt, as UTF-8. Image and detail lists become nested objects keyed by their
 * position.
 */
package com.telvira.zhuzhuwang.business.goods.model;

import android.net.Uri;

import com.telvira.library.util.AesUtils;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.resource.network.body.UploadBody;
import com.belvebex.library.json.JsonObject;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;

import okhttp3.MediaType;
import okio.Buffer;
import okio.BufferedSink;

public class GoodsSaveRequestBody extends UploadBody {
    /**
     * Built once in the constructor. writeTo only reads it.
     */
    private JsonObject params;

    public GoodsSaveRequestBody(String goodsId, String imgUrl, String goodsName, String remark,
                                String profiles, String cateId, String price, String priceOld,
                                String saleType,
                                boolean isEditImg, ArrayList<Uri> imgs,
                                boolean isEditDetail, ArrayList<Uri> details) {
        params = new JsonObject();

        // Without a cached user the auth fields are left out. shopId additionally needs the user
        // to have a shop.
        UserBean userBean = UserBean.loadFromCache();
        if (userBean != null) {
            params.put("token", userBean.token);
            params.put("userId", userBean.userId);

            if (userBean.shop != null) {
                params.put("shopId", userBean.shop.shopId);
            }
        }

        // goodsId is added only when non-null. The fields after it are put unconditionally.
        if (goodsId != null)
            params.put("goodsId", goodsId);
        params.put("imgUrl", imgUrl);
        params.put("goodsName", goodsName);
        params.put("remark", remark);
        params.put("profiles", profiles);
        params.put("cateId", cateId);
        params.put("price", price);
        params.put("priceOld", priceOld);
        params.put("saleType", saleType);
        // Boolean flags are sent as 1 or 0.
        params.put("isEditImg", isEditImg ? 1 : 0);
        params.put("isEditDetail", isEditDetail ? 1 : 0);

        JsonObject imgParams = new JsonObject();
        // For example, two image Uris become keys 0 and 1 under img, each holding the Uri's
        // toString. imgs and details must be non-null.
        for (int i = 0; i < imgs.size(); ++i) {
            imgParams.put(String.valueOf(i), imgs.get(i).toString());
        }
        params.put("img", imgParams);

        JsonObject detailParams = new JsonObject();
        for (int i = 0; i < details.size(); ++i) {
            detailParams.put(String.valueOf(i), details.get(i).toString());
        }
        params.put("detail", detailParams);
    }

    @Override
    public boolean isRepeatable() {
        // writeTo reads params without changing them, so the body can be written again.
        return true;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("form-data");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        try {
            // The body is the encrypted JSON text of the parameters
            Buffer buffer = new Buffer();
            Writer writer = new OutputStreamWriter(buffer.outputStream(), Charset.forName("utf-8"));
            writer.write(AesUtils.encrypt("", "", params.toString()));
            // Closing flushes the writer into the buffer before the bytes are copied to the sink.
            // Without it, text could stay inside the OutputStreamWriter.
            writer.close();
            sink.write(buffer.readByteString());
        } catch (Exception e) {
            // Any failure, including one from encryption, is wrapped in IOException, the only
            // checked exception writeTo declares.
            throw new IOException(e);
        }
    }
}
