package app.navigation2;

import app.continuation.Continuation;
import app.flows.FlowCollector;
import app.kotlin.Unit;
import app.logging.LogBuffer;
import app.logging.core.DebugLogger;
import app.logging.core.LoggerFactory;
import app.navigation.entry.ButtonContent;
import app.units.CommonUtils;

/**
 * Stateless flow collector that logs each current back-stack entry; one shared instance.
 */
public final class NavigatorLogCollector implements FlowCollector {
   public static final NavigatorLogCollector instance = new NavigatorLogCollector();

   public NavigatorLogCollector() {
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // Each emitted value must be a ButtonContent, or the cast throws.
      String message = CommonUtils.concat2("currentBackStackEntry=", ((ButtonContent) value).entry.destination);
      LoggerFactory.instance.debug("Navigator");
      // The debug logger is initialized before the buffer is written on every emit.
      DebugLogger.initialize();
      LogBuffer.getInstance().append("Navigator | " + message);

      return Unit.instance;
   }
}
