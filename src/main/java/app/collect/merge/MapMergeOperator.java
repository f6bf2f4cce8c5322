/*
 * Binary operator with one shared INSTANCE whose apply hands both arguments to Maps.a.
 */
package app.collect.merge;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Maps;

import java.util.function.BinaryOperator;

public final class MapMergeOperator implements BinaryOperator {
  public static final MapMergeOperator INSTANCE = new MapMergeOperator();

  private MapMergeOperator() {}

  @Override
  public final Object apply(Object first, Object second) {
    // Both arguments go through as plain Objects, so this class performs no cast check on them.
    Maps.a(first, second);
    throw null;
  }
}
