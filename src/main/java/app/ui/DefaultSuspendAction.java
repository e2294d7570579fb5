/*
 * No-op suspend lambda: invoke creates a copy tied to the completion, and invokeSuspend only
 * rethrows a failed Result before returning Unit. launchLifecycleAction falls back to it when
 * block is omitted.
 */
package app.ui;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class DefaultSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
	public DefaultSuspendAction(int arity, Continuation continuation) {
		super(arity, continuation);
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		// create ignores its argument and always passes arity 2, whatever arity this instance was
		// built with.
		return new DefaultSuspendAction(2, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object completion) {
		return ((DefaultSuspendAction) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		return Unit.INSTANCE;
	}
}
