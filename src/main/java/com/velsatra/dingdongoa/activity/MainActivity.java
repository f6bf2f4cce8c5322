/*
 * Runs the app's main screen: a bottom bar of four tabs (work, matter, mall, my) that swaps
 * fragments inside one container, plus a badge showing the pending to-do count. initialize paints
 * the badge, registers a receiver that repaints it, opens the work tab and asks the presenter for
 * a version check and a function switch. Tab clicks go through selectTab, which resets every icon
 * and label, highlights one, and calls a show method. Each show method finds its fragment by tag,
 * hides all others through hideAllFragments and commits one transaction. updateUi reacts to id 0
 * with a VersionModel by maybe showing an update dialog, and to id 100 with an Integer by showing
 * or hiding the mall tab.
 */
package com.velsatra.dingdongoa.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CommonCallback;
import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.base.BaseParams;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.fragment.MatterFragment;
import com.velsatra.dingdongoa.fragment.MyFragment;
import com.velsatra.dingdongoa.fragment.WorkFragment;
import com.velsatra.dingdongoa.fragment.newfragment.MallFragment;
import com.velsatra.dingdongoa.mvp.model.other.VersionModel;
import com.velsatra.dingdongoa.view.dialog.OneButtonDialog;

import app.presenter.AppStatusPresenter;
import app.contract.UpdateView;
import app.util.AppManager;
import app.util.AppUtils;
import app.util.StringUtils;
import app.update.download.UpdateController;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseMVPActivity<AppStatusPresenter> implements UpdateView<Object> {

    @BindView(R.id.rl_am_mall)
    public RelativeLayout rl_am_mall;
    @BindView(R.id.iv_am_work)
    public ImageView iv_am_work;
    @BindView(R.id.iv_am_my)
    public ImageView iv_am_my;
    @BindView(R.id.iv_am_matter)
    public ImageView iv_am_matter;
    @BindView(R.id.iv_am_mall)
    public ImageView iv_am_mall;
    @BindView(R.id.tv_am_work)
    public TextView tv_am_work;
    @BindView(R.id.tv_am_my)
    public TextView tv_am_my;
    @BindView(R.id.tv_am_matter)
    public TextView tv_am_matter;
    @BindView(R.id.tv_am_mall)
    public TextView tv_am_mall;
    @BindView(R.id.tv_am_todoCount)
    public TextView tv_am_todoCount;
    /**
     * 首页工作Fragment
     */
    public WorkFragment workFragment;
    /**
     * 首页事项Fragment
     */
    public MatterFragment matterFragment;
    /**
     * 商城
     */
    public MallFragment mallFragment;
    /**
     * 首页我的Fragment
     */
    public MyFragment myFragment;
    /**
     * Only results carrying this code are handled in onRequestPermissionsResult; any other code is
     * left to the base class.
     */
    public static final int PERMISSION_REQUEST_CODE = 1201;
    public String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Matched to permissions by index, so the two arrays must keep the same order and length.
     */
    public String[] permissionDescriptions = {
            "读取设备照片、媒体内容和文件",
            "写入设备照片、媒体内容和文件"
    };


    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent
                .builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build()
                .injectMainActivity(this);
    }

    /**
     * Static entry point that forwards to the activity's private badge update; the broadcast
     * receiver uses it.
     */
    public static void refreshTodoCount(MainActivity mainActivity) {
        mainActivity.updateTodoCount();
    }

    @Override
    public void initialize() {
        updateTodoCount();
        // The filter's action is this class's full name, and RECEIVER_NOT_EXPORTED limits delivery
        // to broadcasts sent from inside the app with that action.
        IntentFilter intentFilter = new IntentFilter(MainActivity.class.getName());
        ContextCompat.registerReceiver(this, todoCountReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // The work tab is the starting tab, so its fragment is added on the first layout.
        selectTab(R.id.ll_am_work);

        mPresenter.checkVersion();
        mPresenter.loadFunctionSwitch();
    }

    public BroadcastReceiver todoCountReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshTodoCount(MainActivity.this);
        }
    };

    private void updateTodoCount() {
        // Hiding first and showing only for a positive count means a count of 0 or below leaves
        // the badge hidden, while a count of 3 shows "3".
        tv_am_todoCount.setVisibility(View.GONE);
        tv_am_todoCount.setText(BaseParams.todoCount + "");
        if (BaseParams.todoCount > 0) {
            tv_am_todoCount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The parameter holds the clicked view's id despite its name. All four tabs are first reset to
     * the grey icon and colour, so only the matching case ends up highlighted. An id with no case
     * leaves every tab grey and shows no fragment.
     */
    private void selectTab(int ll_am_work) {
        iv_am_work.setImageResource(R.drawable.icon_home_un);
        tv_am_work.setTextColor(getResources().getColor(R.color._B6B8C4));
        iv_am_matter.setImageResource(R.drawable.icon_matter_no);
        tv_am_matter.setTextColor(getResources().getColor(R.color._B6B8C4));
        iv_am_mall.setImageResource(R.drawable.icon_mall_un);
        tv_am_mall.setTextColor(getResources().getColor(R.color._B6B8C4));
        iv_am_my.setImageResource(R.drawable.icon_my_un);
        tv_am_my.setTextColor(getResources().getColor(R.color._B6B8C4));
        switch (ll_am_work) {
            case R.id.ll_am_my:
                iv_am_my.setImageResource(R.drawable.icon_my_on);
                tv_am_my.setTextColor(getResources().getColor(R.color.blue));
                showMyFragment();
                break;
            case R.id.ll_am_work:
                iv_am_work.setImageResource(R.drawable.icon_home_in);
                tv_am_work.setTextColor(getResources().getColor(R.color.blue));
                showWorkFragment();
                break;
            case R.id.rl_am_matter:
                iv_am_matter.setImageResource(R.drawable.icon_matter_on);
                tv_am_matter.setTextColor(getResources().getColor(R.color.blue));
                showMatterFragment();
                break;
            case R.id.rl_am_mall:
                iv_am_mall.setImageResource(R.drawable.icon_mall_in);
                tv_am_mall.setTextColor(getResources().getColor(R.color.blue));
                showMallFragment();
                break;
        }
    }

    private void showMallFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Tags differ in case between fragments ("mallFragment", "MyFragment", "WorkFragment",
        // "matterFragment") and must match the tags used in hideAllFragments.
        mallFragment = (MallFragment) fragmentManager.findFragmentByTag("mallFragment");
        // Hiding runs before add or show in the same transaction, so exactly the chosen fragment
        // stays visible after commit.
        hideAllFragments(fragmentTransaction);
        if (mallFragment == null) {
            mallFragment = new MallFragment();
            fragmentTransaction.add(R.id.rl_am_container, mallFragment, "mallFragment");
        } else {
            fragmentTransaction.show(mallFragment);
            // A mall fragment that already exists is refreshed through initData each time its tab
            // is chosen again; a new one is only added.
            mallFragment.initData();
        }
        fragmentTransaction.commit();
    }

    private void showMyFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        myFragment = (MyFragment) fragmentManager.findFragmentByTag("MyFragment");
        hideAllFragments(fragmentTransaction);
        if (myFragment == null) {
            myFragment = new MyFragment();
            fragmentTransaction.add(R.id.rl_am_container, myFragment, "MyFragment");
        } else {
            fragmentTransaction.show(myFragment);
            // When an existing fragment is shown again it gets an explicit onResume call, since
            // hide and show do not bring it through the resume step.
            myFragment.onResume();
        }
        fragmentTransaction.commit();
    }

    private void showWorkFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        workFragment = (WorkFragment) fragmentManager.findFragmentByTag("WorkFragment");
        hideAllFragments(fragmentTransaction);
        if (workFragment == null) {
            workFragment = new WorkFragment();
            fragmentTransaction.add(R.id.rl_am_container, workFragment, "WorkFragment");
        } else {
            // The work and matter fragments are shown again without a refresh call.
            fragmentTransaction.show(workFragment);
        }
        fragmentTransaction.commit();
    }

    private void showMatterFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        matterFragment = (MatterFragment) fragmentManager.findFragmentByTag("matterFragment");
        hideAllFragments(fragmentTransaction);
        if (matterFragment == null) {
            matterFragment = new MatterFragment();
            fragmentTransaction.add(R.id.rl_am_container, matterFragment, "matterFragment");
        } else {
            fragmentTransaction.show(matterFragment);
        }
        fragmentTransaction.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver that initialize registered before the base class tears down the
        // activity.
        if (todoCountReceiver != null) {
            mContext.unregisterReceiver(todoCountReceiver);
        }
        super.onDestroy();
    }

    /**
     * Time of the last back press that showed the exit hint; 0 means none yet.
     */
    public long lastBackPressTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two back presses within 2000 ms exit. For example, a press at t=10000 shows the hint
            // and stores 10000; a press at t=11500 gives 1500, which is not over 2000, so the app
            // exits.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {//双击关闭
                showToast("再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                AppManager.getInstance().exitApp();
            }
            // Returning false for the back key keeps the default handling from finishing the
            // activity on the first press.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            List<String> deniedPermissions = new ArrayList<>();
            String deniedPermissionStr = "";
            // Here permissions is the callback parameter, which shadows the field, while the
            // descriptions still come from the field by the same index.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    deniedPermissions.add(permissions[i]);
                    // A denied entry gets no trailing separator only when it is the last one and
                    // not the first. With both denied the text is the first description, a comma,
                    // then the second. With only the first denied it ends with a comma.
                    if (i > 0 && i == permissions.length - 1) {
                        deniedPermissionStr += permissionDescriptions[i];
                    } else {
                        deniedPermissionStr += permissionDescriptions[i] + "，";
                    }
                }
            }
            if (deniedPermissions.size() > 0) {
                new OneButtonDialog(mContext, "必需权限", "没有" + deniedPermissionStr + "权限，此应用程序可能无法正常工作。打开应用设置的'权限管理'以修改应用权限", "确定", new OneButtonDialog.ClickListenerCallBack() {
                    @Override
                    public void clickListener() {
                        // Either outcome of turning off the push channel exits the app, so a
                        // failure there does not keep the user in the app.
                        MyApplication.getInstance().getCloudPushService().turnOffPushChannel(new CommonCallback() {
                            @Override
                            public void onSuccess(String s) {
                                AppManager.getInstance().exitApp();
                            }

                            @Override
                            public void onFailed(String s, String s1) {
                                AppManager.getInstance().exitApp();
                            }
                        });
                    }
                }).show();
            } else {
                // The version check is repeated only when every requested permission was granted.
                mPresenter.checkVersion();
            }
        }
    }

    @OnClick({R.id.ll_am_work, R.id.rl_am_matter, R.id.rl_am_mall, R.id.ll_am_my})
    public void onViewClick(View view) {
        // When the base class's check returns true, the click is dropped before any tab change.
        if (super.onViewClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_am_work:
                BaseParams.isMyResum = false;
                selectTab(R.id.ll_am_work);
                break;
            case R.id.rl_am_matter:
                BaseParams.isMyResum = false;
                selectTab(R.id.rl_am_matter);
                break;
            case R.id.rl_am_mall:
                BaseParams.isMyResum = false;
                selectTab(R.id.rl_am_mall);
                break;
            case R.id.ll_am_my:
                // Only the my tab sets this flag to true; each other tab clears it.
                BaseParams.isMyResum = true;
                selectTab(R.id.ll_am_my);
                break;
        }
    }

    @Override
    public void updateUi(Object data, int id) {
        switch (id) {
            case 0:
                if (data instanceof VersionModel) {
                    VersionModel model = (VersionModel) data;
                    // Version codes are compared as values by equals, so any difference, older or
                    // newer, counts. The dialog appears only when a download URL is also present.
                    if (!AppUtils.getVersionCode((Context) mContext).equals(model.getVersionCode())) {
                        if (!StringUtils.isEmpty(model.getUrl())) {
                            UpdateController.showUpdateDialog(mContext, model.getIsForce(), model.getVersionCode(), model.getDescription(), model.getUrl());
                        }
                    }
                }
                break;
            case 100:
                if (data instanceof Integer) {
                    int isOpen  = (int) data;
                    // Only the value 1 shows the mall tab; any other integer hides it.
                    if (isOpen == 1){
                        //开启商城
                        rl_am_mall.setVisibility(View.VISIBLE);
                    }else{
                        rl_am_mall.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * 隐藏全部Fragment
     */
    private void hideAllFragments(androidx.fragment.app.FragmentTransaction fragmentTransaction) {
        // Empty fields are first filled from the manager, so fragments it restored are hidden too.
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A field that is still null is looked up by its tag first, so a fragment the manager
        // already holds is hidden even when its field was never set.
        if (workFragment == null) workFragment = (WorkFragment) fragmentManager.findFragmentByTag("WorkFragment");
        if (matterFragment == null) matterFragment = (MatterFragment) fragmentManager.findFragmentByTag("matterFragment");
        if (mallFragment == null) mallFragment = (MallFragment) fragmentManager.findFragmentByTag("mallFragment");
        if (myFragment == null) myFragment = (MyFragment) fragmentManager.findFragmentByTag("MyFragment");
        if (workFragment != null) {
            fragmentTransaction.hide(workFragment);
        }
        if (matterFragment != null) {
            fragmentTransaction.hide(matterFragment);
        }
        if (mallFragment != null) {
            fragmentTransaction.hide(mallFragment);
        }
        if (myFragment != null) {
            fragmentTransaction.hide(myFragment);
        }
    }
}
