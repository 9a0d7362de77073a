/*
 * Parses a list response whose result array holds PictureItemBean entries and turns their image
 * URLs into Uri objects.
 */
package com.telvira.resource.network.bean;

import android.net.Uri;

import com.telvira.resource.network.ListResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

/**
 * 图片列表。
 * */
public class PictureListBean extends ListResponse {

    @JsonField(name="result") public ArrayList<PictureItemBean> pictures;

    public PictureListBean() {}

    /**
     * Keeps list order; pictures must already be set, and an empty list yields an empty result.
     */
    public ArrayList<Uri> toUriList() {
        ArrayList<Uri> list = new ArrayList<Uri>();
        for (PictureItemBean b : pictures) {
            list.add(Uri.parse(b.imgUrl));
        }
        return list;
    }

}
