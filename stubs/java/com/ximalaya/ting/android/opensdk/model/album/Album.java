// Plain stand-in for the Ximalaya open SDK (com.ximalaya): catalogue requests go to the stub server ("xmly_url"), the player keeps its list and state without audio.
package com.ximalaya.ting.android.opensdk.model.album;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/** An album of the catalogue; parcelled as its JSON. */
public class Album implements Parcelable {

    private long id;
    @SerializedName("cover_url_large")
    private String coverUrlLarge;

    public long getId() {
        return id;
    }

    public String getCoverUrlLarge() {
        return coverUrlLarge;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Album> CREATOR = new Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), Album.class);
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };
}
