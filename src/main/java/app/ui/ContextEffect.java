/*
 * Two-argument suspend lambda that, once invoked with a FlowCollector and a completion
 * continuation, calls block with getContext() and finishes with Unit. invoke builds a fresh copy
 * bound to the completion through create and runs it at once; the collector argument is cast but
 * not kept.
 */
package app.ui;

import kotlin.Unit;

import kotlin.ResultKt;

import app.coroutine.ArityContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function1;
import app.functions.Function2;

import kotlin.coroutines.Continuation;

public final class ContextEffect extends ArityContinuationImpl implements Function2 {
	public final Function1 block;

	public ContextEffect(Function1 function1, Continuation continuation) {
		super(2, continuation);
		this.block = function1;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new ContextEffect(block, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object completion) {
		return ((ContextEffect) create((FlowCollector) obj, (Continuation) completion))
			.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		this.block.invoke(getContext());
		return Unit.INSTANCE;
	}
}
