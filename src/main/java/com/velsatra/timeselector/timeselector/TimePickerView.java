/*
 * Lays out a full-screen FrameLayout whose bottom panel holds a button bar over six WheelViews,
 * and shows it either in a translucent Dialog or added to the activity's content view. The picked
 * time is kept in values, with months 1–12. setDate and every wheel tap write values and then call
 * fillWheels. fillWheels rebuilds each wheel's items within the builder's bounds and records each
 * wheel's first value in lows, so a tapped index maps back to a value. getTime turns values into
 * the Date handed to the listeners. The builder's look settings are read once in the constructor,
 * while its dates and listeners are read on each use.
 */
package com.velsatra.timeselector.timeselector;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velsatra.timeselector.timeselector.adapter.ArrayWheelAdapter;
import com.velsatra.timeselector.timeselector.builder.TimePickerBuilder;
import com.velsatra.timeselector.timeselector.wheelview.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 时间选择器：one wheel per shown field (年 月 日 时 分 秒) under a 取消 / 确定 bar. Each wheel only
 * offers values that keep the time within the start and end dates; hidden fields keep the values of
 * the date set by setDate. 确定 reports the time, 取消 and a tap beside the panel close it.
 */
public class TimePickerView {
    /**
     * The two arrays share their index with wheels, values and lows. FIELDS[1] is the 0-based
     * Calendar.MONTH, which is why every read of it adds 1.
     */
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    public TimePickerBuilder builder;
    public Dialog mDialog;
    public FrameLayout rootView;
    public LinearLayout contentContainer;
    /**
     * Index i is the wheel for LABELS[i]. The array always holds six wheels, even when some are
     * GONE.
     */
    public WheelView[] wheels = new WheelView[6];
    public int[] values = new int[6]; // 年 月(1-12) 日 时 分 秒
    /**
     * Maps a wheel index back to a value. For example, with a start date in March of the shown
     * year, lows[1] is 3, so month index 2 means month 5.
     */
    public int[] lows = new int[6]; // the value at each wheel's first item

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        rootView = new FrameLayout(builder.context);
        // A tap on the full-screen root closes the picker. Only taps outside the panel reach it,
        // because the panel consumes its own taps.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentContainer = new LinearLayout(builder.context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        // Being clickable makes the panel take touches, so a tap on empty panel space does not
        // fall through to rootView's dismiss.
        contentContainer.setClickable(true);

