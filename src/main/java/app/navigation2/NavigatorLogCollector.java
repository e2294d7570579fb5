/*
 * Flow collector that logs each emitted back stack entry, sending the same message both to a
 * logger tagged Navigator and to the shared LogBuffer.
 */
package app.navigation2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import o8.LogBuffer;
import xh.LoggerFactory;
import P3.BackStackEntry;

public final class NavigatorLogCollector implements FlowCollector {
   public static final NavigatorLogCollector instance = new NavigatorLogCollector();

   public NavigatorLogCollector() {
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // Each emitted value must be a back stack entry, or the cast throws.
      String message = "currentBackStackEntry=" + ((BackStackEntry) value).b.i;
      LoggerFactory.create("Navigator").info(message);
      LogBuffer.getInstance().log("Navigator | " + message);

      // Returns Unit without suspending, so each value is handled synchronously.
      return Unit.INSTANCE;
   }
}
