/*
 * TimePickerView calls this when 确定 is tapped, before closing, so the picker is still showing
 * during the call.
 */
package com.velsatra.timeselector.timeselector.listener;

import android.view.View;

import java.util.Date;

/**
 * 时间选择确认回调：date is the picked time, v the confirm button.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
