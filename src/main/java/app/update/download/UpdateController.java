/*
 * Runs an app update. It shows an update dialog, gets storage permissions, then downloads on a
 * background thread and polls the progress into the dialog. All state is held in static fields, so
 * only one download exists at a time. showUpdateDialog must run first because it sets the context
 * and dialog that later steps read. Control flows from the dialog's click callback to download,
 * then startDownloadTask, then the handler loop, which calls reset once progress reaches 100.
 */
package app.update.download;

import android.Manifest;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.velsatra.dingdongoa.view.dialog.UpdateDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import app.util.FileDeleter;

import java.util.List;

public class UpdateController {
    public static Context context;
    public static DownloadInfo downloadInfo;
    public static ApkDownloader downloader;
    public static Thread downloadThread;
    public static UpdateDialog dialog;

    // Polls the download progress every 200 ms and pushes it to the dialog
    public static Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The next poll is queued before this one does its work, which keeps the loop going
            // until reset removes all pending messages.
            getHandler().sendEmptyMessageDelayed(1, 200);
            // The division is done in float because integer division of longs would give 0 until
            // the end. For example, 5,000,000 of 20,000,000 bytes gives 0.25 × 100 = 25.
            int progress = (int) (((float) getDownloadInfo().getDownloadedSize() / getDownloadInfo().getTotalSize()) * 100);
            getDialog().setProgress(progress);
            if (progress >= 100) {
                onDownloadComplete();
            }
            return true;
        }
    });

    public static void download(String downloadUrl) {
        startDownloadTask(downloadUrl);
    }

    public static Handler getHandler() {
        return handler;
    }

    public static DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public static void onDownloadComplete() {
        reset();
    }

    /**
     * Stops polling and zeroes the sizes but keeps downloadInfo. A later start therefore reuses
     * the first file name, path and URL.
     */
    public static void reset() {
        handler.removeCallbacksAndMessages(null);
        downloadInfo.setTotalSize(0);
        downloadInfo.setDownloadedSize(0);
        downloadThread = null;
        downloader = null;
    }

    public static UpdateDialog getDialog() {
        return dialog;
    }

    public static void startDownloadTask(String downloadUrl) {
        // Only on the first start is the old APK deleted and a new DownloadInfo built. A failed
        // delete is logged and the download still goes ahead.
        if (downloadInfo == null) {
            try {
                FileDeleter.deleteFile(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/" + "DingDongOA.apk");
            } catch (Exception e) {
                e.printStackTrace();
            }
            downloadInfo = new DownloadInfo("DingDongOA.apk",
                    Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/",
                    downloadUrl);
        }

        if (downloader == null) {
            downloader = new ApkDownloader(context, downloadInfo);
        }

        // These null checks mean that calling this again during a download starts no second
        // thread.
        if (downloadThread == null) {
            downloadThread = new Thread(downloader);
            downloadThread.start();
        }
        handler.sendEmptyMessageDelayed(1, 0);
    }

    public static void showUpdateDialog(Context context, int verCode, String verName, String info, String downloadUrl) {
        UpdateController.context = context;
        dialog = new UpdateDialog(context, verCode, verName, info, new UpdateDialog.ClickListenerCallBack() {
            @Override
            public void clickListener() {
                String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // Permissions are requested only when they are missing. When never is true,
                // further prompts are blocked, so the toast points the user to the settings.
                if (!XXPermissions.isGranted(context, permissions)) {
                    XXPermissions.with(context)
                            .permission(permissions)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean never) {
                                    if (never) {
                                        Toast.makeText(context, "获取存储权限失败，请到权限设置中打开存储权限", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(context, "获取存储权限失败", Toast.LENGTH_SHORT).show();
                                    }
                                    getDialog().setListenerCallBack(false);
                                }

                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean all) {
                                    download(downloadUrl);
                                }
                            });
                } else {
                    download(downloadUrl);
                }
            }
        });
        dialog.show();
    }
}
