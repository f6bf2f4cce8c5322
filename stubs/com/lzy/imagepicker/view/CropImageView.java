// Stand-in for the image picker's CropImageView (not served): only its crop-frame shape is used.
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE
    }
}
