package app.update.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载安装包到 downloadInfo 的保存目录，边下载边把总大小和已下载大小写回 downloadInfo(UpdateController 据此显示进度)；
 * 下载失败时删除未下完的文件，停止进度并让对话框重新显示更新按钮
 */
public class ApkDownloader implements Runnable {
    public Context context;
    public DownloadInfo downloadInfo;

    public ApkDownloader(Context context, DownloadInfo downloadInfo) {
        this.context = context;
        this.downloadInfo = downloadInfo;
    }

    @Override
    public void run() {
        Request request = new Request.Builder().url(downloadInfo.getDownloadUrl()).build();
        File file = new File(downloadInfo.getSavePath(), downloadInfo.getFileName());
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            downloadInfo.setTotalSize(response.body().contentLength());
            file.getParentFile().mkdirs();
            try (InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    downloadInfo.setDownloadedSize(downloadInfo.getDownloadedSize() + len);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            new Handler(Looper.getMainLooper()).post(() -> {
                UpdateController.reset();
                Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                UpdateController.getDialog().setListenerCallBack(false);
            });
        }
    }
}
