/*
 * A picture of a house (id, name and path) that can travel both as a Parcelable and as a
 * Serializable.
 */
package com.evdevex.ershoufang.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 房源图片。Parcelable for the preview intent, Serializable for the picture fragment's arguments.
 */
public class AlbumBean implements Parcelable, Serializable {

    /*id*/
    private String id;

    /*名字*/
    private String name;

    /*图片地址*/
    private String path;

    public AlbumBean(String id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }

    /**
     * The fields are read in the same order writeToParcel writes them (id, name, path). Changing
     * either order would swap the values.
     */
    protected AlbumBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        path = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR field so that Android can rebuild an AlbumBean, or
     * an array of them, from a parcel.
     */
    public static final Creator<AlbumBean> CREATOR = new Creator<AlbumBean>() {
        @Override
        public AlbumBean createFromParcel(Parcel in) {
            return new AlbumBean(in);
        }

        @Override
        public AlbumBean[] newArray(int size) {
            return new AlbumBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(path);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
