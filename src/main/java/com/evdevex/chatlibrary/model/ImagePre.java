/*
 * Parcelable holder for one image URL that serves as the picture entry the gallery wrapper shows.
 * Writing and reading a parcel each handle exactly one string, so both must keep the same field
 * order.
 */
package com.evdevex.chatlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdevex.chatlibrary.utils.GalleryActivityWrapper;

public class ImagePre implements GalleryActivityWrapper.IImagePic {
    private String imageUrl;

    public ImagePre(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Reads the URL in the same order writeToParcel writes it.
     */
    protected ImagePre(Parcel in) {
        imageUrl = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays.
     */
    public static final Parcelable.Creator<ImagePre> CREATOR = new Parcelable.Creator<ImagePre>() {
        @Override
        public ImagePre createFromParcel(Parcel in) {
            return new ImagePre(in);
        }

        @Override
        public ImagePre[] newArray(int size) {
            return new ImagePre[size];
        }
    };

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(imageUrl);
    }

    @Override
    public String imagePath() {
        return imageUrl;
    }
}
