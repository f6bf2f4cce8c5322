/*
 * Title-less Dialog with a transparent window background and a fluent setup API. Each setter
 * changes the window or a child view and returns this, so calls can be chained. Child views are
 * found by id through a cache that getView fills lazily, and the text, image and visibility
 * helpers all go through it. Content must be set first with a contentView or layoutParams method,
 * because lookups and click wiring search the window's content.
 */
package com.velsatra.dingdongoa.view.dialog.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseArray;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatra.dingdongoa.R;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BaseTipDialog extends Dialog {

    public interface DialogOnClick{
        void onDialogClick(View v);
    }

    public interface DialogOnLongClick{
        void onDialogLongClick(View v);
    }

    /**
     * animType switches on intType, so the number on each constant selects one window animation
     * style.
     */
    public enum AnimInType{

        CENTER(0),

        LEFT(1),

        TOP(2),

        RIGHT(3),

        BOTTOM(4);

        public final int intType;

        AnimInType(int i) {
            this.intType=i;
        }

        public int getIntType() {
            return intType;
        }
    }

    /**
     * Maps a view id to the view found for it and is filled only by getView.
     */
    public SparseArray<View> mViews;

    public BaseTipDialog(Context context) {
        this(context, 0);
        // The delegated constructor does not create the cache, so it is created here. getView also
        // creates it when it is absent, which covers the themed constructor.
        if (mViews == null) {
            mViews = new SparseArray<>();
        }
    }

    public BaseTipDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The no-title feature is requested in the constructor because window features must be
        // requested before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent background leaves only the content layout's own shape visible over the 0.2
        // dim.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.TRANSPARENT);
        getWindow().setBackgroundDrawable(drawable);
        dimAmount(0.2f);
    }

    @SuppressWarnings({ "unchecked", "TypeParameterUnusedInFormals" })
    public <T extends View> T getView(int id) {
        if (mViews == null) {
            mViews = new SparseArray<>();
        }
        View v = mViews.get(id);
        // On a miss, findViewById runs and its result is stored. A null result is stored as well,
        // so an id that is not present is searched again on every call. For example, calling
        // getView(R.id.title) twice runs findViewById only once if that view exists.
        if (v == null) {
            v = this.findViewById(id);
            mViews.put(id, v);
        }
        // The cast is unchecked, so asking for the wrong view type fails with a ClassCastException
        // at the caller's assignment.
        return (T) v;
    }

    @SuppressLint("CheckResult")
    public BaseTipDialog addDialogOnClick(DialogOnClick dialogOnClick, int... viewId){
        // A null listener leaves the views untouched. Otherwise every listed id gets the same
        // handler, which receives the clicked view and can branch on v.getId().
        if (dialogOnClick != null) {
            for (int i : viewId) {
                findViewById(i).setOnClickListener(v-> dialogOnClick.onDialogClick(v));
            }
        }
        return this;
    }

    public BaseTipDialog addDialogOnLongClick(DialogOnLongClick dialogOnLongClick, int... viewId){
        if (dialogOnLongClick != null) {
            for (int i : viewId) {
                findViewById(i).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        dialogOnLongClick.onDialogLongClick(v);
                        // Returning false leaves the long press unconsumed, so the view's click
                        // listener may still run when the touch ends.
                        return false;
                    }
                });
            }
        }
        return this;
    }

    public BaseTipDialog dimAmount(float dimAmount) {
        // Writes into the window's attribute object. The value ranges from 0, meaning no dimming,
        // to 1.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.dimAmount = dimAmount;
        return this;
    }

    public BaseTipDialog animType(AnimInType type) {
        switch (type.getIntType()) {
            case 0:
                getWindow().setWindowAnimations(R.style.CenterDialog);
                break;
            case 1:
                getWindow().setWindowAnimations(R.style.dialog_anim_left);
                break;
            case 2:
                getWindow().setWindowAnimations(R.style.dialog_anim_top);
                break;
            case 3:
                getWindow().setWindowAnimations(R.style.dialog_anim_right);
                break;
            case 4:
                getWindow().setWindowAnimations(R.style.dialog_anim_bottom);
                break;
            default:
                break;
        }
        return this;
    }

    public BaseTipDialog offset(int x, int y) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // x and y are pixel offsets measured from the position chosen by gravity.
        params.x = x;
        params.y = y;
        return this;
    }

    public BaseTipDialog gravity(int gravity) {
        Window window = getWindow();
        window.setGravity(gravity);
        return this;
    }

    public BaseTipDialog cancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public BaseTipDialog canceledOnTouchOutside(boolean outside) {
        setCanceledOnTouchOutside(outside);
        return this;
    }

    public BaseTipDialog layoutParams(@Nullable ViewGroup.LayoutParams params) {
        getWindow().setLayout(params.width, params.height);
        return this;
    }

    @SuppressWarnings("deprecation")
    public BaseTipDialog layoutParams(Activity context, @LayoutRes int layoutResID) {
        // The layout is inflated with no parent and set as content sized to the full display width
        // and height, taken from the deprecated Display getters.
        View view = LayoutInflater.from(context).inflate(layoutResID, null);
        Display display = context.getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int hight = display.getHeight();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, hight);
        getWindow().setContentView(view, params);
        return this;
    }

    @SuppressWarnings("deprecation")
    public BaseTipDialog layoutParamsByWidth(Activity context, @LayoutRes int layoutResID) {
        View view = LayoutInflater.from(context).inflate(layoutResID, null);
        Display display = context.getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        // Width fills the display while height follows the content.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setContentView(view, params);
        return this;
    }

    public BaseTipDialog contentView(@LayoutRes int layoutResID) {
        Window window = getWindow();
        window.setContentView(layoutResID);
        return this;
    }

    public BaseTipDialog contentView(@NonNull View view) {
        Window window = getWindow();
        window.setContentView(view);
        return this;
    }

    public BaseTipDialog contentView(@NonNull View view, @Nullable ViewGroup.LayoutParams params) {
        Window window = getWindow();
        window.setContentView(view, params);
        return this;
    }

    /**
     * The helpers below resolve ids through getView, so the content must already contain a view
     * with that id or a NullPointerException follows.
     */
    public BaseTipDialog setVisibility(int viewId, int visibility) {
        View view = getView(viewId);
        view.setVisibility(visibility);
        return this;
    }

    public BaseTipDialog setText(int viewId, String text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public BaseTipDialog setText(int viewId, int text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }


    @SuppressLint("Deprecation")
    public BaseTipDialog setTextColor(int viewId, int textColorResId) {
        TextView textView = getView(viewId);
        // textColorResId must be a color resource id. It is resolved to a ColorStateList, so
        // state-dependent colors such as pressed or disabled apply.
        textView.setTextColor(textView.getResources().getColorStateList(textColorResId));
        return this;
    }

    public BaseTipDialog setImgResource(int viewId, int resId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resId);
        return this;
    }

    public BaseTipDialog setImgBitmap(int viewId, Bitmap bm) {
        ImageView imageView = getView(viewId);
        imageView.setImageBitmap(bm);
        return this;
    }
}
