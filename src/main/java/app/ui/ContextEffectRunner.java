/*
 * Suspend lambda of arity two whose body hands getContext() to block and returns Unit. invoke
 * casts its first argument to FlowCollector, makes a new instance tied to the completion
 * continuation via create, and starts invokeSuspend with Unit; a failed Result passed to
 * invokeSuspend is rethrown before block runs.
 */
package app.ui;

import kotlin.Unit;

import kotlin.ResultKt;

import app.coroutine.ArityContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function1;
import app.functions.Function2;

import kotlin.coroutines.Continuation;

public final class ContextEffectRunner extends ArityContinuationImpl implements Function2 {
	public final Function1 block;

	public ContextEffectRunner(Function1 function1, Continuation continuation) {
		super(2, continuation);
		this.block = function1;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new ContextEffectRunner(block, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object completion) {
		return ((ContextEffectRunner) create((FlowCollector) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		this.block.invoke(getContext());
		return Unit.INSTANCE;
	}
}
