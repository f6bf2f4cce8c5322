/*
 * Supplier holding one Iterable fixed at construction. Each get passes that Iterable to
 * Iterables$1.a and then returns the same reference.
 */
package app.collect.merge;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Iterables$1;

import java.util.function.Supplier;

public final class IterableSupplier implements Supplier {
  /**
   * Set once by the constructor and never reassigned.
   */
  private final Iterable iterable;

  public IterableSupplier(Iterable iterable) {
    this.iterable = iterable;
  }

  @Override
  public final Object get() {
    Iterables$1.a(this.iterable);
    return this.iterable;
  }
}
