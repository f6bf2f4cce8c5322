/*
 * Binary operator with one shared INSTANCE. It casts both arguments to Multiset, calls
 * ImmutableMultiset.a with them and returns the first multiset itself rather than a new object.
 */
package app.collect.merge;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableMultiset;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Multiset;

import java.util.function.BinaryOperator;

public final class ImmutableMultisetMergeOperator implements BinaryOperator {
  public static final ImmutableMultisetMergeOperator INSTANCE = new ImmutableMultisetMergeOperator();

  private ImmutableMultisetMergeOperator() {}

  @Override
  public final Object apply(Object first, Object second) {
    // Both casts throw ClassCastException if either argument is not a Multiset.
    Multiset multiset = (Multiset) first;
    ImmutableMultiset.a(multiset, (Multiset) second);
    return multiset;
  }
}
