/*
 * Adapter that lets one Function1 act both as a task success listener and as a result listener,
 * passing each value it receives to that function unchanged.
 */
package app.ride.state;

import kotlin.jvm.functions.Function1;

import listeners.Result;
import listeners.ResultListener;

import tasks.SuccessListener;

public final class ResultCallback implements SuccessListener, ResultListener {

    public final int kind;
    public final Function1 callback;

    public ResultCallback(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onResult(Result result) {
        this.callback.invoke(result);
    }

    @Override
    public final void onSuccess(Object obj) {
        int kind = this.kind;
        Function1 function1 = this.callback;
        // Both branches make the same call, so kind 0 and every other kind forward the value in
        // the same way.
        switch (kind) {
            case 0:
                function1.invoke(obj);
                return;
            default:
                function1.invoke(obj);
                return;
        }
    }
}
