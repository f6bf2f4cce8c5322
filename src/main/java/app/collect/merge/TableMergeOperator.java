/*
 * Binary operator with one shared INSTANCE whose apply hands both arguments to Tables.a.
 */
package app.collect.merge;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Tables;

import java.util.function.BinaryOperator;

public final class TableMergeOperator implements BinaryOperator {
  public static final TableMergeOperator INSTANCE = new TableMergeOperator();

  private TableMergeOperator() {}

  @Override
  public final Object apply(Object first, Object second) {
    // Both arguments pass through as plain Objects, so no cast check happens in this class.
    Tables.a(first, second);
    throw null;
  }
}
