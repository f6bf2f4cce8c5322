package app.ui.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velsatra.dingdongoa.R;

/**
 * 底部选择对话框：标题、内容和两个按钮(确定 l_bottom_select_dialog_btn_ok / 取消 layout_bottom_select_dialog_btn_cancel)，
 * 按钮点击交给调用方的listener；outsideCancelable为false时点外部不关闭
 */
public class BottomSelectDialog {

    public PopupWindow popupWindow;

    public TextView titleView;
    public TextView messageView;
    public Button okButton;
    public Button cancelButton;

    public BottomSelectDialog(Activity activity, boolean outsideCancelable, View.OnClickListener listener) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(32, 32, 32, 32);
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        messageView = new TextView(activity);
        messageView.setGravity(Gravity.CENTER);
        okButton = new Button(activity);
        okButton.setId(R.id.l_bottom_select_dialog_btn_ok);
        okButton.setText("确定");
        okButton.setOnClickListener(listener);
        cancelButton = new Button(activity);
        cancelButton.setId(R.id.layout_bottom_select_dialog_btn_cancel);
        cancelButton.setText("取消");
        cancelButton.setOnClickListener(listener);
        root.addView(titleView);
        root.addView(messageView);
        root.addView(okButton);
        root.addView(cancelButton);
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setFocusable(outsideCancelable);
        popupWindow.setOutsideTouchable(outsideCancelable);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setOkText(String text) {
        okButton.setText(text);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
