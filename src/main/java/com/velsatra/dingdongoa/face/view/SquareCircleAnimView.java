/*
 * SurfaceView that uses a background thread to draw a ring reaching the square's corners, an
 * optional filled inner circle and a progress arc, redrawing about every 100 ms. onMeasure derives
 * all geometry from the width once a parent exists. surfaceChanged starts the draw thread, and
 * surfaceDestroyed stops and joins it. Other threads steer the drawing only through fields:
 * setProgress sets the sweep angle, setCoverRight toggles the inner circle and startExpand makes
 * the ring's stroke grow each frame.
 */
package com.velsatra.dingdongoa.face.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.velsatra.dingdongoa.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.Logger;

public class SquareCircleAnimView extends SurfaceView implements SurfaceHolder.Callback,Runnable{
    public int width;
    public int height;
    public SurfaceHolder surfaceHolder;
    /**
     * Loop flag for run; it is volatile so that a false written by surfaceDestroyed is seen by the
     * drawing thread.
     */
    public volatile boolean running;
    private Thread drawThread;
    public Paint borderPaint;
    public Paint coverPaint;
    public int centerX;
    public int centerY;
    public double radius;
    public double maxRadius;
    public boolean coverRight;
    public double coverRadius;
    public Paint progressPaint;
    /**
     * Divisor used by setProgress; with the default of 3, progress 1 gives a 120-degree arc.
     */
    public float maxProgress=3;
    public float sweepAngle;
    public float strokeWidth=0;
    public float arcRadius=0;
    public int currentStrokeWidth;
    public double strokeStep;
    public float padding;
    public boolean expanding;

    public SquareCircleAnimView(Context context) {
        this(context, null);
    }

    public SquareCircleAnimView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareCircleAnimView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints(){
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        // The surface sits above the window and TRANSLUCENT gives it alpha, so clearing each frame
        // leaves only the drawn shapes visible.
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);

        borderPaint = new Paint();
        borderPaint.setColor(getResources().getColor(R.color.cl_660A0A0A));
        borderPaint.setStrokeWidth(10);
        borderPaint.setStyle(Paint.Style.STROKE);

        coverPaint = new Paint();
        coverPaint.setColor(getResources().getColor(R.color.cl_99c9c9c9));
        coverPaint.setStrokeWidth(10);
        coverPaint.setStyle(Paint.Style.FILL);

        progressPaint=new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(getResources().getColor(R.color.cl_4bff6b));
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Only sets the flag; from then on the draw loop adds strokeStep to the border stroke on each
     * frame.
     */
    public void startExpand(){
        expanding=true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode=MeasureSpec.getMode(widthMeasureSpec);
        int widthSize=MeasureSpec.getSize(widthMeasureSpec);
        int heightMode=MeasureSpec.getMode(heightMeasureSpec);
        int heightSize=MeasureSpec.getSize(heightMeasureSpec);
        Logger.debug("TAG",
            "onMeasure widthMode:" + widthMode + ",widthSize:" + widthSize + ",heightMode:" + heightMode + ",heightSize:" + heightSize);

        // Geometry is computed only when a parent exists; otherwise the fields keep their earlier
        // values, zero at first.
        ViewGroup viewGroup= (ViewGroup)getParent();
        if(viewGroup!=null){
            Logger.debug("TAG","onMeasure viewGroup not null");
            width=widthSize;
            // The height is taken from the width, so the geometry is square whatever height the
            // spec gives.
            height=widthSize;
            centerX=width/2;
            centerY=height/2;
            strokeWidth=20;

            // Radius reaches from the center to the corners of the square
            double radiusSquare=centerX*centerX+centerY*centerY;
            radius=Math.sqrt(radiusSquare);

            // For example, width 400 gives center 200, radius about 282.8, maxRadius about 226.3,
            // strokeStep about 45.3, coverRadius about 141.4 and arcRadius about 158.4.
            maxRadius=radius*4/5;
            strokeStep=maxRadius/5;
            coverRadius=radius/2;
            arcRadius=(float) maxRadius*7/10;

            progressPaint.setStrokeWidth(strokeWidth);
        }

        Logger.debug("TAG",
            "onMeasure mWidth:" + width + ",mHeight:" + height + ",mRadius:" + radius + ",mDefaultRadius:" + maxRadius);

        // Both dimensions use the width spec's size, so the measured view is square.
        setMeasuredDimension(widthSize,widthSize);
    }

    @Override
    public void run() {
        while (running){
            // lockCanvas yields null when the surface is not ready; the thread then ends, and a
            // new one starts only on a later surfaceChanged.
            Canvas canvas = surfaceHolder.lockCanvas();
            if(null==canvas){
                return;
            }
            // CLEAR resets every pixel to transparent, erasing the previous frame.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

            if(expanding){
                if(currentStrokeWidth<maxRadius){
                    // The int field truncates the double step. A step of 45.25 gives 45, 90, 135,
                    // 180, 225 and then 270, after which the check stops further growth.
                    currentStrokeWidth+=strokeStep;
                    borderPaint.setStrokeWidth(currentStrokeWidth);
                }
            }

            // The stroke is centered on a radius that reaches the corners, so only its inner half
            // shows; a wider stroke pushes the visible ring inward.
            canvas.drawCircle(centerX, centerY, (float) radius,borderPaint);
            if(coverRight){
                canvas.drawCircle(centerX,centerY,(float)coverRadius,coverPaint);
            }
            // The arc starts at -90 degrees, which is the top, and sweeps clockwise by sweepAngle
            // inside a square of side 2*arcRadius.
            canvas.drawArc(new RectF(centerX-arcRadius,centerY-arcRadius,centerX+arcRadius,centerY+arcRadius),-90,sweepAngle,false,progressPaint);
            Logger.debug("TAG","mProgress:"+sweepAngle);

            surfaceHolder.unlockCanvasAndPost(canvas);

            // Paces drawing at roughly ten frames a second; an interrupt ends only this sleep, and
            // the loop goes on while running is true.
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void setCoverRight(boolean coverRight) {
        this.coverRight = coverRight;
    }

    /**
     * Affects only later setProgress calls; the current sweepAngle is not recomputed.
     */
    public void setMaxProgress(int maxProgress){
        Logger.debug("TAG","setMaxProgress:"+maxProgress);
        this.maxProgress=maxProgress;
    }

    public void setProgress(int progress){
        Logger.debug("TAG","setProgress:"+progress);
        // Dividing by the float maxProgress gives floating-point results, so progress 2 of 3 gives
        // 240 degrees; a maxProgress of 0 gives infinity or NaN.
        this.sweepAngle =  progress/maxProgress*360;
        Logger.debug("TAG","setProgress:"+sweepAngle);
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        Logger.debug("TAG","surfaceCreated");
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        Logger.debug("TAG","surfaceChanged");

        this.width=width;
        this.height=this.width;
        Logger.debug("TAG","surfaceChanged mWidth:"+this.width+",height:"+height);
        // A thread is started only when none is alive, so repeated surfaceChanged calls don't
        // start parallel drawers.
        if(drawThread==null || !drawThread.isAlive()){
            running=true;
            drawThread=new Thread(this);
            drawThread.start();
        }
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        Logger.debug("TAG","surfaceDestroyed");
        // Clearing the flag and then joining lets the current frame finish before surfaceDestroyed
        // returns.
        running=false;
        if(drawThread!=null){
            try {
                drawThread.join();
            } catch (InterruptedException e) {
                // Sets the caller's interrupt status again; drawThread is still cleared
                // afterwards.
                Thread.currentThread().interrupt();
            }
            drawThread=null;
        }
    }
}
