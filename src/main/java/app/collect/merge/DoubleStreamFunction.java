/*
 * Stateless function with one shared INSTANCE. It casts its argument to DoubleStream, passes it to
 * Streams.a and returns that same stream reference.
 */
package app.collect.merge;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Streams;

import java.util.function.Function;
import java.util.stream.DoubleStream;

public final class DoubleStreamFunction implements Function {
  public static final DoubleStreamFunction INSTANCE = new DoubleStreamFunction();

  private DoubleStreamFunction() {}

  @Override
  public final Object apply(Object input) {
    // A ClassCastException is thrown here, before Streams.a runs, if the input is not a
    // DoubleStream.
    DoubleStream stream = (DoubleStream) input;
    Streams.a(stream);
    return stream;
  }
}
