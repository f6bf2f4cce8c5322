// Stand-in for the WheelPicker library's StringItemView (not served): an item shown as a line of text.
package io.itimetraveler.widget.model;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringItemView implements IPickerItemView {
    private final String data;

    public StringItemView(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        TextView tv = new TextView(parent.getContext());
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (10 * parent.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    @Override
    public void onBindView(ViewGroup parent, View view, int position) {
        ((TextView) view).setText(data);
    }
}
