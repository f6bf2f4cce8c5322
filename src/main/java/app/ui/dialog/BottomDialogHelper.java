/*
 * Shows a dialog anchored to the bottom of the screen. It wraps a view supplied by the caller
 * under a title, with confirm and cancel buttons that both only dismiss it. The static method
 * inflates a shared layout and swaps the caller's view into its content container. It then
 * stretches the inflated root to the full screen width and pins the window to the bottom with a
 * slide animation before showing it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velsatra.dingdongoa.R;

import app.di.work.UserProfilePresenter;

public class BottomDialogHelper {
    public interface ResultCallback {
        void onResult(Integer code, String args);
    }

    public UserProfilePresenter.OptionListener listener;

    public static void showBottomConfirmDialog(final Context context, String title, View content) {
        // Padding is given in raw pixels, not dp, so the gap around the caller's view looks
        // smaller on denser screens.
        content.setPadding(20, 20, 20, 20);

        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_content_normal, null);

        TextView titleTxt = view.findViewById(R.id.title);
        titleTxt.setText(title);
        View btnConfirm = view.findViewById(R.id.button_confirm);
        View btnCancel = view.findViewById(R.id.button_cancel);
        LinearLayout detailsContent = view.findViewById(R.id.content);

        // Confirm and cancel act the same way, and neither tells the caller which one was pressed.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        // 放入内容视图
        detailsContent.removeAllViews();
        detailsContent.addView(content);
        dialog.setContentView(view);
        // Inflating with a null parent leaves the view without layout params. They exist only once
        // setContentView has attached the view, so this read must come after that call.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);


        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);


        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
