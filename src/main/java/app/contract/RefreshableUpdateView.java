package app.contract;

/**
 * Adds reload and clear hooks on top of the UpdateView result callback.
 */
public interface RefreshableUpdateView<T> extends UpdateView<T> {

    void reloadData();

    void clearData();
}
