/*
 * One article entry in a list, with a like flag and a like count that toggleLike flips together
 * and then reports to data-bound views.
 */
package com.telvira.zhuzhuwang.index.bean;

import android.databinding.Bindable;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

/**
 * 文章对象
 */
public class ArticleItemBean extends BaseResponse {
    @JsonField(name = "articleId")
    public String articleId;
    @JsonField(name = "articleTitle")
    public String articleTitle;
    @JsonField(name = "headImg")
    public String headImg;
    @JsonField(name = "likesCount")
    public int likesCount;
    @JsonField(name = "isLike")
    public int isLike;

    @Bindable
    public int getLikesCount() {
        return likesCount;
    }

    @Bindable
    public int getIsLike() {
        return isLike;
    }

    /**
     * Any nonzero isLike counts as liked and drops back to 0 with the count lowered by one.
     */
    public void toggleLike() {
        if (isLike == 0) {
            isLike = 1;
            likesCount ++;
        } else {
            isLike = 0;
            likesCount --;
        }

        // Both ids go out after the fields change, or bound views keep the old like state and
        // count.
        notifyPropertyChanged(137);
        notifyPropertyChanged(206);
    }
}
