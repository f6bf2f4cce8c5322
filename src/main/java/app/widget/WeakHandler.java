/*
 * A Handler that holds its target only weakly; get() returns null once that object has been
 * collected.
 */
package app.widget;

import android.os.Handler;

import java.lang.ref.WeakReference;

public class WeakHandler<T> extends Handler
{
    public WeakReference<T> reference;

    public T get()
    {
        return reference.get();
    }

    public WeakHandler(){}
    public WeakHandler(T o)
    {
        reference = new WeakReference<>(o);
    }
}
