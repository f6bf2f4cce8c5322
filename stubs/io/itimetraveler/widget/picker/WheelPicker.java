// Stand-in for the WheelPicker library's WheelPicker (not served): side-by-side scrolling columns; a tapped row is picked and reported.
package io.itimetraveler.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import io.itimetraveler.widget.adapter.PickerAdapter;

/**
 * Unlike the library's WheelPicker, which draws each column as a turning wheel and picks the row
 * the scrolling stops on, this stub shows every row of a column in a plain ScrollView and picks a
 * row only when it is tapped.
 */
public class WheelPicker extends LinearLayout {
    private PicketOptions options = new PicketOptions.Builder().build();
    private PickerAdapter adapter;
    private OnItemSelectedListener listener;
    private int[] selected = new int[0];

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void setOptions(PicketOptions options) {
        this.options = options;
    }

    public void setAdapter(PickerAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        int count = adapter.numberOfComponentsInWheelPicker(this);
        selected = new int[count];
        for (int c = 0; c < count; c++) {
            ScrollView column = new ScrollView(getContext());
            LinearLayout rows = new LinearLayout(getContext());
            rows.setOrientation(VERTICAL);
            column.addView(rows);
            addView(column, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        fillColumns(0);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** The picked row of each column. */
    public int[] getSelectedPositions() {
        return selected;
    }

    /** Refills the columns from the given one on; a picked row past a column's end goes back to 0. */
    private void fillColumns(int from) {
        for (int c = from; c < selected.length; c++) {
            int count = adapter.numberOfRowsInComponent(c);
            if (selected[c] >= count) selected[c] = 0;
            ViewGroup rows = (ViewGroup) ((ViewGroup) getChildAt(c)).getChildAt(0);
            rows.removeAllViews();
            for (int r = 0; r < count; r++) {
                View row = adapter.onCreateView(rows, r, c);
                adapter.onBindView(rows, row, r, c);
                row.setSelected(r == selected[c]);
                row.setAlpha(r == selected[c] ? 1f : 0.5f);
                final int component = c;
                final int position = r;
                row.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pick(component, position);
                    }
                });
                rows.addView(row);
            }
        }
    }

    private void pick(int component, int row) {
        selected[component] = row;
        if (options.isLinkage()) {
            for (int c = component + 1; c < selected.length; c++) selected[c] = 0;
        }
        fillColumns(component);
        if (listener != null) listener.onItemSelected(this, selected.clone());
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker parentView, int[] position);
    }
}
