/*
 * Wraps a list so a WheelView can count its items and read each one by position. The list is held
 * as given, not copied.
 */
package com.velsatra.timeselector.timeselector.adapter;

import java.util.List;

/**
 * 滚轮数据：the items a WheelView shows, in order.
 */
public class ArrayWheelAdapter<T> {
    public List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public T getItem(int index) {
        return items.get(index);
    }
}
