// Stand-in for SmartRefreshLayout's SpinnerStyle (not served): how a header/footer moves while pulled.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
