/*
 * Binary operator with one shared INSTANCE. It casts both arguments to Multiset, calls Multisets.a
 * with them and returns the first multiset reference.
 */
package app.collect.merge;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Multiset;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Multisets;

import java.util.function.BinaryOperator;

public final class MultisetMergeOperator implements BinaryOperator {
  public static final MultisetMergeOperator INSTANCE = new MultisetMergeOperator();

  private MultisetMergeOperator() {}

  @Override
  public final Object apply(Object first, Object second) {
    // Either cast throws ClassCastException before Multisets.a runs if its argument is not a
    // Multiset.
    Multiset multiset = (Multiset) first;
    Multisets.a(multiset, (Multiset) second);
    return multiset;
  }
}
