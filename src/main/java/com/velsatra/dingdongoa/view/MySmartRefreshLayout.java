/*
 * Refresh layout that, each time an instance is constructed, registers default creators for a
 * classic header and footer with white as the primary colour and _333333 as the accent. The
 * setters are static, so the defaults are shared with MySmartRefreshLayout1 and every
 * SmartRefreshLayout. The creator registered last is the one used by any layout that asks for a
 * default after that point.
 */
package com.velsatra.dingdongoa.view;

import android.content.Context;
import android.util.AttributeSet;

import com.velsatra.dingdongoa.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MySmartRefreshLayout extends SmartRefreshLayout {
    public MySmartRefreshLayout(Context context) {
        super(context);
        initHeader();
        initFooter();
    }

    public MySmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeader();
        initFooter();
    }

    private void initHeader() {
        MySmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Runs on whichever layout builds a default header, so it sets that layout's
                // colours even when it is not an instance of this class.
                layout.setPrimaryColorsId(R.color.white, R.color._333333);
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
    }

    private void initFooter() {
        MySmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // Same colours as the header, so pull-down and load-more areas match.
                layout.setPrimaryColorsId(R.color.white, R.color._333333);
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
    }
}
