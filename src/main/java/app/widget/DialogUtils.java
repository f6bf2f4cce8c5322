/*
 * Builds and shows modal AlertDialogs. showDialog uses the platform's default title and message,
 * while showCustomDialog supplies its own centered dark-text TextViews for both, padded through
 * dpToPx. Each show method keeps its newest dialog in a static field, so the matching dismiss
 * method can close it later from anywhere. In both methods, a null or empty title or message is
 * replaced by TextPlaceholders.EMPTY_TEXT, a button is added only when its label is non-empty, and
 * one listener serves both buttons.
 */
package app.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.velsatra.dingdongoa.R;

public class DialogUtils
{
    /**
     * Set by showDialog and read by dismissDialog; each new showDialog call overwrites it, so only
     * the latest dialog can be dismissed this way.
     */
    public static AlertDialog dialog = null;
    public static AlertDialog customDialog = null;

    public static void showDialog(Context context, String title, String message,
                                  String nameOfPositive, String nameOfNegative,
                                  DialogInterface.OnClickListener listener)
    {
        dialog = new AlertDialog.Builder(context).create();
        // Taps outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);

        if (!TextUtils.isEmpty(title))
        {
            dialog.setTitle(title);
        }
        else
        {
            dialog.setTitle(TextPlaceholders.EMPTY_TEXT);
        }

        if (!TextUtils.isEmpty(message))
        {
            dialog.setMessage(message);
        }
        else
        {
            dialog.setMessage(TextPlaceholders.EMPTY_TEXT);
        }

        if (!TextUtils.isEmpty(nameOfNegative))
        {
            // Both buttons share this listener, which must tell them apart by its which argument
            // (BUTTON_NEGATIVE or BUTTON_POSITIVE).
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, nameOfNegative, listener);
        }

        if (!TextUtils.isEmpty(nameOfPositive))
        {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, nameOfPositive, listener);
        }

        dialog.show();
    }

    public static void showCustomDialog(Context context, String title, String message,
                                        String nameOfPositive, String nameOfNegative,
                                        DialogInterface.OnClickListener listener)
    {
        int p15 = 15;
        int pTop = 24;
        int pBottom = 8;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        TextView titleTv = new TextView(context);
        // The title is padded 15dp at the sides, 24dp on top and 8dp below; the message uses the
        // mirror image, so the two views sit 16dp apart with 24dp at the outer edges.
        titleTv.setPadding(dpToPx(context, p15), dpToPx(context, pTop), dpToPx(context, p15),
                dpToPx(context, pBottom));
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setTextColor(context.getResources().getColor(R.color._3C3C3C));
        titleTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        titleTv.setTextSize(20);

        TextView msgTv = new TextView(context);
        msgTv.setPadding(dpToPx(context, p15), dpToPx(context, pBottom), dpToPx(context, p15),
                dpToPx(context, pTop));
        msgTv.setTextColor(context.getResources().getColor(R.color._3C3C3C));
        msgTv.setGravity(Gravity.CENTER);
        msgTv.setTextSize(16);

        if (!TextUtils.isEmpty(title))
        {
            titleTv.setText(title);
        }
        else
        {
            titleTv.setText(TextPlaceholders.EMPTY_TEXT);
        }

        if (!TextUtils.isEmpty(message))
        {
            msgTv.setText(message);
        }
        else
        {
            msgTv.setText(TextPlaceholders.EMPTY_TEXT);
        }

        builder.setCustomTitle(titleTv);
        builder.setView(msgTv);
        customDialog = builder.create();
        customDialog.setCanceledOnTouchOutside(false);

        if (!TextUtils.isEmpty(nameOfNegative))
        {
            customDialog.setButton(DialogInterface.BUTTON_NEGATIVE, nameOfNegative, listener);
        }

        if (!TextUtils.isEmpty(nameOfPositive))
        {
            customDialog.setButton(DialogInterface.BUTTON_POSITIVE, nameOfPositive, listener);
        }

        customDialog.show();
    }

    public static void dismissDialog()
    {
        // Does nothing if no dialog was ever shown or it is already closed.
        if (null != dialog && dialog.isShowing())
        {
            dialog.dismiss();
        }
    }

    /**
     * 根据手机的分辩率从 dp 的单位转成为 px(像素).
     */
    public static int dpToPx(Context context, float dpValue)
    {
        // 获取当前手机的像素密度（1个dp对应几个px）
        float scale = context.getResources().getDisplayMetrics().density;
        // For positive input, adding 0.5 before the cast rounds to the nearest pixel: 15dp at
        // density 1.5 gives 22.5 + 0.5 = 23px, and at density 2.75 gives 41.25 + 0.5, which
        // truncates to 41px.
        return (int)(dpValue * scale + 0.5f); // 四舍五入取整
    }

    public static void dismissCustomDialog()
    {
        if (null != customDialog && customDialog.isShowing())
        {
            customDialog.dismiss();
        }
    }
}
