/*
 * Continuation frame for Flow.await. When resumed, it stores the result, marks itself as resumed,
 * and re-enters await with itself.
 */
package app.flow8;

import app.coroutine.ContinuationImpl;

import coroutines.Continuation;

public final class SuspendStateMachine extends ContinuationImpl {
    public Object result;
    public int label;
    public Flow owner;
    public final Flow stateMachine;

    public SuspendStateMachine(Flow flow, Continuation continuation) {
        super(continuation);
        this.stateMachine = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed, which lets await tell a re-entry apart
        // from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.await(this);
    }
}
