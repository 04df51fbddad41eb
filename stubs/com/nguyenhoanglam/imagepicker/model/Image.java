// Stand-in for the image picker library's Image (not served from Maven Central): f is the picked file's path.
package com.nguyenhoanglam.imagepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class Image implements Parcelable {
    public final String f;

    public Image(String path) {
        this.f = path;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) { out.writeString(f); }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) { return new Image(in.readString()); }

        @Override
        public Image[] newArray(int size) { return new Image[size]; }
    };
}
