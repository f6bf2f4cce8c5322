// Stand-in for SmartRefreshLayout's RefreshInternal (not served): a header or footer view.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshInternal {
    View getView();

    /** colors[0] is the background, colors[1] the text colour. */
    void setPrimaryColors(int... colors);
}
