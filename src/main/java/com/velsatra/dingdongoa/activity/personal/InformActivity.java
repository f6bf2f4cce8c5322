/*
 * Hosts an InformFragment in the container view. It adds a tagged instance the first time and
 * shows the one the fragment manager already holds when that lookup finds it.
 */
package com.velsatra.dingdongoa.activity.personal;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.fragment.InformFragment;

/**
 * 功能描述：通知公告
 */
public class InformActivity extends BaseMVPActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_inform;
    }

    @Override
    public void initialize() {
        showReturn();
        setTitle("通知公告");

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The lookup uses the same tag as the add below. If the two tags ever differ, the lookup
        // misses and a second fragment is added beside any existing one.
        InformFragment projectDoingFragment = (InformFragment) fragmentManager.findFragmentByTag("WorkFragment");
        if (projectDoingFragment == null) {
            fragmentTransaction.add(R.id.rl_am_container, new InformFragment(), "WorkFragment");
        } else {
            fragmentTransaction.show(projectDoingFragment);
        }
        fragmentTransaction.commit();
    }

}
