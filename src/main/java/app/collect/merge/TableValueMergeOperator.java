/*
 * Binary operator wrapping a caller-supplied value merger. Apply casts both arguments to Table,
 * passes the merger and both tables to Tables.a, and returns the first table reference.
 */
package app.collect.merge;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Table;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Tables;

import java.util.function.BinaryOperator;

public final class TableValueMergeOperator implements BinaryOperator {
  /**
   * Fixed at construction and passed as the first argument to Tables.a on every apply.
   */
  private final BinaryOperator valueMerger;

  public TableValueMergeOperator(BinaryOperator binaryOperator) {
    this.valueMerger = binaryOperator;
  }

  @Override
  public final Object apply(Object first, Object second) {
    Table table = (Table) first;
    Tables.a(this.valueMerger, table, (Table) second);
    return table;
  }
}
