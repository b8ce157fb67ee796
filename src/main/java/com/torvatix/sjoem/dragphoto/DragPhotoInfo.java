/*
 * A Parcelable holder for one thumbnail's screen left/top, height, width and image url, carried
 * from the starter methods to the viewer inside an Intent extra. writeToParcel and the Parcel
 * constructor must use the same field order for the data to survive the trip.
 */
package com.torvatix.sjoem.dragphoto;

import android.os.Parcel;
import android.os.Parcelable;

public class DragPhotoInfo implements Parcelable {
    public int left;
    public int top;
    public int height;
    public int width;
    public String url;

    /**
     * Height comes before width; both starters pass getHeight() and then getWidth() in that order.
     */
    public DragPhotoInfo(int left, int top, int height, int width, String url) {
        this.left = left;
        this.top = top;
        this.height = height;
        this.width = width;
        this.url = url;
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them; any change there must be
     * mirrored here.
     */
    public DragPhotoInfo(Parcel parcel) {
        left = parcel.readInt();
        top = parcel.readInt();
        height = parcel.readInt();
        width = parcel.readInt();
        url = parcel.readString();
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getHeight() {
        return height;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {

        return width;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(left);
        dest.writeInt(top);
        dest.writeInt(height);
        dest.writeInt(width);
        dest.writeString(url);
    }

    /**
     * Android uses CREATOR to rebuild each entry when the list is read with
     * getParcelableArrayList.
     */
    public static final Creator<DragPhotoInfo> CREATOR = new Creator<DragPhotoInfo>() {
        @Override
        public DragPhotoInfo createFromParcel(Parcel in) {
            return new DragPhotoInfo(in);
        }

        @Override
        public DragPhotoInfo[] newArray(int size) {
            return new DragPhotoInfo[size];
        }
    };

    @Override
    public String toString() {
        return "DragPhotoInfo{" +
                "left=" + left +
                ", top=" + top +
                ", height=" + height +
                ", width=" + width +
                ", url='" + url + '\'' +
                '}';
    }
}
