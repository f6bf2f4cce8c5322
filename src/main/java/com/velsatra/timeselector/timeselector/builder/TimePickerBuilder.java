/*
 * Holds the picker's options as public fields that TimePickerView reads directly. Each setter
 * stores one value and returns the builder so calls can chain. build() passes the builder itself
 * to the new view, which keeps it as its builder.
 */
package com.velsatra.timeselector.timeselector.builder;

import android.content.Context;
import android.view.View;

import com.velsatra.timeselector.timeselector.TimePickerView;
import com.velsatra.timeselector.timeselector.listener.OnTimeSelectChangeListener;
import com.velsatra.timeselector.timeselector.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * 时间选择器构建：collects the options, build() makes the TimePickerView.
 */
public class TimePickerBuilder {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public View.OnClickListener cancelListener;
    /**
     * One flag per wheel, in LABELS order. By default only the date is shown. The array must have
     * at least six entries, because the view reads type[0] to type[5].
     */
    public boolean[] type = new boolean[]{true, true, true, false, false, false}; // 年 月 日 时 分 秒
    public boolean isDialog = false;
    /**
     * An even count becomes the next odd number inside WheelView.
     */
    public int itemsVisibleCount = 9;
    /**
     * Each row is 16 sp × (1 + this) tall, so 1.6 gives rows 2.6 times the text size.
     */
    public float lineSpacingMultiplier = 1.6f;
    public boolean isAlphaGradient = false;
    /**
     * The Calendar objects are kept by reference and read on every refill, so changing them later
     * moves the bounds.
     */
    public Calendar startDate;
    public Calendar endDate;

    /**
     * The listener may be null, in which case 确定 only closes the picker.
     */
    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        this.timeSelectChangeListener = listener;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        // The array is kept by reference, but it is only read when build() runs the constructor.
        this.type = type;
        return this;
    }

    /** true: shown in its own Dialog; false: laid over the activity's content. */
    public TimePickerBuilder isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    public TimePickerBuilder addOnCancelClickListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        this.itemsVisibleCount = count;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public TimePickerBuilder isAlphaGradient(boolean isAlphaGradient) {
        this.isAlphaGradient = isAlphaGradient;
        return this;
    }

    /** Earliest time that can be picked; null for no bound. */
    public TimePickerBuilder setStartDate(Calendar startDate) {
        this.startDate = startDate;
        return this;
    }

    /** Latest time that can be picked; null for no bound. */
    public TimePickerBuilder setEndtDate(Calendar endDate) {
        this.endDate = endDate;
        return this;
    }

    public TimePickerView build() {
        // Each call makes a new view using the options as they are at that moment.
        return new TimePickerView(this);
    }
}
