/*
 * Wraps FocusTransactions.requestFocus as a one-argument function over a FocusTarget, passing the
 * stored direction's value and answering true when requestFocus returns null.
 */
package app.drag;

import focus.FocusDirection;
import focus.FocusTarget;
import focus.FocusTransactions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DownloadFilterPredicate extends Lambda implements Function1 {

  public final FocusDirection filter;

  public final int kind;

  public DownloadFilterPredicate(FocusDirection filter, int kind) {
    super(1);
    this.kind = kind;
    this.filter = filter;
  }

  @Override
  public final Object invoke(Object p1) {
    // Every kind value, 0 or not, takes the same branch.
    switch (kind) {
      case 0:
      default:
        Boolean matches = FocusTransactions.requestFocus((FocusTarget) p1, this.filter.value);
        if (matches != null) {
          return matches;
        } else {
          return true;
        }
    }
  }
}
