// Stand-in for the WheelPicker library's IPickerItemView (not served): an item that makes and fills its own row view.
package io.itimetraveler.widget.model;

import android.view.View;
import android.view.ViewGroup;

public interface IPickerItemView {
    View onCreateView(ViewGroup parent);

    void onBindView(ViewGroup parent, View view, int position);
}
