/*
 * Resumes SwipeState.drag: invokeSuspend records the incoming result, sets the sign bit of label
 * and calls drag again with null arguments and itself as the continuation.
 */
package app.compose;

public final class DismissStateContinuation extends Gd.c_2 {
    public SwipeState L$0;
    public Object result;
    public int label;
    public final SwipeState this$0;

    public DismissStateContinuation(SwipeState state, Ed.f_2 completion) {
        super(completion);
        this.this$0 = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.drag(null, null, this);
    }
}
