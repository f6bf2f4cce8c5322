/*
 * Shows the static disclaimer layout with a back button and a title; this class binds no views and
 * loads no data.
 */
package com.velsatra.dingdongoa.activity.personal;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;

/**
 * 功能描述：免责声明
 */
public class DisclaimerActivity extends BaseMVPActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_disclaimer;
    }

    @Override
    public void initialize() {
        showReturn();
        setTitle("免责声明");


    }
}
