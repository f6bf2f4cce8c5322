// Stand-in for the WheelPicker library's PickerNode (not served): one item with the items of the next column under it.
package io.itimetraveler.widget.model;

import java.util.List;

public class PickerNode<T> {
    private final T data;
    private List<PickerNode<T>> nextLevel;

    public PickerNode(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public List<PickerNode<T>> getNextLevel() {
        return nextLevel;
    }

    public void setNextLevel(List<PickerNode<T>> nextLevel) {
        this.nextLevel = nextLevel;
    }
}
