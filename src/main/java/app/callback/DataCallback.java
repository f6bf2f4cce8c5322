package app.callback;

import java.util.List;
import java.util.Map;

/**
 * Stages of one data request; subclasses must implement all five.
 */
public abstract class DataCallback {

    public abstract void onStart();

    public abstract void onDataReceived(List<byte[]> data);

    public abstract void onResult(Map<String, Object> data);

    public abstract void onComplete();

    public abstract void onFailure(Map<String, Object> data);


}
