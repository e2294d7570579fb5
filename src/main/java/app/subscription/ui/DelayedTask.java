/*
 * Runnable that, when run, submits a follow-up task to the given executor and passes the result
 * handler and delayMillis along to it. The constructor used sets the mode. The ContextInitializer
 * constructor sets 0, and run then builds a u.i_2 from the initializer and its context. The other
 * constructor sets 1, and run then builds a C.N_2 around the payload. run does no waiting itself;
 * delayMillis is only passed on.
 */
package app.subscription.ui;

import android.content.Context;

import java.util.concurrent.Executor;

public final class DelayedTask implements Runnable {
    public final int mode;
    public final Object payload;
    public final Executor executor;
    public final M1.i_2 completer;
    public final long delayMillis;

    public DelayedTask(ContextInitializer initializer, Executor executor, long j, M1.i_2 resultHandler) {
        this.mode = 0;
        this.payload = initializer;
        this.executor = executor;
        this.delayMillis = j;
        this.completer = resultHandler;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ContextInitializer initializer = (ContextInitializer) this.payload;
                Context context = initializer.i;
                // The trailing 1 and the initializer's context go to u.i_2 together with the same
                // executor, so the follow-up work is submitted to the executor this task was
                // given.
                this.executor.execute(new u.i_2(initializer, context, this.executor, this.completer, this.delayMillis, 1));
                return;
            default:
                h8.b_2 task = (h8.b_2) this.payload;
                this.executor.execute(new C.N_2(0, this.delayMillis, task, this.completer));
                return;
        }
    }

    public DelayedTask(Executor executor, H.l_2 contentCollector, M1.i_2 resultHandler, long j) {
        this.mode = 1;
        this.executor = executor;
        this.payload = contentCollector;
        this.completer = resultHandler;
        this.delayMillis = j;
    }
}
