/*
 * Continuation subclass whose invokeSuspend passes the resume value to ResultKt.rethrowFailure and
 * then returns it unchanged.
 */
package coroutine;

import app.coroutine.RestrictedContinuation;
import app.messaging.ResultKt;
import coroutines.Continuation;

public final class ContinuationWithCompletion extends RestrictedContinuation {
  public ContinuationWithCompletion(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    ResultKt.rethrowFailure(obj);
    return obj;
  }
}
