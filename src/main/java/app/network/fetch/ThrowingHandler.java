/*
 * Two-argument coroutine block that rethrows the Throwable it is invoked with. invoke copies
 * itself through create with the error stored, then runs the body, which throws that error
 * unchanged.
 */
package app.network.fetch;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.coroutine.ArityContinuationImpl;
import app.functions.Function2;
import kotlin.ResultKt;

public final class ThrowingHandler extends ArityContinuationImpl implements Function2 {

   public Object error;


   public ThrowingHandler(int arity, Continuation continuation) {
      super(arity, continuation);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Every copy gets arity 2, whatever arity this instance was built with.
      ThrowingHandler handler = new ThrowingHandler(2, continuation);
      handler.error = value;
      return handler;
   }

   @Override
   public final Object invoke(Object error, Object continuation) {
      ThrowingHandler handler = (ThrowingHandler)this.create((Throwable)error, (Continuation)continuation);
      handler.invokeSuspend(Unit.INSTANCE);
      // Not reached, because invokeSuspend always throws: either the failed outcome or the stored
      // error.
      throw null;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      ResultKt.throwOnFailure(outcome);
      // rethrow never returns, so the leading throw only ends the statement.
      throw rethrow((Throwable)this.error);
   }

   // Throws a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
