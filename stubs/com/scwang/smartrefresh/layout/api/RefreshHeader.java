// Stand-in for SmartRefreshLayout's RefreshHeader (not served): the view above the content.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
