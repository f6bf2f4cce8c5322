/*
 * Scans a QR code carrying a company id and name, stores the name under companyName with a prefix,
 * and asks the presenter to load that company. When the presenter reports back through updateUi,
 * the screen opens UserInformationActivity with the id and finishes. initialize starts the camera
 * and spotting. After each scan, a delayed call on the shared handler restarts spotting. onStop
 * and onDestroy stop the camera and clear that handler, and onResume recreates it if it was
 * cleared.
 */
package com.velsatra.dingdongoa.activity.zxinglogin;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Vibrator;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.information.UserInformationActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;

import app.contract.UpdateView;
import app.info.detail.InfoDetailPresenter;
import app.util.account.SpHelper;

public class ZxingOAActivity extends BaseMVPActivity<InfoDetailPresenter> implements UpdateView<Object> {
    /**
     * Holds the first field of the last well-formed scan and is passed on to
     * UserInformationActivity in updateUi.
     */
    public String companyId;
    /**
     * Bound as optional, so it stays null when the layout has no view with this id.
     */
    @Nullable
    @BindView(R.id.zxing_view)
    public ZXingView zxingView;

    /**
     * Shared by the scan callback and the lifecycle methods to post delayed spot restarts and
     * stops. It is null from onStop until the next onResume.
     */
    public Handler handler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zxing_oaactivity;
    }

    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build()
                .injectZxingOAActivity(this);
    }

    @Override
    public void initialize() {
        setTitle("二维码扫描");
        showReturn();
        handler = createHandler();
        zxingView.startCamera();
        zxingView.startSpotAndShowRect();
        zxingView.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result) {
                // Vibration confirms a decode before the content is checked, so it also fires for
                // codes that are then rejected.
                vibrate();
                try {
                    // 二维码内容格式：公司id,公司名称
                    String[] split = result.split(",");
                    if (split != null && split.length == 2) {
                        companyId = split[0];
                        SpHelper.putValue(mContext, "companyName", "入职 : " + split[1]);
                        // Every outcome posts zxingView.startSpotAndShowRect() after 500 ms. Keep all
                        // three branches doing so.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                zxingView.startSpotAndShowRect();
                            }
                        }, 500);
                        mPresenter.loadDetail(companyId);
                    } else {
                        showMsg("请联系项目经理获取二维码");
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                zxingView.startSpotAndShowRect();
                            }
                        }, 500);
                    }
                } catch (Exception e) {
                    // Any exception takes the same delayed path as a malformed code. loadDetail may
                    // have shown the loading dialog before its parseInt threw.
                    stopLoading();
                    showMsg("二维码解析失败");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            zxingView.startSpotAndShowRect();
                        }
                    }, 500);
                }
            }

            @Override
            public void onScanQRCodeOpenCameraError() {
                showToast("打开相机错误,请返回重试~");
            }
        });
    }

    @Override
    public void onStop() {
        // The camera is released before the superclass stop, and all pending handler tasks are
        // dropped so no queued spot restart or stop runs after the activity stops.
        zxingView.stopCamera();
        super.onStop();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onDestroy() {
        zxingView.stopCamera();
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the spot waits 100 ms on the handler. If onStop follows within that time, it
        // removes this task before it runs.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (zxingView != null) {
                    zxingView.stopSpot();
                }
            }
        }, 100);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new handler and the delayed zxingView.startSpot() happen only after onStop cleared the
        // handler. A resume without a prior stop skips both.
        if (handler == null) {
            handler = createHandler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (zxingView != null) {
                        zxingView.startSpot();
                    }
                }
            }, 500);
        }
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    private Handler createHandler() {
        // The no-argument Handler binds to the calling thread's looper, which is the main thread
        // here, so posted runnables touch views on the UI thread.
        return new Handler();
    }

    @Override
    public void updateUi(Object value, int type) {
        // The camera is released before leaving, and finish removes this screen so going back does
        // not return to the scanner.
        zxingView.stopCamera();
        mContext.startActivity(new Intent(mContext, UserInformationActivity.class).putExtra("companyId", companyId));
        finish();
    }

}
