/*
 * Binary operator with one shared INSTANCE. It casts both arguments to Multimap, calls Multimaps.a
 * with them and returns the first multimap reference.
 */
package app.collect.merge;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Multimap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Multimaps;

import java.util.function.BinaryOperator;

public final class MultimapCombineOperator implements BinaryOperator {
  public static final MultimapCombineOperator INSTANCE = new MultimapCombineOperator();

  private MultimapCombineOperator() {}

  @Override
  public final Object apply(Object first, Object second) {
    // Either cast throws ClassCastException before Multimaps.a runs if its argument is not a
    // Multimap.
    Multimap multimap = (Multimap) first;
    Multimaps.a(multimap, (Multimap) second);
    return multimap;
  }
}
