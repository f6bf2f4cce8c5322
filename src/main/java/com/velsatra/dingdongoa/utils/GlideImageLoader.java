package com.velsatra.dingdongoa.utils;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.velsatra.dingdongoa.R;
import com.lzy.imagepicker.loader.ImageLoader;

import g.f.a.b_2;
import g.f.a.r.h_2;

import java.io.File;

/**
 * Both loaders wrap path as a local file URI, so path must name a file on disk and not a remote
 * URL.
 */
public class GlideImageLoader implements ImageLoader {

  @Override
  public void displayImage(Activity activity, String path, ImageView imageView, int width,
      int height) {

    h_2 options =
      new h_2()
        .e(R.drawable.iv_loading_image)
        .b(R.drawable.iv_loading_image)
        .a(g.f.a.n.k.h_2.a);
    b_2.a(activity)
        .a(Uri.fromFile(new File(path)))//加载本地文件
        .a(options)
        .a(imageView);
  }

  @Override
  public void displayImagePreview(Activity activity, String path, ImageView imageView, int width,
      int height) {
    h_2 options =
      new h_2()
        .e(R.drawable.iv_loading_image)
        .b(R.drawable.iv_loading_image)
        .a(g.f.a.n.k.h_2.a);
    b_2.a(activity)
        .a(Uri.fromFile(new File(path)))//加载本地文件
        .a(options)
        .a(imageView);
  }

  /**
   * Left empty, so calling this releases no cached images.
   */
  @Override public void clearMemoryCache() {
      //这里是清除缓存的方法
  }
}
