package com.velsatra.dingdongoa.mvp.model.other;

/**
 * Latest app version: versionCode is compared with the installed one, url is the download.
 */
public class VersionModel {

    public String versionCode;
    public int isForce;
    public String description;
    public String url;

    public String getVersionCode() {
        return versionCode;
    }

    public int getIsForce() {
        return isForce;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
