/*
 * A stateless formatting helper for byte counts.
 */
package com.velsatra.filepicker.util;

import java.text.DecimalFormat;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * Size in bytes as text in the largest fitting unit, e.g. 1536 gives "1.5 KB".
     */
    public static String getReadableFileSize(long size) {
        // Zero and negative sizes both print as 0 B.
        if (size <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unit = 0;
        double value = size;
        // Divides by 1024 until the value is under 1024 or the unit reaches TB; 1000 gives 1,000
        // B, and 2048 TB stays 2,048 TB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // The pattern keeps at most one decimal and groups thousands with commas.
        return new DecimalFormat("#,##0.#").format(value) + " " + units[unit];
    }
}
