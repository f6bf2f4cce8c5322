package com.velsatra.dingdongoa.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velsatra.dingdongoa.activity.ExitActivity;
import com.velsatra.dingdongoa.view.dialog.LoadingDialog;

import app.util.AppManager;
import app.util.ClickGuard;

/**
 * Base of every screen. A subclass gives its layout (getLayoutId) and fills it in initialize();
 * the title bar (iv_bt_return, tv_bt_title, tv_bt_right) is optional in the layout.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView iv_bt_return;
    public TextView tv_bt_title;
    public TextView tv_bt_right;

    public Activity mContext;
    public Unbinder unbinder;
    public LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppManager.getInstance().addActivity(this);
        setContentView(getLayoutId());
        // Binds this class's title bar and the subclass's @BindView/@OnClick views.
        unbinder = ButterKnife.bind(this);
        create(savedInstanceState);
        initialize();
    }

    @Override
    protected void onDestroy() {
        stopLoading();
        if (unbinder != null) {
            unbinder.unbind();
        }
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public abstract void initialize();

    /**
     * 布局绑定后、initialize之前调用，需要savedInstanceState的子类(如地图)重写
     */
    public void create(Bundle savedInstanceState) {

    }

    /**
     * 显示返回按钮，点击关闭当前页面
     */
    public void showReturn() {
        if (iv_bt_return == null) {
            return;
        }
        iv_bt_return.setVisibility(View.VISIBLE);
        iv_bt_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void setTitle(String title) {
        super.setTitle(title);
        if (tv_bt_title != null) {
            tv_bt_title.setText(title);
        }
    }

    /**
     * 显示/隐藏右侧按钮，点击时回调rightClick()
     */
    public void showRightButton(boolean show) {
        if (tv_bt_right == null) {
            return;
        }
        tv_bt_right.setVisibility(show ? View.VISIBLE : View.GONE);
        tv_bt_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickGuard.isFastClick()) {
                    return;
                }
                rightClick();
            }
        });
    }

    /**
     * 设置右侧按钮的文字及颜色(颜色资源ID)
     */
    public void showRightButton(String text, int colorRes) {
        if (tv_bt_right == null) {
            return;
        }
        tv_bt_right.setText(text);
        tv_bt_right.setTextColor(getResources().getColor(colorRes));
        // A text button (记录, 确定, 删除...) answers taps through rightClick() as well.
        tv_bt_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickGuard.isFastClick()) {
                    return;
                }
                rightClick();
            }
        });
    }

    /**
     * 右侧按钮点击，子类按需重写
     */
    public void rightClick() {

    }

    /**
     * 防止连续点击：距上次点击不足500毫秒时返回true，调用方应放弃这次点击
     */
    public boolean onViewClick() {
        return ClickGuard.isFastClick();
    }

    @Override
    public void onClick(View view) {

    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 提示一段内容(短时提示)
     */
    public void showContent(String content) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Context context, Class<?> cls, boolean finish) {
        startActivity(context, cls, null, finish);
    }

    /**
     * 跳转页面，bundle作为extras传入；finish为true时关闭当前页面
     */
    public void startActivity(Context context, Class<?> cls, Bundle bundle, boolean finish) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (finish) {
            finish();
        }
    }

    // ---------------------------- BaseView ----------------------------

    public void showMsg(CharSequence msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showError(CharSequence errorMsg) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    public void showErrorView() {
        stopLoading();
    }

    public void showEmptyView() {

    }

    /**
     * 登录失效(60004)：打开退出提示页
     */
    public void showExit() {
        startActivity(new Intent(this, ExitActivity.class));
    }

    public void startLoading() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void stopLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
