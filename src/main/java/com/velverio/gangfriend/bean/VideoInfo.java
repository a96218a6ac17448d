/*
 * Describes one video file (title, path, MIME type, size and time as strings, plus a thumbnail
 * Bitmap) so it can cross an Intent or Bundle as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the six fields in the same order. CREATOR is how Android rebuilds an
 * instance on the receiving side.
 */
package com.velverio.gangfriend.bean;

import android.databinding.BaseObservable;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A video file on the device, with its thumbnail. Parcelable only (not Serializable), so that
 * Intent.putExtra takes it as a Parcelable.
 */
public class VideoInfo extends BaseObservable implements Parcelable {

    private String title;
    private String filePath;
    private String mimeType;
    private String size;
    private String time;
    private Bitmap b;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Bitmap getB() {
        return b;
    }

    public void setB(Bitmap b) {
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order is title, filePath, mimeType, size, time, bitmap. The Parcel constructor
        // reads in exactly this order, so adding or moving a field needs the same change in both
        // places.
        parcel.writeString(this.title);
        parcel.writeString(this.filePath);
        parcel.writeString(this.mimeType);
        parcel.writeString(this.size);
        parcel.writeString(this.time);
        // The Bitmap is itself Parcelable, and a null thumbnail is written as null and read back
        // as null.
        parcel.writeParcelable(this.b, i);
    }

    public VideoInfo() {
    }

    protected VideoInfo(Parcel in) {
        this.title = in.readString();
        this.filePath = in.readString();
        this.mimeType = in.readString();
        this.size = in.readString();
        this.time = in.readString();
        // Bitmap's class loader lets readParcelable find the Bitmap CREATOR.
        this.b = in.readParcelable(Bitmap.class.getClassLoader());
    }

    public static final Parcelable.Creator<VideoInfo> CREATOR = new Parcelable.Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel source) {
            return new VideoInfo(source);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };
}
