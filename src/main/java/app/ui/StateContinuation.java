/*
 * Continuation passed to SharedStateHolder.update: invokeSuspend stores the resume value in
 * result, sets the top bit of state, and calls holder.update with a null first argument and
 * itself. The collector, block and owner fields are not set here.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.Continuation;

public final class StateContinuation extends ContinuationImpl {
	public Mutex collector;
	public Function1 block;
	public SharedStateHolder owner;
	public Object result;
	public int state;
	public final SharedStateHolder holder;

	public StateContinuation(SharedStateHolder state, Continuation continuation) {
		super(continuation);
		this.holder = state;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.state |= Integer.MIN_VALUE;
		return this.holder.update(null, this);
	}
}
