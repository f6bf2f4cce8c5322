/*
 * Stateless function with one shared INSTANCE. It casts its argument to IntStream, passes it to
 * Streams.a and returns that same stream reference.
 */
package app.collect.merge;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Streams;

import java.util.function.Function;
import java.util.stream.IntStream;

public final class IntStreamFunction implements Function {
  public static final IntStreamFunction INSTANCE = new IntStreamFunction();

  private IntStreamFunction() {}

  @Override
  public final Object apply(Object input) {
    // The cast fails with ClassCastException when the input is not an IntStream.
    IntStream stream = (IntStream) input;
    Streams.a(stream);
    return stream;
  }
}
