/*
 * Holds one post from a feed list. It is filled from JSON fields by name and passed between
 * screens as a Parcelable. Counts are kept as strings, and the like flag as an int where 1 means
 * liked. The Bindable getters, together with setters that raise property changes, let bound views
 * update when the like state, the like count or the comment count changes. updateLiked changes the
 * flag and the count together.
 */
package com.telvira.zhuzhuwang.found.bean;

import android.databinding.Bindable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.telvira.model.BaseBean;
import com.telvira.resource.network.bean.PictureItemBean;
import com.telvira.resource.util.StringFormatter;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class FoundItemBean extends BaseBean implements Parcelable {
    @JsonField(name = "bbsId")
    public String bbsId;
    @JsonField(name = "title")
    public String title;
    @JsonField(name = "content")
    public String content;
    @JsonField(name = "listBbsImgs")
    private ArrayList<PictureItemBean> pictures;
    @JsonField(name = "nickName")
    public String nickName;
    @JsonField(name = "createTime")
    private String createTime;
    @JsonField(name = "readCount")
    public String readCount;
    @JsonField(name = "likesCount")
    public String likesCount;
    @JsonField(name = "commentCount")
    public String commentCount;
    @JsonField(name = "isLike")
    private int liked;

    public FoundItemBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other misaligns every later field.
     */
    protected FoundItemBean(Parcel in) {
        bbsId = in.readString();
        title = in.readString();
        content = in.readString();
        pictures = in.createTypedArrayList(PictureItemBean.CREATOR);
        nickName = in.readString();
        createTime = in.readString();
        readCount = in.readString();
        likesCount = in.readString();
        commentCount = in.readString();
        liked = in.readInt();
    }

    @Override public int describeContents() {
        return 0;
    }
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bbsId);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeTypedList(pictures);
        dest.writeString(nickName);
        dest.writeString(createTime);
        dest.writeString(readCount);
        dest.writeString(likesCount);
        dest.writeString(commentCount);
        dest.writeInt(liked);
    }

    /**
     * 有没有上传过图片
     */
    public boolean hasPictures() {
        return pictures.size() != 0;
    }

    /**
     * Builds a new list on each call by parsing every picture's url into a Uri, keeping the stored
     * order.
     */
    public ArrayList<Uri> getPictureUris() {
        ArrayList<Uri> list = new ArrayList<>();
        for (PictureItemBean item : pictures) {
            list.add(Uri.parse(item.url));
        }
        return list;
    }

    /**
     * 获得创建时间的格式化后的数据
     */
    public String getFormattedCreateTime() {
        return StringFormatter.formatTime(createTime);
    }

    @Bindable
    public String getLikesCount() {
        return likesCount;
    }
    public void setLikesCount(String likesCount) {
        this.likesCount = likesCount;
        // Raises a property change so views bound to the getter re-read the value.
        notifyPropertyChanged(146);
    }

    @Bindable
    public boolean isLiked() {
        return liked == 1;
    }
    /**
     * Sets and notifies the flag first, then adjusts the count by one: with likesCount "12",
     * liking gives "13" and unliking gives "11".
     */
    public void updateLiked(boolean praised) {
        if (praised) {
            this.liked = 1;
        } else {
            this.liked = 0;
        }
        notifyPropertyChanged(145);

        // If likesCount is not a number, parseInt throws and the exception is ignored, so the
        // count stays the same while the flag has already changed.
        try {
            if (praised) {
                setLikesCount(String.valueOf(Integer.parseInt(likesCount) + 1));
            } else {
                setLikesCount(String.valueOf(Integer.parseInt(likesCount) - 1));
            }
        } catch (Exception ignore) {
        }
    }

    @Bindable
    public String getCommentCount() {
        return commentCount;
    }
    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
        notifyPropertyChanged(35);
    }

    public static final Creator<FoundItemBean> CREATOR = new Creator<FoundItemBean>() {
        @Override public FoundItemBean createFromParcel(Parcel in) {
            return new FoundItemBean(in);
        }
        @Override public FoundItemBean[] newArray(int size) {
            return new FoundItemBean[size];
        }
    };
}
