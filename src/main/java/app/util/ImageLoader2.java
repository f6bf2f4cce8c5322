/*
 * Loads images from URL strings into views with Glide, implementing the picture library's
 * ImageEngine plus two methods of its own. The four- and five-argument loadImage methods fetch a
 * bitmap and then choose, from its size, between a plain ImageView and a zoomable
 * SubsamplingScaleImageView. The five-argument form also reports the start and end of loading to a
 * callback. The other methods pass the URL straight to Glide with fixed sizes, cropping or corner
 * rounding.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.velsatra.dingdongoa.R;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

/**
 * Every load goes through Glide.with(context). One shared instance is handed out by getInstance.
 */
public class ImageLoader2 implements ImageEngine {
    /**
     * Created lazily by getInstance.
     */
    public static ImageLoader2 instance;

    /**
     * Requests the URL decoded as an animated GIF and shows it in the view.
     */
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    /**
     * Both target views must be non-null once a bitmap arrives, because setResource uses them
     * without checks; only the listener may be null.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView mImageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback listener) {
        // Listener contract: onShowLoading() is called when the load starts. onHideLoading() is
        // called from both onLoadFailed and the bitmap callback.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(mImageView) {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        if (listener != null) {
                            listener.onShowLoading();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (listener != null) {
                            listener.onHideLoading();
                        }
                    }

                    // The loading indicator is hidden before the null check, so a null bitmap
                    // still ends the loading state but leaves both views untouched.
                    @Override
                    public void setResource(@Nullable Bitmap resource) {
                        if (listener != null) {
                            listener.onHideLoading();
                        }
                        if (resource != null) {
                            boolean eqLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            // Afterwards exactly one of the two views is visible. The choice comes
                            // from MediaUtils.isLongImg applied to the bitmap's width and height.
                            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            mImageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                            // Long images get quick-scale and zoom, a 100 ms double-tap animation
                            // and center-crop as the minimum scale, then are handed over as an
                            // in-memory bitmap source.
                            if (eqLongImage) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                // Regular images go straight into the ImageView, which was made
                                // visible just above.
                                mImageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    /**
     * Same flow as the overload with a callback, minus the loading notifications; not part of
     * ImageEngine.
     */
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView mImageView, SubsamplingScaleImageView longImageView) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(mImageView) {
                    @Override
                    public void setResource(@Nullable Bitmap resource) {
                        if (resource != null) {
                            boolean eqLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            mImageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                            if (eqLongImage) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                mImageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    /**
     * Plain load with Glide's defaults and no placeholder.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * Thumbnail for grid cells: decoded at 200 × 200, center-cropped, with the placeholder
     * drawable shown until the image arrives.
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Requests a 180 × 180 bitmap, passes 0.5f to sizeMultiplier(), and shows the placeholder
        // while loading. On arrival, the view's drawable is replaced with one built from the bitmap
        // by RoundedBitmapDrawableFactory.create, with a corner radius of 8.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    public void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // The radius is a raw value given straight to the drawable, with no dp
                        // conversion.
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * The lock is taken only while the field is still null. The second check inside it stops two
     * threads that both saw null from each creating an instance.
     */
    public static ImageLoader2 getInstance() {
        if (instance == null) {
            synchronized (ImageLoader2.class) {
                if (instance == null) {
                    instance = new ImageLoader2();
                }
            }
        }
        return instance;
    }
}
