/*
 * Stateless function with one shared INSTANCE. It casts its argument to Spliterator, passes it to
 * Streams.a and returns that same spliterator reference.
 */
package app.collect.merge;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Streams;

import java.util.Spliterator;
import java.util.function.Function;

public final class SpliteratorFunction implements Function {
  public static final SpliteratorFunction INSTANCE = new SpliteratorFunction();

  private SpliteratorFunction() {}

  @Override
  public final Object apply(Object input) {
    // The cast fails with ClassCastException when the input is not a Spliterator.
    Spliterator spliterator = (Spliterator) input;
    Streams.a(spliterator);
    return spliterator;
  }
}
