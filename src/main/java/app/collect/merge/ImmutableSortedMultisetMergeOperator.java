/*
 * Binary operator with one shared INSTANCE. It casts both arguments to Multiset, calls
 * ImmutableSortedMultiset.b with them and returns the first multiset reference as the result.
 */
package app.collect.merge;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSortedMultiset;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Multiset;

import java.util.function.BinaryOperator;

public final class ImmutableSortedMultisetMergeOperator implements BinaryOperator {
  public static final ImmutableSortedMultisetMergeOperator INSTANCE = new ImmutableSortedMultisetMergeOperator();

  /**
   * A private constructor leaves INSTANCE as the only object of this class.
   */
  private ImmutableSortedMultisetMergeOperator() {}

  @Override
  public final Object apply(Object first, Object second) {
    // Either cast throws ClassCastException before the call if its argument is not a Multiset.
    Multiset multiset = (Multiset) first;
    ImmutableSortedMultiset.b(multiset, (Multiset) second);
    return multiset;
  }
}
