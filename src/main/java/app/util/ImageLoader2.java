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

import d.b.i0;
import d.b.j0;
import g.f.a.r.RequestOptions;

/**
 * Every load goes through g.f.a.b_2.e(context). One shared instance is handed out by getInstance.
 */
public class ImageLoader2 implements g.q.a.a.x0.b_2 {
    public static ImageLoader2 instance;

    @Override
    public void a(@i0 Context context, @i0 String url, @i0 ImageView imageView) {
        g.f.a.b_2.e(context)
                .e()
                .a(url)
                .a(imageView);
    }

    @Override
    public void a(@i0 Context context, @i0 String url, @i0 ImageView mImageView, SubsamplingScaleImageView longImageView, g.q.a.a.b1.e listener) {
        // Listener contract: a() is called on load failure. b() is called from both a_6 and the
        // bitmap callback, so it can fire twice for one load.
        g.f.a.b_2.e(context)
                .b()
                .a(url)
                .b(new g.f.a.r.k.j_2<Bitmap>(mImageView) {
                    @Override
                    public void b(@j0 Drawable errorDrawable) {
                        super.b(errorDrawable);
                        if (listener != null) {
                            listener.a();
                        }
                    }

                    @Override
                    public void a_6(@j0 Drawable placeholder) {
                        super.a_6(placeholder);
                        if (listener != null) {
                            listener.b();
                        }
                    }

                    @Override
                    public void a(@j0 Bitmap resource) {
                        if (listener != null) {
                            listener.b();
                        }
                        // A null bitmap leaves both views, and their visibility, as they were.
                        if (resource != null) {
                            boolean eqLongImage = g.q.a.a.i1.h_2.a(resource.getWidth(), resource.getHeight());
                            // Afterwards exactly one of the two views is visible. The choice comes
                            // from h_2.a applied to the bitmap's width and height.
                            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            mImageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                            if (eqLongImage) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                // The double-tap zoom animates over 100 ms.
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                // The long image starts at scale 0, with its centre at (0, 0) and
                                // no rotation.
                                longImageView.a(g.q.a.a.j1.g.e.a(resource), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                mImageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    @Override
    public void a(@i0 Context context, @i0 String url, @i0 ImageView mImageView, SubsamplingScaleImageView longImageView) {
        // Same as the overload with a listener, but without any callbacks.
        g.f.a.b_2.e(context)
                .b()
                .a(url)
                .b(new g.f.a.r.k.j_2<Bitmap>(mImageView) {
                    @Override
                    public void a(@j0 Bitmap resource) {
                        if (resource != null) {
                            boolean eqLongImage = g.q.a.a.i1.h_2.a(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            mImageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                            if (eqLongImage) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                longImageView.a(g.q.a.a.j1.g.e.a(resource), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                mImageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    @Override
    public void c(@i0 Context context, @i0 String url, @i0 ImageView imageView) {
        g.f.a.b_2.e(context)
                .a(url)
                .a(imageView);
    }

    @Override
    public void d(@i0 Context context, @i0 String url, @i0 ImageView imageView) {
        // Requests a 200 × 200 pixel image and shows the placeholder until it arrives.
        g.f.a.b_2.e(context)
                .a(url)
                .a(200, 200)
                .b()
                .a(new RequestOptions().e(R.drawable.picture_image_placeholder))
                .a(imageView);
    }

    @Override
    public void b(@i0 Context context, @i0 String url, @i0 ImageView imageView) {
        // Requests a 180 × 180 bitmap, passes 0.5f to a(), and shows the placeholder while
        // loading. On arrival, the view's drawable is replaced with one built from the bitmap by
        // d_2.a, with 8 passed to its a method.
        g.f.a.b_2.e(context)
                .b()
                .a(url)
                .a(180, 180)
                .b()
                .a(0.5f)
                .a(new RequestOptions().e(R.drawable.picture_image_placeholder))
                .b(new g.f.a.r.k.c_2(imageView) {
                    @Override
                    public void a(Bitmap resource) {
                        d.l.e.r.c_2 circularBitmapDrawable =
                                d.l.e.r.d_2.a(context.getResources(), resource);
                        circularBitmapDrawable.a(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Created lazily. Repeating the null check inside the class lock means a second caller racing
     * the first one does not create another instance.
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
