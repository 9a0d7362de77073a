/*
 * Builds the request body for saving a store. The constructor copies every form value into one
 * JSON object. It adds the cached user's credentials, adds some optional keys only when they are
 * non-null, and turns each edited image list into an index-keyed object behind a 0/1 flag. writeTo
 * later serializes that object, encrypts the text with AesUtils and writes it as UTF-8 to the
 * sink, repeating this on every call.
 */
package com.telvira.zhuzhuwang.partner.store;

import android.net.Uri;

import com.telvira.resource.network.bean.UserBean;
import com.telvira.resource.network.body.UploadBody;
import com.telvira.library.util.AesUtils;
import com.belvebex.library.json.JsonObject;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;

public class StoreSaveBody extends UploadBody {

    /**
     * Filled once in the constructor and then only read, on each writeTo call.
     */
    private JsonObject params = new JsonObject();

    public StoreSaveBody(
            String shopId, String shopName, String linkman, String telphone, String mobile,
            String code, String areaId, String longitude, String latitude, String address,
            String shopCate, String mainBusiness, String remark, String businessStart,
            String businessEnd, String shopLogo,
            // Shop image
            boolean hasEditShopImg, ArrayList<Uri> shopImages,
            // Shop detail
            boolean hasEditShopDetail, ArrayList<Uri> shopDetailImages,
            // Shop license
            Uri licenseImage,
            // Shop protocol
            String protocolImage1, String protocolImage2, String protocolImage3,
            // Shop identity
            String cnyFrontImage, String cnyBackImage,
            // Shop authorize
            boolean doEditAuthorize, ArrayList<Uri> authorizeImages,
            // Shop bank
            String bankName, String bankAccount, String bankAccountName,
            int version) {
        // Without a cached user, the token, userId and partnerId keys are left out of the body.
        UserBean userBean = UserBean.loadFromCache();
        if (userBean != null) {
            params.put("token", userBean.token);
            params.put("userId", userBean.userId);
            params.put("partnerId", userBean.partner.partnerId);
        }

        // shopId is sent only when non-null; a null id leaves the key out entirely.
        if (shopId != null)
            params.put("shopId", shopId);
        params.put("shopName", shopName);
        params.put("linkman", linkman);
        params.put("telphone", telphone);
        params.put("mobile", mobile);
        params.put("code", code);
        if (areaId != null) {
            params.put("areaId", areaId);
        }
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("address", address);
        params.put("shopCate", shopCate);
        params.put("mainBusiness", mainBusiness);
        params.put("remark", remark);
        params.put("businessStart", businessStart);
        params.put("businessEnd", businessEnd);
        params.put("logo", shopLogo);
        if (protocolImage1 != null) {
            params.put("protocolImg1", protocolImage1);
        }
        if (protocolImage2 != null) {
            params.put("protocolImg2", protocolImage2);
        }
        if (protocolImage3 != null) {
            params.put("protocolImg3", protocolImage3);
        }
        if (cnyFrontImage != null) {
            params.put("identityFront", cnyFrontImage);
        }
        if (cnyBackImage != null) {
            params.put("identityBack", cnyBackImage);
        }
        // The bankName argument is stored under the bankId key.
        params.put("bankId", bankName);
        params.put("bankAccount", bankAccount);
        params.put("bankUser", bankAccountName);
        params.put("version", version);
        // The flag is always sent as 1 or 0; the image object follows only when the flag is 1.
        params.put("isEditImg", hasEditShopImg ? 1 : 0);
        if (hasEditShopImg) {
            // Store shop image
            JsonObject shopImageList = new JsonObject();
            // shopImages must be non-null when the flag is set. The keys are string indexes, so
            // two Uris give keys "0" and "1" mapped to their strings.
            for (int i = 0; i < shopImages.size(); ++i) {
                Uri uri = shopImages.get(i);
                shopImageList.put(String.valueOf(i), uri.toString());
            }
            params.put("img", shopImageList);
        }
        params.put("isEditDetail", hasEditShopDetail ? 1 : 0);
        if (hasEditShopDetail) {
            // Store shop detail image
            JsonObject shopDetailList = new JsonObject();
            // Same index-keyed layout as the shop images; shopDetailImages must be non-null here.
            for (int i = 0; i < shopDetailImages.size(); ++i) {
                Uri uri = shopDetailImages.get(i);
                shopDetailList.put(String.valueOf(i), uri.toString());
            }
            params.put("detailImg", shopDetailList);
        }
        params.put("isEditAuthorize", doEditAuthorize ? 1 : 0);
        if (doEditAuthorize) {
            // Store shop authorize image
            JsonObject shopAuthorizeList = new JsonObject();
            // Same index-keyed layout; authorizeImages must be non-null when doEditAuthorize is
            // true.
            for (int i = 0; i < authorizeImages.size(); ++i) {
                Uri uri = authorizeImages.get(i);
                shopAuthorizeList.put(String.valueOf(i), uri.toString());
            }
            params.put("authorizeImg", shopAuthorizeList);
        }
        // licenseImage must be non-null, because toString is always called on it.
        params.put("certificate", licenseImage.toString());
    }

    @Override
    public boolean isRepeatable() {
        // Returns true because writeTo rebuilds its output from params each time it runs.
        return true;
    }

    @Override
    public void writeTo(okio.BufferedSink sink) throws IOException {
        try {
            okio.Buffer buffer = new okio.Buffer();
            // The buffer collects the encrypted text as UTF-8 bytes before anything reaches the
            // sink.
            Writer writer = new OutputStreamWriter(buffer.outputStream(), Charset.forName("utf-8"));
            writer.write(AesUtils.encrypt("", "", params.toString()));
            // Closing flushes the writer's buffered characters into the buffer; without it,
            // readByteString could miss the tail of the text.
            writer.close();
            sink.write(buffer.readByteString());
        } catch (Exception e) {
            // Any failure is printed and not rethrown, so writeTo returns normally and the sink
            // may receive nothing.
            e.printStackTrace();
        }
    }

}
