/*
 * Lazily creates one process-wide handler bound to a dedicated background looper, and offers a
 * helper that runs a Callable on the shared background executor and hands back a task.
 */
package app.util;

import android.os.HandlerThread;
import android.os.Looper;

import app.media.TaskRunnable;

import tasks.ComposerImpl;

import java.util.concurrent.Callable;

public final class MainHandler {
    public static MainHandler instance;
    public static final Object lock;
    public final handlers.LooperHandler handler;

    static {
        lock = new Object();
    }

    public MainHandler(Looper looper) {
        this.handler = new handlers.LooperHandler(looper, 3);
    }

    public static MainHandler getInstance() {
        // Holding lock means concurrent first callers start only one HandlerThread; getLooper is
        // called after start, and every later call returns the same instance.
        synchronized (lock) {
            if (instance == null) {
                HandlerThread thread = new HandlerThread("MLHandler", 9);
                thread.start();
                Looper looper = thread.getLooper();
                instance = new MainHandler(looper);
            }
            return instance;
        }
    }

    public static ComposerImpl runAsync(Callable callable) {
        // The runnable is given the Callable and this completion source; the method returns that
        // source's task at once without waiting for the work.
        tasks.TaskCompletionSource taskCompletionSource = new tasks.TaskCompletionSource();
        TaskRunnable runnable = new TaskRunnable(11, callable, taskCompletionSource);
        BackgroundExecutor.INSTANCE.execute(runnable);
        return taskCompletionSource.task;
    }
}
