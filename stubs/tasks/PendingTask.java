// Stand-in for Play services' Task under the name tasks.PendingTask: ends once with a result or an exception; listeners
// added before or after that run then (on their executor; complete listeners on the main thread).
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class PendingTask {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    /** A task that runs [work] on [executor] and ends with what it returns or throws. */
    public static PendingTask call(Executor executor, Callable<?> work) {
        PendingTask task = new PendingTask();
        executor.execute(() -> {
            try {
                task.succeed(work.call());
            } catch (Exception e) {
                task.fail(e);
            }
        });
        return task;
    }

    public static PendingTask forResult(Object result) {
        PendingTask task = new PendingTask();
        task.succeed(result);
        return task;
    }

    public void succeed(Object value) {
        finish(value, null);
    }

    public void fail(Exception e) {
        finish(null, e);
    }

    private void finish(Object value, Exception e) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    private void whenComplete(Runnable r) {
        synchronized (this) {
            if (!complete) {
                waiting.add(r);
                return;
            }
        }
        r.run();
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Before completion this returns null, where Task.getResult throws IllegalStateException.
     */
    public synchronized Object getResult() {
        if (exception != null) {
            // Task.getResult wraps the failure in RuntimeExecutionException; this stub uses a
            // plain RuntimeException.
            throw new RuntimeException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public PendingTask addOnSuccessListener(Executor executor, SuccessListener listener) {
        whenComplete(() -> {
            if (isSuccessful()) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
        return this;
    }

    public PendingTask addOnCompleteListener(CompleteListener listener) {
        whenComplete(() -> CallbackExecutors.MAIN.execute(() -> listener.onComplete(this)));
        return this;
    }

    /** The task of [continuation]'s next step after this one succeeds; a failure passes on. */
    public PendingTask onSuccessTask(SuccessContinuation continuation) {
        PendingTask next = new PendingTask();
        whenComplete(() -> {
            if (!isSuccessful()) {
                next.fail(exception);
                return;
            }
            try {
                // The continuation runs on whichever thread ends this task, or on the caller's
                // thread if it has already ended. Task.onSuccessTask runs it on the main thread.
                PendingTask step = continuation.then(result);
                step.whenComplete(() -> next.finish(step.result, step.exception));
            } catch (Exception e) {
                next.fail(e);
            }
        });
        return next;
    }
}