        LinearLayout bar = new LinearLayout(builder.context);
        TextView cancel = barButton("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel listener runs before dismiss, while the panel is still showing.
                if (TimePickerView.this.builder.cancelListener != null) TimePickerView.this.builder.cancelListener.onClick(v);
                dismiss();
            }
        });
        TextView submit = barButton("确定");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getTime reads values at the moment of the tap, so the reported time is the one
                // the wheels show.
                if (TimePickerView.this.builder.timeSelectListener != null) TimePickerView.this.builder.timeSelectListener.onTimeSelect(getTime(), v);
                dismiss();
            }
        });
        bar.addView(cancel);
        // A zero-width spacer with weight 1 takes all the spare width, pushing 确定 to the right
        // edge.
        bar.addView(new View(builder.context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        contentContainer.addView(bar);

        LinearLayout wheelsLayout = new LinearLayout(builder.context);
        for (int i = 0; i < 6; i++) {
            // This final copy of i lets each wheel's listener know which field it sets.
            final int field = i;
            wheels[i] = new WheelView(builder.context);
            // WheelView rounds an even count up, so the default 9 stays 9 and 6 would become 7.
            wheels[i].setItemsVisibleCount(builder.itemsVisibleCount);
            wheels[i].setLineSpacingMultiplier(builder.lineSpacingMultiplier);
            wheels[i].setAlphaGradient(builder.isAlphaGradient);
            wheels[i].setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // Turns the row index into a value through lows. Then every wheel is refilled,
                    // because a change here can move the ranges of later fields. For example,
                    // going from January 31 to February clamps the day to 28 or 29.
                    values[field] = lows[field] + index;
                    fillWheels();
                    if (TimePickerView.this.builder.timeSelectChangeListener != null) {
                        TimePickerView.this.builder.timeSelectChangeListener.onTimeSelectChanged(getTime());
                    }
                }
            });
            // A hidden wheel is still filled and clamped, so its field keeps a valid value from
            // setDate.
            wheels[i].setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            // Width 0 with weight 1 makes the visible wheels share the width equally. GONE wheels
            // take none.
            wheelsLayout.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        contentContainer.addView(wheelsLayout);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // Without a dialog, show() attaches rootView to the activity's content, so builder.context
        // must then be an Activity.
        if (builder.isDialog) {
            // The translucent theme leaves the area above the panel see-through. rootView fills
            // that area and catches taps there.
            mDialog = new Dialog(builder.context, android.R.style.Theme_Translucent_NoTitleBar);
            mDialog.setContentView(rootView);
        }
        // Starts at the current time. fillWheels then moves it into the start and end bounds if it
        // falls outside them.
        setDate(Calendar.getInstance());
    }

    private TextView barButton(String text) {
        TextView tv = new TextView(builder.context);
        // 14 dp converted to pixels. At density 3 the padding is 42 px.
        int pad = (int) (14 * builder.context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setText(text);
        return tv;
    }

    public void setDate(Calendar date) {
        // All six fields are copied, including those of hidden wheels. Out-of-range values are
        // clamped by the fillWheels call below.
        for (int i = 0; i < 6; i++) values[i] = date.get(FIELDS[i]);
        values[1] += 1;
        fillWheels();
    }

    /**
     * Refills the wheels in 年→秒 order. A field is bounded by the start (end) date only while every
     * field before it equals the start's (end's), so e.g. the months stop at the end month only in
     * the end year. A value outside the bounds moves to the nearest one allowed.
     */
    public void fillWheels() {
        // The bounds are re-read on every fill, so changing the builder's dates takes effect at
        // the next wheel change.
        int[] start = fieldsOf(builder.startDate);
        int[] end = fieldsOf(builder.endDate);
        // atStart stays true only while every field filled so far equals the start date's. At the
        // year it is true whenever a start date is set.
        boolean atStart = start != null;
        boolean atEnd = end != null;
        for (int i = 0; i < 6; i++) {
            // Default ranges are years 1900–2100, months and days from 1, and hours, minutes and
            // seconds from 0.
            int low = i == 0 ? 1900 : (i == 1 || i == 2) ? 1 : 0;
            int high;
            if (i == 0) {
                high = 2100;
            } else if (i == 1) {
                high = 12;
            } else if (i == 2) {
                // Uses the year and month already clamped earlier in this loop, so the 年→秒 order
                // matters. For example, year 2024 and month 2 give 29 days. clear() keeps the
                // current clock fields from affecting the result.
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(values[0], values[1] - 1, 1);
                high = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            } else {
                high = i == 3 ? 23 : 59;
            }
            if (atStart) low = Math.max(low, start[i]);
            if (atEnd) high = Math.min(high, end[i]);
            // Clamps into [low, high]. For example, day 31 becomes 30 when the month has 30 days,
            // and month 1 becomes 3 when the start bound is March.
            values[i] = Math.max(low, Math.min(high, values[i]));
            lows[i] = low;
            List<String> items = new ArrayList<>();
            // The year is unpadded and the rest are two digits, giving items such as "2024年",
            // "03月" and "07时".
            for (int v = low; v <= high; v++) items.add((i == 0 ? String.valueOf(v) : String.format("%02d", v)) + LABELS[i]);
            // A new adapter replaces the rows each time. WheelView resets its own index if that
            // index is now out of range, and the next line sets the exact one.
            wheels[i].setAdapter(new ArrayWheelAdapter<>(items));
            wheels[i].setCurrentItem(values[i] - low);
            // Once a field differs from the bound, all later fields are free. For example, with
            // start 2020-03-15 and year 2021, the months start at 1.
            atStart = atStart && values[i] == start[i];
            atEnd = atEnd && values[i] == end[i];
        }
    }

    private static int[] fieldsOf(Calendar calendar) {
        // A missing bound becomes null, which makes atStart or atEnd false from the first field
        // on.
        if (calendar == null) return null;
        int[] fields = new int[6];
        for (int i = 0; i < 6; i++) fields[i] = calendar.get(FIELDS[i]);
        fields[1] += 1;
        return fields;
    }

    public Date getTime() {
        // clear() zeroes the milliseconds and any other field not set below. The month goes back
        // to 0-based, and the default time zone applies.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        return calendar.getTime();
    }

    public Dialog getDialog() {
        return mDialog;
    }

    /** The panel (bar and wheels); its parent is a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public void show() {
        if (mDialog != null) {
            // In dialog mode the Dialog owns rootView.
            mDialog.show();
        } else if (rootView.getParent() == null) {
            ((ViewGroup) ((Activity) builder.context).findViewById(android.R.id.content)).addView(rootView);
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            // Without a dialog, rootView is removed from whatever view it was added to. A second
            // dismiss does nothing.
            mDialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
