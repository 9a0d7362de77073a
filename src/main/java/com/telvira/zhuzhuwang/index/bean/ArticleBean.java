/*
 * Holds one article from a response, with a like flag and like count that a data-bound view can
 * change in place. toggleLike keeps the two fields in step and then signals two bindable property
 * ids so bound views re-read them.
 */
package com.telvira.zhuzhuwang.index.bean;

import android.databinding.Bindable;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

/*
 * 文章对象
 */
public class ArticleBean extends BaseResponse {
    @JsonField(name = "articleId")
    public String articleId;
    @JsonField(name = "articleTitle")
    public String articleTitle;
    @JsonField(name = "articleContent")
    public String articleContent;
    @JsonField(name = "createTime")
    public String createTime;
    @JsonField(name = "likesCount")
    public int likesCount;
    @JsonField(name = "isLike")
    private int isLike;

    @Bindable
    public int getLikesCount() {
        return likesCount;
    }

    @Bindable
    public int getIsLike() {
        return isLike;
    }

    /**
     * Treats 0 as not liked and any other value as liked, so a like count of 5 with isLike 0
     * becomes 6 with isLike 1.
     */
    public void toggleLike() {
        if (isLike == 0) {
            isLike = 1;
            likesCount ++;
        } else {
            isLike = 0;
            likesCount --;
        }

        notifyPropertyChanged(137);
        notifyPropertyChanged(206);
    }
}
