/*
 * Deletes a single file at a path and reports the outcome as a boolean, logging each reported case
 * through Logger.error, including success.
 */
package app.util;

import java.io.File;

/**
 * 文件删除类
 */
public class FileDeleter {

    public static boolean deleteFile(String sPath) {
        File file = new File(sPath);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (!file.exists()) {
            Logger.error("删除文件失败:" + sPath + "不存在！");
            return false;
        } else {
            if (file.isFile()) {
                return deleteSingleFile(sPath);
            } else {
                // Paths that exist but are not regular files, such as directories, return false
                // without logging.
                return false;
            }
        }
    }

    /**
     * Re-checks existence itself, so it can also be called directly without deleteFile.
     */
    public static boolean deleteSingleFile(String filePath) {
        File file = new File(filePath);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                Logger.error("delete_success: 删除单个文件" + filePath + "成功！");
                return true;
            } else {
                Logger.error("删除单个文件" + filePath + "失败！");
                return false;
            }
        } else {
            Logger.error("删除单个文件失败：" + filePath + "不存在！");
            return false;
        }
    }
}
