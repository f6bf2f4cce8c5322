// Stand-in for SmartRefreshLayout's DefaultRefreshFooterCreater (not served): builds each layout's footer.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreater {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
