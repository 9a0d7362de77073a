/*
 * Streams a file upload as one hand-built JSON object whose base64Str value is the file content,
 * so the file is never held in memory whole. writeTo first writes the opening fields: token and
 * userId from the cached UserBean when present, then dir and the type from FileUtil.getFileType.
 * It then appends the encoded file in chunks and closes the string and object.
 */
package com.telvira.resource.network.body;

import com.telvira.library.resource.codec.Base64Codec;
import com.telvira.library.util.FileUtil;
import com.telvira.resource.network.bean.UserBean;
import com.belvebex.library.json.annotation.JsonField;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Arrays;

import okhttp3.MediaType;
import okio.BufferedSink;
import okio.ByteString;

/**
 * 文件上传请求体。
 * <p>
 *     其内容结构如下所示：<br>
 *     {文件信息JSON串{@code <}文件体编码{@code >}}<br>
 *     其中的文件体编码步骤如下：<br>
 *     1.先将文件体以二进制块{@code <}每块最多3000byte{@code >}
 *     读取到内存中；<br>
 *     2.再将内存中的二进制块进行Base64编码操作；<br>
 *     3.最后在将编码后的字符串进行URL编码。
 * </p>
 * */
public class FileUploadBody extends UploadBody {

    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_DOCUMENT = 4;
    public static final int TYPE_ARCHIVE = 5;
    public static final int TYPE_OTHER = 6;
    public static final int TYPE_ALL = 15;

    @JsonField(name="dir") private int dir;/*文件所属目录类型*/

    private File file;

    public FileUploadBody() {}
    public FileUploadBody(File file, int dir) {
        this.file = file;
        this.dir = dir;
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("form-data");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        final UserBean user = UserBean.loadFromCache();
        // Without a cached user, token and userId are left out and the object starts with dir.
        if (user != null) {
            builder.append("\"token\":\"").append(user.token).append("\",");
            builder.append("\"userId\":\"").append(user.userId).append("\",");
        }
        builder.append("\"dir\":").append(dir).append(",");
        builder.append("\"fileType\":\"").append(FileUtil.getFileType(file.getPath())).append("\",");
        builder.append("\"base64Str\":\"");
        final byte[] bytes = builder.toString().getBytes();
        sink.write(ByteString.of(bytes, 0, bytes.length));
        final InputStream is = new FileInputStream(file);
        try {
            // 最大传输单元，3000byte为预估内存最大占用
            final int mtu = 3000;
            final byte[] src = new byte[mtu];
            int len;
            // A short read of 1200 bytes is copied to a 1200-byte array, so the stale tail of src
            // is never encoded. A full 3000-byte chunk is 1000 three-byte groups and encodes to
            // 4000 characters with no padding, so consecutive chunks join into one Base64 string.
            while ((len = is.read(src)) != -1) {
                final char[] data = Base64Codec.encode(len != src.length ? Arrays.copyOf(src, len) : src);
                // URL-encoding escapes characters of the Base64 text that are not URL-safe;
                // flushing each chunk means only one chunk is held at a time.
                final byte[] encodeBuf = URLEncoder.encode(new String(data, 0, data.length), "utf-8").getBytes();
                sink.write(ByteString.of(encodeBuf, 0, encodeBuf.length));
                sink.flush();
            }
        } finally {
            // The file is closed even when a read or write throws, and the closing quote and brace
            // are written only on success.
            is.close();
        }
        final byte[] endBytes = "\"}".getBytes();
        sink.write(ByteString.of(endBytes, 0, endBytes.length));
    }
}
