package app.model.holder;

/**
 * Push payload: index tells what changed (1 news count, 2 task count, 3 notice, 4 to-do, 5 QR
 * login) and value carries the new value for it.
 */
public class ValueHolder<T> {

    public int index;
    public T value;

    public int getIndex() {
        return index;
    }

    public T getValue() {
        return value;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
