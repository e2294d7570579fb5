/*
 * ContinuationImpl subclass built with a parent continuation and a coroutine context;
 * invokeSuspend hands the resume value to ResultKt.rethrowFailure, then returns that same value.
 */
package coroutine;

import app.coroutine.ContinuationImpl;
import app.messaging.ResultKt;
import coroutines.Continuation;
import coroutines.CoroutineContext;

public final class ContinuationWithContext extends ContinuationImpl {
  public ContinuationWithContext(Continuation continuation, CoroutineContext coroutineContext) {
    super(continuation, coroutineContext);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    ResultKt.rethrowFailure(obj);
    return obj;
  }
}
