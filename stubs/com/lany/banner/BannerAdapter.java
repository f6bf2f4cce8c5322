// Stand-in for the banner view's BannerAdapter (not served): the items and how each is drawn and opened.
package com.lany.banner;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public abstract class BannerAdapter {
    private final List<?> data;

    public BannerAdapter(List<?> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public abstract void bindTitle(TextView textView, Object o);

    public abstract void bindImage(ImageView imageView, Object o);

    public abstract void onItemClicked(int position, Object o);
}
