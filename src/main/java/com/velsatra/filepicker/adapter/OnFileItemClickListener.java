package com.velsatra.filepicker.adapter;

/**
 * 单个元素选择监听
 */
public interface OnFileItemClickListener {

    /**
     * 点击对应的view 进行对应的回调
     */
    public void click(int v);

}
