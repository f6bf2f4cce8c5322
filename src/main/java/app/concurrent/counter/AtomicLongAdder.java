package app.concurrent.counter;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.util.concurrent.AtomicLongMap;

import java.util.function.LongUnaryOperator;

/**
 * LongUnaryOperator bound to one delta at construction. applyAsLong returns AtomicLongMap.a called
 * with that delta and the given value.
 */
public final class AtomicLongAdder implements LongUnaryOperator {
  /**
   * Set once, so the same delta feeds every applyAsLong call.
   */
  private final long delta;

  public AtomicLongAdder(long delta) {
    this.delta = delta;
  }

  @Override
  public final long applyAsLong(long value) {
    return AtomicLongMap.a(this.delta, value);
  }
}
