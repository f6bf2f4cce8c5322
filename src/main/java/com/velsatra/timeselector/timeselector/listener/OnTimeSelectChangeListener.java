/*
 * TimePickerView calls this after each wheel tap, once every field has been clamped to the bounds.
 */
package com.velsatra.timeselector.timeselector.listener;

import java.util.Date;

/**
 * 滚轮变化回调：called with the time shown after each wheel change.
 */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
