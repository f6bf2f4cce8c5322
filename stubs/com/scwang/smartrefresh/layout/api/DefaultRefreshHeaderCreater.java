// Stand-in for SmartRefreshLayout's DefaultRefreshHeaderCreater (not served): builds each layout's header.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreater {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
