package com.velsatra.dingdongoa.mvp.model.work;

/**
 * One banner of the work page: image is shown, target is the web page opened on a tap.
 */
public class BannerModel {

    public String image;
    public String target;

    public String getImage() {
        return image;
    }

    public String getTarget() {
        return target;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
