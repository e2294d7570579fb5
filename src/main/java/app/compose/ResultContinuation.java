/*
 * Resumes ResultLoader.load: invokeSuspend records the incoming result, sets the sign bit of label
 * and calls load again with a null argument and itself. L$1 holds a Map.
 */
package app.compose;

import java.util.Map;

public final class ResultContinuation extends Gd.c_2 {
    public ResultLoader L$0;
    public Map L$1;
    public Object result;
    public int label;
    public final ResultLoader this$0;

    public ResultContinuation(ResultLoader loader, Ed.f_2 completion) {
        super(completion);
        this.this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
