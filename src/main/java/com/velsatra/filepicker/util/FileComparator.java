/*
 * Orders files so that directories sort before regular files, and two entries of the same kind
 * sort by name ignoring case.
 */
package com.velsatra.filepicker.util;

import java.io.File;
import java.util.Comparator;

/**
 * 文件排序
 */
public class FileComparator implements Comparator<File> {
    @Override
    public int compare(File o1, File o2) {
        // Comparing a file with itself returns zero without querying the file system.
        if (o1 == o2) {
            return 0;
        }
        //如果o1是文件夹且o2是文件 则o1 在前
        if (o1.isDirectory() && o2.isFile())
            return -1;
        //如果o1是文件且o2是文件夹。则o2在前o1在后面
        if (o1.isFile() && o2.isDirectory())
            return 1;
        //o1 与o2 都是文件夹 或者都为文件 则根据名称排序
        return o1.getName().compareToIgnoreCase(o2.getName());
    }
}
