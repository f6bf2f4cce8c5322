/*
 * Holds one download's file name, save folder, source URL and byte counts. UpdateController's
 * handler reads these values to compute progress.
 */
package app.update.download;

public class DownloadInfo {
    public String fileName;
    public String savePath;
    public String downloadUrl;
    /**
     * Volatile so that a write from the download thread is seen by the progress poll on the
     * handler's thread.
     */
    public volatile long downloadedSize;
    /**
     * Divisor of the progress percentage. It stays 0 until set, and reset sets it back to 0.
     */
    public long totalSize;

    public DownloadInfo(String fileName, String savePath, String downloadUrl) {
        this.fileName = fileName;
        this.savePath = savePath;
        this.downloadUrl = downloadUrl;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public String  getFileName() {
        return fileName;
    }

    public String  getSavePath() {
        return savePath;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setDownloadedSize(long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }
}
