/*
 * Shows a full-screen, non-cancelable loading dialog in which two containers of ball images take
 * turns rotating half a turn. configAnimator, called from onCreate, builds o1 on ll_ball1 and o2
 * on ll_ball2. When one animator ends, its listener swaps ball images, alpha and visibility
 * according to count, advances count and starts the other animator. show() sizes the window and
 * calls startAnimator, and dismiss() calls stopAnimator; count, previousCount and the two
 * animators are the state they share.
 */
package com.velsatra.dingdongoa.view.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velsatra.dingdongoa.R;

/**
 * =======================================
 * Dialog加载提示框 带有小球旋转的动画
 * =======================================
 */
public class LoadingDialog extends AlertDialog
{

    /**
     * Duration of each half-turn. After the first step a full colour cycle takes six half-turns,
     * which is 6 × 800 = 4800 ms.
     */
    public static final int TIME = 800;//默认的动画时间是800毫秒
    public static final int YELLOW = R.drawable.icon_loading_yello;
    public static final int RED = R.drawable.icon_loading_red;
    public static final int GREEN = R.drawable.icon_loading_blue;
    public Activity mActivity;
    /**
     * Current step of the cycle. Odd values are handled when o1 ends and even ones when o2 ends; 0
     * means stopped and matches no branch.
     */
    public int count = 1;//动画次数
    /**
     * Step saved by stopAnimator so that startAnimator can resume from it.
     */
    public int previousCount;//快停止 保存好次数 方便循环

    public LinearLayout ll_ball1;//linear对象1
    public LinearLayout ll_ball2;//linear对象2

    public ImageView iv_ball1;//动画对象1
    public ImageView iv_ball2;//动画对象2
    public ImageView iv_ball3;//动画对象3
    public ImageView iv_ball4;//动画对象4

    public ObjectAnimator o1;
    public ObjectAnimator o2;


    /**
     * 各种加载时候提示的Dialog
     *
     * @param activity 所在的Activity
     */
    public LoadingDialog(Activity activity)
    {
        super(activity);
        mActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        ll_ball1 = (LinearLayout) findViewById(R.id.ll_ball1);
        ll_ball2 = (LinearLayout) findViewById(R.id.ll_ball2);
        iv_ball1 = (ImageView) findViewById(R.id.iv_ball1);
        iv_ball2 = (ImageView) findViewById(R.id.iv_ball2);
        iv_ball3 = (ImageView) findViewById(R.id.iv_ball3);
        iv_ball4 = (ImageView) findViewById(R.id.iv_ball4);
        // Built after the views are looked up; until this runs, o1 is null and startAnimator does
        // nothing.
        configAnimator();
        setCancelable(false);
    }


    @Override
    public void show()
    {
        // super.show() runs onCreate on the first show, so o1 and o2 exist by the time
        // startAnimator is called at the end.
        super.show();
        getWindow().setGravity(Gravity.CENTER);
        Display d = mActivity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams params = getWindow().getAttributes(); // 获取对话框当前的参值
        params.width = d.getWidth();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // 去除内边距并设置背景色
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().getDecorView().setBackgroundColor(mActivity.getResources().getColor(R.color.dialog_background));
        getWindow().setAttributes(params);
        // If o1 is already running, for example on a second show without a dismiss, this call
        // returns early.
        startAnimator();
    }

