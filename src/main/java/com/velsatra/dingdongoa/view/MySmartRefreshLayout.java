package com.velsatra.dingdongoa.view;

import android.content.Context;
import android.util.AttributeSet;

import com.velsatra.dingdongoa.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import g.v.a.a.b.a_2;
import g.v.a.a.b.b_2;
import g.v.a.a.b.d_2;
import g.v.a.a.b.e;
import g.v.a.a.b.h_2;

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
        // This static setter is shared by every SmartRefreshLayout, including
        // MySmartRefreshLayout1, which installs its own. The class constructed last sets the
        // default for layouts built afterwards.
        MySmartRefreshLayout.setDefaultRefreshHeaderCreater(new b_2() {
            @Override
            public e createRefreshHeader(Context context, h_2 layout) {
                layout.setPrimaryColorsId(R.color.white, R.color._333333);
                return new ClassicsHeader(context).a(SpinnerStyle.Translate);
            }
        });
    }

    private void initFooter() {
        // Same shared static default as the header, with the same colours.
        MySmartRefreshLayout.setDefaultRefreshFooterCreater(new a_2() {
            @Override
            public d_2 createRefreshFooter(Context context, h_2 layout) {
                layout.setPrimaryColorsId(R.color.white, R.color._333333);
                return new ClassicsFooter(context).a(SpinnerStyle.Translate);
            }
        });
    }
}
