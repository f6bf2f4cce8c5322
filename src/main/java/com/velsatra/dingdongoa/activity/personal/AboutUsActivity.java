/*
 * Shows the about screen. initialize adds a back button and a title, writes the app's version name
 * into the version label, and opens the disclaimer screen when the about row is tapped.
 */
package com.velsatra.dingdongoa.activity.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;

import app.util.AppUtils;

/**
 * 功能描述：关于我们
 */
public class AboutUsActivity extends BaseMVPActivity {

    @BindView(R.id.tv_fm_version)
    public TextView tv_fm_version;
    @BindView(R.id.ll_fm_about_us)
    public LinearLayout ll_fm_about_us;

    @Override
    public int getLayoutId() {
        return R.layout.activity_us_about;
    }

    @Override
    public void initialize() {
        showReturn();
        setTitle("关于我们");

        // The fixed prefix and "V" are put in front of whatever version name AppUtils reports for
        // this context.
        tv_fm_version.setText("当前版本：V" + AppUtils.getVersionName(mContext));

        ll_fm_about_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(mContext, DisclaimerActivity.class, false);
            }
        });

    }

}
