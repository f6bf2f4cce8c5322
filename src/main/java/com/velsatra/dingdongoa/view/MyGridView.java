/*
 * Grid view that, when its height is wrap_content, measures all its rows so it can sit at full
 * height inside a scrolling parent.
 */
package com.velsatra.dingdongoa.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

public class MyGridView extends GridView {
    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 重写该方法，达到使GridView适应ScrollView的效果
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 处理AT_MOST模式下的方法  
        int sp = heightMeasureSpec;
        // Integer.MAX_VALUE >> 2 is 536870911, which fits in a MeasureSpec's size bits while the
        // top two bits hold the mode. With AT_MOST and that bound, the grid takes the height its
        // rows need.
        if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // 值越大view越大  
            int specSize = Integer.MAX_VALUE >> 2;
            // 重新构造heightMeasureSpec  
            sp = MeasureSpec.makeMeasureSpec(specSize, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, sp);
    }
}
