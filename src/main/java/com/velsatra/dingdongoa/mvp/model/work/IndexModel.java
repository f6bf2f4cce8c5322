/*
 * Holds the data for a home screen: news and task counts, banners, a list of integer function
 * codes, and on- and off-work times.
 */
package com.velsatra.dingdongoa.mvp.model.work;

import java.util.ArrayList;
import java.util.List;

public class IndexModel {
    public int newsCount;
    public List<BannerModel> banners;
    public int myTaskCount;
    public List<Integer> functions;
    public String onWorkTime;
    public String offWorkTime;

    public List<BannerModel> getBanners() {
        // A null list yields a new empty ArrayList on every call, and that list is not stored
        // back, so items added to it are lost; iterate the result, but use setBanners to change
        // the model.
        return banners== null?new ArrayList<>():banners;
    }

    public List<Integer> getFunctions() {
        return functions == null?new ArrayList<>():functions;
    }

    public int getMyTaskCount() {
        return myTaskCount;
    }

    public int getNewsCount() {
        return newsCount;
    }

    /**
     * Unlike the list getters, the time getters return null as stored.
     */
    public String getOffWorkTime() {
        return offWorkTime;
    }

    public String getOnWorkTime() {
        return onWorkTime;
    }

    public void setBanners(List<BannerModel> banners) {
        this.banners = banners;
    }

    public void setFunctions(List<Integer> functions) {
        this.functions = functions;
    }

    public void setMyTaskCount(int myTaskCount) {
        this.myTaskCount = myTaskCount;
    }

    public void setNewsCount(int newsCount) {
        this.newsCount = newsCount;
    }

    public void setOffWorkTime(String offWorkTime) {
        this.offWorkTime = offWorkTime;
    }

    public void setOnWorkTime(String onWorkTime) {
        this.onWorkTime = onWorkTime;
    }
}
