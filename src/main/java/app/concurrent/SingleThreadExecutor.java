/*
 * Routes runnables by kind with a single worker: kind 0 queues them on one thread made by
 * CameraThreadFactory kind 0, kind 1 posts to the Handler held in the b field of an x4.b_2, and
 * kind 2 posts to the main looper.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SingleThreadExecutor implements Executor {
    public static volatile SingleThreadExecutor instance;
    public final int kind;
    public final Object delegate;

    public SingleThreadExecutor(int kind) {
        this.kind = kind;
        if (kind != 2) {
            // The worker thread therefore runs at priority 10 with a fixed name, and tasks execute
            // one at a time in submission order.
            delegate = Executors.newSingleThreadExecutor(new CameraThreadFactory(0, this));
            return;
        }
        delegate = new Handler(Looper.getMainLooper());
    }

    public SingleThreadExecutor(x4.b_2 handlerHolder) {
        this.kind = 1;
        this.delegate = handlerHolder;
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
                {
                    ((Handler) ((x4.b_2) delegate).b).post(runnable);
                    return;
                }
            default:
                {
                    ((Handler) delegate).post(runnable);
                    return;
                }
        }
    }
}
