/*
 * Adapts Glide to the image picker's ImageLoader interface. Both display methods load the local
 * file at path as a file Uri into the given ImageView, using the same placeholder, error drawable
 * and disk caching, and neither uses the width and height they receive.
 */
package com.velsatra.dingdongoa.utils;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.velsatra.dingdongoa.R;
import com.lzy.imagepicker.loader.ImageLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GlideImageLoader implements ImageLoader {

  @Override
  public void displayImage(Activity activity, String path, ImageView imageView, int width,
      int height) {

    // Placeholder and error share one drawable, so a failed load looks the same as one still in
    // progress. DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk.
    RequestOptions options =
      new RequestOptions()
        .placeholder(R.drawable.iv_loading_image)
        .error(R.drawable.iv_loading_image)
        .diskCacheStrategy(DiskCacheStrategy.ALL);
    Glide.with(activity)
        .load(Uri.fromFile(new File(path)))//加载本地文件
        .apply(options)
        .into(imageView);
  }

  @Override
  public void displayImagePreview(Activity activity, String path, ImageView imageView, int width,
      int height) {
    RequestOptions options =
      new RequestOptions()
        .placeholder(R.drawable.iv_loading_image)
        .error(R.drawable.iv_loading_image)
        .diskCacheStrategy(DiskCacheStrategy.ALL);
    Glide.with(activity)
        .load(Uri.fromFile(new File(path)))//加载本地文件
        .apply(options)
        .into(imageView);
  }

  @Override public void clearMemoryCache() {
      //这里是清除缓存的方法
  }
}
