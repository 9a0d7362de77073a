/*
 * A list of image URLs from a response, turned either into an HTML fragment for a web view or into
 * a Uri list.
 */
package com.telvira.zhuzhuwang.index.bean;

import android.net.Uri;
import android.text.TextUtils;

import com.telvira.library.util.StringUtils;
import com.telvira.resource.network.ListResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

/**
 * 图片信息
 */
public class ImageResultBean extends ListResponse {
    @JsonField(name = "result")
    public ArrayList<ImageItemBean> images;

    /**
     * Each URL is HTML-escaped and given an onclick that calls window.android.startFunction with
     * its list position, so the page can report which image was tapped; the leading style block
     * scales images to the view width.
     */
    public String toHtml() {
        StringBuilder builder = new StringBuilder();
        builder.append("<style>img{display: inline;height: auto;max-width: 100%;}*{word-break:break-word;}</style>");
        for (ImageItemBean item : images) {
            String src = item.imgUrl == null ? null : TextUtils.htmlEncode(item.imgUrl);
            builder.append("<img src=\"").append(src).append("\" onclick=\"window.android.startFunction(").append(images.indexOf(item)).append(")\"/>");
        }
        return builder.toString();
    }
    /**
     * Uri list of pictures.
     */
    public ArrayList<Uri> toUriList() {
        // Skips empty URLs, so positions in this list can differ from the indexes passed by
        // toHtml.
        ArrayList<Uri> list = new ArrayList<>();
        for (ImageItemBean item : images) {
            if (!StringUtils.isEmpty(item.imgUrl)) {
                list.add(Uri.parse(item.imgUrl));
            }
        }
        return list;
    }
}
