/*
 * Holds one picked image's Uri, file path, pixel size and selection flag, and can be passed
 * between components as a Parcelable. The size starts unknown and is filled on demand by
 * decodeSize, which reads only the image header at path; hasSize then tells whether a usable size
 * was found. The Parcel constructor and writeToParcel must keep the same field order, and equality
 * rests on Uri and path alone.
 */
package com.belvebex.library.picture.picker;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.Locale;

/**
 * 图片信息
 */
class PictureInfo implements Parcelable {

    /**
     * 图片Uri
     */
    Uri uri;

    /**
     * 图片路径
     */
    String path;

    /**
     * 图片宽度
     * <p>
     * 当{@link #width}小于等于0时，再获取对应值
     */
    private int width;

    /**
     * 图片高度
     * <p>
     * 当{@link #height}小于等于0时，再获取对应值
     */
    private int height;

    /**
     * 图片是否被选中
     */
    boolean selected;


    PictureInfo() {
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them: uri, path, width, height, then
     * selected as a byte where any nonzero value means true.
     */
    private PictureInfo(Parcel in) {
        uri = in.readParcelable(Uri.class.getClassLoader());
        path = in.readString();
        width = in.readInt();
        height = in.readInt();
        selected = in.readByte() != 0;
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(uri, flags);
        out.writeString(path);
        out.writeInt(width);
        out.writeInt(height);
        out.writeByte((byte) (selected ? 1 : 0));
    }


    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * 解析路径，得到宽度和高度
     */
    void decodeSize() {
        // Skips work once both sides are positive, so calls after a successful decode cost
        // nothing; a missing file leaves the values unchanged, and path must be set before
        // calling.
        if (width <= 0 || height <= 0) {
            if (new File(path).exists()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Bounds-only decoding fills outWidth and outHeight from the file header without
                // allocating pixel memory; if the file can't be decoded they come back as -1, so
                // hasSize stays false.
                options.inJustDecodeBounds = true;

                BitmapFactory.decodeFile(path, options);

                width = options.outWidth;
                height = options.outHeight;
            }
        }
    }


    int getWidth() {
        return width;
    }

    int getHeight() {
        return height;
    }

    /**
     * 是否有图片宽度和高度
     */
    boolean hasSize() {
        return width > 0 && height > 0;
    }


    /**
     * 删除文件
     */
    void deleteFile() {
        new File(uri.getPath()).delete();
    }

    /**
     * 判断两个对象是否相等
     * <p>比较对象类型、{@link #uri}、{@link #path}</p>
     *
     * @param o 需要比较的对象
     */
    @Override
    public boolean equals(Object o) {
        boolean equals = false;

        // Selection and size are not compared, so a selected and an unselected copy of the same
        // image are equal.
        if (o instanceof PictureInfo) {
            PictureInfo info = (PictureInfo) o;
            if (info.uri.equals(uri) && info.path.equals(path)) {
                equals = true;
            }
        }

        return equals;
    }


    /**
     * 转换为String类型
     */
    @Override
    public String toString() {
        return String.format(Locale.CHINA,
                "pictureUri = %s, picturePath = %s, pictureWidth = %d, pictureHeight = %d",
                uri, path, width, height);
    }


    public static final Creator<PictureInfo> CREATOR = new Creator<PictureInfo>() {
        @Override
        public PictureInfo createFromParcel(Parcel in) {
            return new PictureInfo(in);
        }


        @Override
        public PictureInfo[] newArray(int size) {
            return new PictureInfo[size];
        }
    };

}
