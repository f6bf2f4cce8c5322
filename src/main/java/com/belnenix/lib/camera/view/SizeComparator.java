/*
 * Raw Comparator of Camera.Size values by width only, descending. Sizes of equal width compare as
 * 0 whatever their heights, so a stable sort such as Collections.sort keeps their prior order.
 */
package com.belnenix.lib.camera.view;

import android.hardware.Camera;

import java.util.Comparator;

// orders sizes by width, widest first
public class SizeComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        return compareSizes((Camera.Size) o1, (Camera.Size) o2);
    }

    public int compareSizes(Camera.Size sizeOne, Camera.Size sizeTwo) {
        if (sizeOne.width == sizeTwo.width)
            return 0;
        else if (sizeOne.width < sizeTwo.width)
            return 1;
        else
            return -1;
    }
}
