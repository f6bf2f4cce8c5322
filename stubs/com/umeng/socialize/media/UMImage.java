// Stand-in for the Umeng share SDK (not served): an image to share, given as a resource id.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public final Context context;
    public final int resId;

    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }
}
