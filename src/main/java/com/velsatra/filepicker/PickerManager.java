/*
 * Keeps one shared holder, created on first use, through which the picked files pass from the
 * picker to whoever reads them after RESULT_OK. files stays set until the next confirm replaces
 * it.
 */
package com.velsatra.filepicker;

import com.velsatra.filepicker.model.FileEntity;

import java.util.ArrayList;

/**
 * 文件选择结果：FilePickerActivity leaves the picked files here before answering RESULT_OK.
 */
public class PickerManager {
    public static PickerManager instance;

    public ArrayList<FileEntity> files = new ArrayList<>();

    public static PickerManager getInstance() {
        if (instance == null) {
            synchronized (PickerManager.class) {
                if (instance == null) {
                    instance = new PickerManager();
                }
            }
        }
        return instance;
    }
}
