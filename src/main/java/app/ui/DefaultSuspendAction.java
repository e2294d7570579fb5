package app.ui;

import lang.Unit;

import result.ResultKt;

import app.coroutine.ArityContinuationImpl;

import app.functions.Function2;

import continuation.Continuation;

/**
 * Suspend lambda of arity 2 that ignores its argument and completes at once with Unit; it is the
 * default block when launchLifecycleAction gets none.
 */
public final class DefaultSuspendAction extends ArityContinuationImpl implements Function2 {
	public DefaultSuspendAction(int arity, Continuation continuation) {
		super(arity, continuation);
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new DefaultSuspendAction(2, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object completion) {
		return ((DefaultSuspendAction) create((AssetPackException) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// A failed result is rethrown here instead of being reported as Unit.
		ResultKt.throwOnFailure(obj);
		return Unit.INSTANCE;
	}
}