    //对动画进行一个配置
    public void configAnimator()
    {
        iv_ball4.setVisibility(View.VISIBLE);
        iv_ball1.setVisibility(View.GONE);
        //获取宽度的一半
        int radius1 = (ll_ball1.getRight() - ll_ball1.getLeft()) / 2;
        int radius2 = (ll_ball2.getRight() - ll_ball2.getLeft()) / 2;
        // o1 turns ll_ball1 from 0 to 180 degrees with deceleration; its end listener handles the
        // odd steps and hands over to o2.
        o1 = ObjectAnimator.ofFloat(ll_ball1, "rotation", 0f, 180f);
        ll_ball1.setRotationX(radius1);
        ll_ball1.setRotationY(ll_ball1.getHeight() / 2);
        o1.setInterpolator(new DecelerateInterpolator());
        o1.setDuration(TIME);
        o1.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                // Steps run 1→2→3→4→5→6→7, and step 7 jumps back to 2, so step 1 happens only on
                // the first run. Each branch here recolours ball3/ball4, hides ball1 and shows
                // ball4 before o2 starts.
                if (count == 1)
                {
                    iv_ball3.setImageResource(GREEN);
                    iv_ball3.setAlpha(1f);
                    iv_ball4.setVisibility(View.VISIBLE);
                    iv_ball1.setAlpha(0.0f);
                    iv_ball1.setVisibility(View.GONE);
                    count = 1 + 1;
                    o2.start();
                } else if (count == 3)
                {
                    iv_ball4.setImageResource(GREEN);
                    iv_ball4.setAlpha(1f);
                    iv_ball4.setVisibility(View.VISIBLE);
                    iv_ball3.setImageResource(YELLOW);
                    iv_ball1.setAlpha(0.0f);
                    iv_ball1.setVisibility(View.GONE);
                    ll_ball2.setRotation(180.0f);
                    count = count + 1;
                    o2.start();
                } else if (count == 5)
                {
                    iv_ball4.setImageResource(YELLOW);
                    iv_ball4.setAlpha(1f);
                    iv_ball4.setVisibility(View.VISIBLE);
                    iv_ball3.setImageResource(RED);
                    iv_ball1.setAlpha(0.0f);
                    iv_ball1.setVisibility(View.GONE);
                    ll_ball2.setRotation(180.0f);
                    count = count + 1;
                    o2.start();
                } else if (count == 7)
                {
                    iv_ball3.setImageResource(GREEN);
                    iv_ball1.setAlpha(0.0f);
                    iv_ball1.setVisibility(View.GONE);
                    iv_ball4.setImageResource(RED);
                    iv_ball4.setAlpha(1f);
                    iv_ball4.setVisibility(View.VISIBLE);
                    // Resetting ll_ball2 to 0 and count to 2 makes the next o2 end repeat step 2,
                    // which closes the loop.
                    ll_ball2.setRotation(0f);
                    count = 2;
                    o2.start();
                }
            }
        });

        // o2 mirrors o1 on ll_ball2; its end listener handles the even steps and starts o1 again.
        o2 = ObjectAnimator.ofFloat(ll_ball2, "rotation", 0f, 180f);
        ll_ball2.setRotationX(radius2);
        ll_ball2.setRotationY(ll_ball2.getHeight() / 2);
        o2.setInterpolator(new DecelerateInterpolator());
        o2.setDuration(TIME);
        o2.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                // Only steps 2, 4 and 6 arrive here. Any other count, including 0 after
                // stopAnimator, starts nothing and the chain stays stopped.
                if (count == 2)
                {
                    iv_ball1.setImageResource(YELLOW);
                    iv_ball1.setAlpha(1f);
                    iv_ball1.setVisibility(View.VISIBLE);
                    iv_ball2.setImageResource(RED);
                    iv_ball4.setAlpha(0f);
                    iv_ball4.setVisibility(View.GONE);
                    ll_ball1.setRotation(180f);
                    count = 3;
                    o1.start();
                } else if (count == 4)
                {
                    iv_ball1.setImageResource(RED);
                    iv_ball1.setAlpha(1f);
                    iv_ball1.setVisibility(View.VISIBLE);
                    iv_ball2.setImageResource(GREEN);
                    iv_ball4.setAlpha(0f);
                    iv_ball4.setVisibility(View.GONE);
                    ll_ball1.setRotation(180f);
                    count = 5;
                    o1.start();
                } else if (count == 6)
                {
                    iv_ball1.setImageResource(GREEN);
                    iv_ball1.setAlpha(1f);
                    iv_ball1.setVisibility(View.VISIBLE);
                    iv_ball2.setImageResource(YELLOW);
                    iv_ball4.setAlpha(0f);
                    iv_ball4.setVisibility(View.GONE);
                    ll_ball1.setRotation(180f);
                    ll_ball2.setRotation(180f);
                    count = 7;
                    o1.start();
                }
            }


        });
    }

    /**
     * 停止动画并保存当前的动画次数
     */
    public void stopAnimator()
    {
        if (o1 != null)
        {
            // cancel() notifies onAnimationEnd, and that callback can start the other animator;
            // count is zeroed below, so any later end callback matches no branch.
            o1.cancel();
            o1.end();
        }
        if (o2 != null)
        {
            o2.cancel();
            o2.end();
        }
        // Keeps the step reached so that a later startAnimator resumes there.
        previousCount = count;
        count = 0;
    }

    @Override
    public void dismiss()
    {
        super.dismiss();
        // The window is dismissed first, then the animation chain is stopped.
        stopAnimator();
    }

    /**
     * 开始动画
     */
    public void startAnimator()
    {
        if (o1 != null)
        {
            if (o1.isRunning())
                return;
            // previousCount stays 0 until the first stop, so the first start keeps count at 1.
            // Later starts restore the saved step: with previousCount 5, o1's end then runs step
            // 5.
            if (previousCount != 0)
                count = previousCount;
            o1.start();
        }
    }
}
