// Stand-in for the Umeng share SDK (not served): there is no share board or platform app here, so
// open() shares to the first offered platform and reports onStart, then onResult.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    public final Activity activity;
    public SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    public UMWeb media;
    public UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void open() {
        if (callback == null || displayList.length == 0) {
            return;
        }
        SHARE_MEDIA platform = displayList[0];
        callback.onStart(platform);
        callback.onResult(platform);
    }
}
