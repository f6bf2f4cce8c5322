/*
 * A plain holder for one file's path, name and byte size; only path has a setter.
 */
package com.velsatra.filepicker.model;

import java.io.File;

/**
 * 文件实体：path, name and size (bytes) of one picked or uploaded file.
 */
public class FileEntity {
    public String path;
    public String name;
    public long size;

    public FileEntity() {
    }

    /** Takes path, name and size from the file; null leaves them empty. */
    public FileEntity(File file) {
        if (file != null) {
            path = file.getAbsolutePath();
            name = file.getName();
            // java.io.File.length gives 0 for a missing file, so size can be 0 without any error.
            size = file.length();
        }
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }
}
