/*
 * Executor whose behaviour depends on mode: modes 0 and 1 run tasks one at a time on the wrapped
 * executor by keeping a queue and the task now running, while mode 2 passes tasks straight
 * through. In mode 0 each task is wrapped in CameraTask case 0, whose finally step calls
 * onTaskFinished() to start the next queued task; mode 1 wraps tasks in androidx.lifecycle.q_2
 * instead. In mode 2, when the wrapped executor throws a RuntimeException, a fallback or an error
 * handler runs before the exception is rethrown.
 */
package camera.tasks;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final Object lock;
    public final Executor executor;
    public final Object queue;
    /**
     * Checked in execute and onTaskFinished: modes 0 and 1 are serial, and mode 2 is set only by
     * the four-argument constructor.
     */
    public final int mode;
    /**
     * In the serial modes, this is the task now handed to executor, or null when idle.
     */
    public Object active;

    /**
     * Any mode other than 1 takes the first branch; both branches give a fresh lock and an empty
     * ArrayDeque, with active starting as null.
     */
    public SerialExecutor(Executor executor, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.lock = new Object();
            this.queue = new ArrayDeque<Runnable>();
            this.executor = executor;
            return;
        }
        this.executor = executor;
        this.queue = new ArrayDeque<Runnable>();
        this.lock = new Object();
    }

    // Mode 2: the lock, queue and active fields hold the rejection handlers instead.
    public SerialExecutor(Executor executor, e7.j_2 condition, e7.j_2 fallback, e7.h_2 errorHandler) {
        this.mode = 2;
        this.executor = executor;
        this.lock = condition;
        this.queue = fallback;
        this.active = errorHandler;
    }

    private void enqueue(Runnable runnable) {
        synchronized (this.lock) {
            ((Queue<Runnable>) this.queue).add(new CameraTask(0, this, runnable));
            // A chain is started only when nothing is running; otherwise the running task's
            // finally step picks this one up later. For example, with three tasks submitted while
            // idle, the first starts now and the other two wait in the queue.
            if (this.active == null) {
                this.onTaskFinished();
            }
            return;
        }
    }

    private void startNext() {
        synchronized (this.lock) {
            Runnable runnable = (Runnable) ((Queue) this.queue).poll();
            // active is set even when the poll returns null, which marks the executor idle so the
            // next submission starts a task again.
            this.active = runnable;
            if (runnable != null) {
                this.executor.execute(runnable);
            }
            return;
        }
    }

    public final void onTaskFinished() {
        switch (this.mode) {
            case 0: {
                this.startNext();
                return;
            }
            default: {
                synchronized (this.lock) {
                    // Modes other than 0 poll the queue here with the same steps as startNext().
                    Runnable runnable = (Runnable) ((ArrayDeque) this.queue).poll();
                    this.active = runnable;
                    if (runnable != null) {
                        this.executor.execute(runnable);
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0: {
                this.enqueue(runnable);
                return;
            }
            case 1: {
                synchronized (this.lock) {
                    ((ArrayDeque) this.queue).offer(new androidx.lifecycle.q_2(this, runnable));
                    if (this.active == null) {
                        this.onTaskFinished();
                    }
                    return;
                }
            }
            default: {
                Executor executor = this.executor;
                try {
                    executor.execute(runnable);
                    return;
                }
                catch (RuntimeException runtimeException) {
                    // After a rejection, condition.b() decides whether fallback.a() runs or the
                    // error handler receives the exception; either way the exception is rethrown
                    // to the caller.
                    if (((e7.j_2) this.lock).b()) {
                        ((e7.j_2) this.queue).a();
                    } else {
                        ((e7.h_2) this.active).a(runtimeException);
                    }
                    throw runtimeException;
                }
            }
        }
    }
}
