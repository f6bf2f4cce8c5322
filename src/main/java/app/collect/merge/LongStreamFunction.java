/*
 * Stateless function with one shared INSTANCE. It casts its argument to LongStream, passes it to
 * Streams.a and returns that same stream reference.
 */
package app.collect.merge;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Streams;

import java.util.function.Function;
import java.util.stream.LongStream;

public final class LongStreamFunction implements Function {
  public static final LongStreamFunction INSTANCE = new LongStreamFunction();

  private LongStreamFunction() {}

  @Override
  public final Object apply(Object input) {
    // The cast fails with ClassCastException when the input is not a LongStream.
    LongStream stream = (LongStream) input;
    Streams.a(stream);
    return stream;
  }
}
