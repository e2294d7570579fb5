/*
 * Routes submitted runnables by kind: kind 0 runs them on a fixed pool of two threads, kind 1
 * wraps each one in p_2 before passing it to its executor, and kind 2 posts them to the
 * main-thread Handler.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import d6.p_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PooledExecutor implements Executor {
    public static volatile PooledExecutor instance;
    public final int kind;
    public final Object delegate;

    public PooledExecutor(int kind) {
        this.kind = kind;
        if (kind != 2) {
            // Any kind other than 2 gets a two-thread pool whose threads come from an n.c_2 built
            // with this instance.
            delegate = Executors.newFixedThreadPool(2, new n.c_2(this));
            return;
        }
        delegate = new Handler(Looper.getMainLooper());
    }

    /**
     * Wrapping form: kind 1 with a caller-supplied service, so execute wraps each runnable before
     * handing it over.
     */
    public PooledExecutor(ExecutorService executorService) {
        this.kind = 1;
        this.delegate = executorService;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        int kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                ((ExecutorService) delegate).execute(runnable);
                return;
            case 1:
                ((Executor) delegate).execute(new p_2(runnable, 0));
                return;
            default:
                {
                    ((Handler) delegate).post(runnable);
                    return;
                }
        }
    }
}
