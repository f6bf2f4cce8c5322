/*
 * Binary operator with one shared INSTANCE. It casts both arguments to BloomFilter, calls
 * BloomFilter.a with them and returns the first filter reference.
 */
package app.hash.merge;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.hash.BloomFilter;

import java.util.function.BinaryOperator;

public final class BloomFilterMergeOperator implements BinaryOperator {
  public static final BloomFilterMergeOperator INSTANCE = new BloomFilterMergeOperator();

  private BloomFilterMergeOperator() {}

  @Override
  public final Object apply(Object first, Object second) {
    // Either cast throws ClassCastException before BloomFilter.a runs if its argument is not a
    // BloomFilter.
    BloomFilter filter = (BloomFilter) first;
    BloomFilter.a(filter, (BloomFilter) second);
    return filter;
  }
}
