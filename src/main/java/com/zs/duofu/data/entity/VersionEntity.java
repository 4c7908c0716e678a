/*
 * Holds newVersion, downloadUrl, features, an abstract text and a whetherUpdate flag. The JSON key
 * "abstract" is a Java keyword, so Gson's @SerializedName maps it onto the field mAbstract, which
 * is reached through getmAbstract and setmAbstract.
 */
package com.zs.duofu.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VersionEntity implements Serializable {

    private String newVersion;
    private String downloadUrl;
    private String features;
    @SerializedName("abstract")
    private String mAbstract;
    /**
     * A primitive boolean, so when the key is absent Gson leaves it false, and a missing flag
     * reads the same as false.
     */
    private boolean whetherUpdate;

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getFeatures() {
        return features;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public String getmAbstract() {
        return mAbstract;
    }

    public void setmAbstract(String mAbstract) {
        this.mAbstract = mAbstract;
    }

    public boolean isWhetherUpdate() {
        return whetherUpdate;
    }

    public void setWhetherUpdate(boolean whetherUpdate) {
        this.whetherUpdate = whetherUpdate;
    }
}
