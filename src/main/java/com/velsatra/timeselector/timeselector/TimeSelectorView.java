/*
 * Builds a bottom-anchored date and time wheel picker whose visible columns depend on a format
 * code, and shows it preset to a given date. The constructor stores the context, listener and
 * format, turns the optional min and max Dates into Calendars, and then calls initDate. initDate
 * maps the code to a six-flag column mask and builds the TimePickerView through TimePickerBuilder.
 * The picker is built only once, so later changes to type, startDate or endDate do not affect it.
 * The chosen time reaches the caller through the OnTimeSelectListener passed in.
 */
package com.velsatra.timeselector.timeselector;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.velsatra.timeselector.timeselector.builder.TimePickerBuilder;
import com.velsatra.timeselector.timeselector.listener.OnTimeSelectChangeListener;
import com.velsatra.timeselector.timeselector.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择器
 */
public class TimeSelectorView {
    /**
     * One of the format constants below; read only by initDate.
     */
    public int type;
    public TimePickerView pvTime;
    public OnTimeSelectListener onTimeSelectListener;
    /**
     * Left null when no min date is passed and handed to the builder unchanged; endDate follows
     * the same rule for the max date.
     */
    public Calendar startDate = null;
    public Calendar endDate = null;

    /**
     * Format codes choosing which of the year, month, day, hour, minute and second columns appear.
     */
    public static final int YYYYMMDDHHmmSS = 1001;
    public static final int YYYYMMDD = 1002;
    public static final int YYYYMMDDHHmm = 1003;
    public static final int YYYYMMDDHH = 1004;
    public static final int HHmmSS = 1005;
    public static final int HHmm = 1006;

    public Context mContext;
    public TimeSelectorView(Context _mContext, int _type, Date minDate, Date maxDate, OnTimeSelectListener _onTimeSelectListener) {
        mContext = _mContext;
        onTimeSelectListener = _onTimeSelectListener;
        type = _type;
        if(minDate != null) {
            startDate = Calendar.getInstance();
            startDate.setTime(minDate);
        }

        if(maxDate != null) {
            endDate = Calendar.getInstance();
            endDate.setTime(maxDate);
        }
        // Must come after every assignment above, since initDate reads the type, context, listener
        // and both bounds.
        initDate();
    }

    /**
     * 按类型构建时间选择器
     */
    private void initDate(){
        boolean[] isShow;
        // Each mask lists year, month, day, hour, minute and second in that order; for example,
        // YYYYMMDDHH sets the first four flags and hides minutes and seconds.
        switch (type){
            case YYYYMMDDHHmmSS:
                isShow = new boolean[]{true, true, true, true, true, true};
                break;
            case YYYYMMDD:
                isShow = new boolean[]{true, true, true, false, false, false};
                break;
            case YYYYMMDDHHmm:
                isShow = new boolean[]{true, true, true, true, true, false};
                break;
            case YYYYMMDDHH:
                isShow = new boolean[]{true, true, true, true, false, false};
                break;
            case HHmmSS:
                isShow = new boolean[]{false, false, false, true, true, true};
                break;
            case HHmm:
                isShow = new boolean[]{false, false, false, true, true, false};
                break;
            // Unknown codes fall back to all six columns, the same as YYYYMMDDHHmmSS.
            default:
                isShow = new boolean[]{true, true, true, true, true, true};
                break;
        }

        pvTime = new TimePickerBuilder(mContext, onTimeSelectListener)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {

                    }
                })
                .setType(isShow)// 年 月 日 时 分 秒
                .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件。
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5)//若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setStartDate(startDate)
                .setEndtDate(endDate)
                .build();

        // The container is repositioned only when the picker has a dialog, which isDialog(true)
        // above asks for.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            // Full width and content height, pinned to the bottom; the margins are zeroed so the
            // picker spans edge to edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.BOTTOM);
                // Dims whatever lies behind the dialog at 0.3 strength.
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    public void showView(Date date) {
        Calendar calendar = Calendar.getInstance();
        // date must be non-null, because Calendar.setTime reads it.
        calendar.setTime(date);
        // The date is set before show so that the wheels open on it.
        pvTime.setDate(calendar);
        pvTime.show();
    }
}
