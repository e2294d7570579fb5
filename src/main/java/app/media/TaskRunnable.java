/*
 * Runs one of many small jobs chosen by the integer kind, treating payload and target as whatever
 * that kind needs and casting them on use, so a wrong pairing fails with ClassCastException only
 * when run. Most kinds forward to a listener, handler, visitor, sender or completion source. Kind
 * 0 drains an extraction task source, and kind 20 drains a serial executor's queue by reusing this
 * same object. Kinds 14 to 17 only throw. The listener kinds read the holder's listener under its
 * lock, and toString adds detail only for kind 8.
 */
package app.media;

import lang.Failure;
import lang.Unit;
import logging.Logger2;
import lifecycle.Lifecycle;
import dispatch.Action;
import dispatch.Dispatcher;
import dispatch.Listener;
import coroutines.Coroutines;
import continuation.Continuation;
import continuation.Log2;
import errors.Exceptions;
import checks.Check;
import cache.SecondaryCache;
import cache.StaticCache;
import monitor.Monitor;
import events.Event;
import worker.Worker;
import packets.Packet;
import app.chat.ConversationState;
import app.core.Invocation;
import app.navigation.typecast.Visitor;
import app.support2.ComposeScreensKt;
import app.support2.Futures;
import app.support2.Lists;
import tasks.FailureListener;
import tasks.ListenerHolder;
import tasks.Result;
import tasks.ResultListener;
import tasks.SuccessListener;
import callbacks.Callback;
import text.ToStringHelper;
import mlkit.MlKitException;
import app.units.SerialExecutor;
import completion.TaskCompletionSource;
import flow.Collector;
import flow.Emitter;
import flow.Flow;
import app.util.CleanupRef;
import app.util.MultiTypeHandler;
import futures.FutureWrapper;
import counting.Counter;
import transform.Transform;
import registry.Registry;
import nodes.Node;
import sending.Sender;
import inject.Handle;
import inject.HandleRef;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

import zendesk.commonui.AlmostRealProgressBar;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run and toString; any value without its own case falls to the default
     * progress-bar branch in run.
     */
    public final int kind;
    /**
     * Not final because kind 20 replaces it with each task it polls, so a rescheduled runnable
     * resumes with the next task.
     */
    public Object payload;
    public final Object target;

    public TaskRunnable(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    private final void cancelPending() {
        Monitor lock;
        // The payload is both the monitor whose pending set is read and the object locked on.
        Monitor monitor = lock = (AutoTopUpState) this.payload;
        synchronized (lock) {
            // Iterates a HashSet copy made while holding the lock, so later changes to pending do
            // not affect this pass; the first element found is handed to Exceptions.rethrow.
            Iterator iterator = new HashSet<>(monitor.pending).iterator();
            if (iterator.hasNext()) {
                Exceptions.rethrow(iterator.next());
                throw null;
            }
        }
    }

    private final void dispatchResult() {
        // Reads and calls the listener while holding the holder's lock, so code that swaps the
        // listener under the same lock cannot change it mid-call; a null listener makes this a
        // no-op.
        synchronized (((ListenerHolder) this.target).lock) {
            Object listener;
            Object registered = listener = ((ListenerHolder) this.target).listener;
            if ((ResultListener) listener != null) {
                ((ResultListener) registered).onResult((Result) this.payload);
            }
        }
    }

    private final void dispatchFailure() {
        // Same locking as dispatchResult, but passes the exception taken from the result rather
        // than the result itself.
        synchronized (((ListenerHolder) this.target).lock) {
            Object listener;
            Object registered = listener = ((ListenerHolder) this.target).listener;
            if ((FailureListener) listener != null) {
                ((FailureListener) registered).onFailure(((Result) this.payload).getException());
            }
        }
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean valid = true;
        int index = 0;
        switch (kind) {
            case 0:
                {
                    // Kind 0 takes the top-up state as payload and the Bundle handed to the
                    // executor as target.
                    AutoTopUpState state = (AutoTopUpState) this.payload;
                    Bundle bundle = (Bundle) this.target;
                    Executor2 executor = state.executor;
                    // getClass() is called only to throw NullPointerException early if the
                    // executor is null.
                    executor.getClass();
                    // The extraction loop runs only when the executor's invocation returns true; a
                    // false result ends this run with nothing done.
                    if ((Boolean) executor.execute(new Invocation(17, executor, bundle))) {
                        ExtractionRunner runner = state.runner;
                        Handle downloaderHandle = runner.downloaderHandle;
                        Object[] args = new Object[0];
                        Logger2 log = ExtractionRunner.log;
                        log.debug("Run extractor loop", args);
                        AtomicBoolean looping = runner.looping;
                        // compareAndSet lets only one thread run the loop at a time; a caller
                        // arriving while the flag is set logs a warning and returns below.
                        if (looping.compareAndSet(false, true)) {
                            while (true) {
                                MapViewModel task;
                                try {
                                    // The loop ends when next() returns null.
                                    task = runner.taskSource.next();
                                } catch (TaskException taskException) {
                                    log.error("Error while getting next extraction task: %s", taskException.getMessage());
                                    int taskKind = taskException.kind;
                                    // Session removal and fail happen only for a kind of zero or
                                    // more, but task is set to null in every case, so any
                                    // TaskException ends the loop.
                                    if (taskKind >= 0) {
                                        ((ExtractionCallbacks) ((HandleRef) downloaderHandle).create()).removeSession(taskKind);
                                        runner.fail(taskKind, taskException);
                                    }
                                    task = null;
                                }
                                if (task == null) {
                                    break;
                                }
                                try {
                                    // Each known task type goes to its own handler and then
                                    // continues the loop; the order of the instanceof checks
                                    // matters only for a task that matches more than one type.
                                    if (task instanceof FormatTask) {
                                        runner.formatHandler.handle((FormatTask) task);
                                        continue;
                                    }
                                    if (task instanceof TrackTask) {
                                        runner.trackHandler.handle((TrackTask) task);
                                        continue;
                                    }
                                    if (task instanceof EventTask) {
                                        runner.eventHandler.handle((EventTask) task);
                                        continue;
                                    }
                                    if (task instanceof PackStateUpdate) {
                                        runner.walletHandler.handle((PackStateUpdate) task);
                                        continue;
                                    }
                                    if (task instanceof MetadataTask) {
                                        runner.metadataHandler.handle((MetadataTask) task);
                                        continue;
                                    }
                                    if (task instanceof ChunkTask) {
                                        runner.chunkHandler.handle((ChunkTask) task);
                                        continue;
                                    }
                                    // An unrecognised type is logged and skipped, and the loop
                                    // moves on to the next task.
                                    log.error("Unknown task type: %s", task.getClass().getName());
                                } catch (Exception e) {
                                    // A handler failure removes the session and fails the task's
                                    // kind, after which the loop carries on with the next task
                                    // instead of stopping.
                                    log.error("Error during extraction task: %s", e.getMessage());
                                    ((ExtractionCallbacks) ((HandleRef) downloaderHandle).create()).removeSession(task.kind);
                                    runner.fail(task.kind, e);
                                }
                            }
                            // Clearing the flag after the loop lets a later run start a new loop.
                            looping.set(false);
                            return;
                        }
                        log.warn("runLoop already looping; return");
                        return;
                    }
                    return;
                }
            case 1:
                cancelPending();
                return;
            case 2:
                {
                    ModuleCallbackNotifier handler = (ModuleCallbackNotifier) this.payload;
                    Intent intent = (Intent) this.target;
                    // Kind 2 forwards the Intent target to the payload's receiver.
                    handler.receiver.handle(intent);
                    return;
                }
            case 3:
                {
                    ProgressHandler handler = (ProgressHandler) this.payload;
                    PackStateUpdate update = (PackStateUpdate) this.target;
                    handler.getClass();
                    // The update's payload is read as the pack name and passed to the progress
                    // listener together with the update's code and downloaded bytes.
                    String packName = (String) update.payload;
                    long bytes = update.bytesDownloaded;
                    handler.listener.onProgress(update.code, bytes, packName);
                    return;
                }
            case 4:
                {
                    StreamHandler handler = (StreamHandler) this.payload;
                    ChunkTask chunk = (ChunkTask) this.target;
                    handler.getClass();
                    // As with kind 3, the chunk's payload is read as a String and sent with the
                    // stream index and timestamp; the track index is not passed on.
                    String packName = (String) chunk.payload;
                    long timestamp = chunk.timestampUs;
                    handler.listener.onChunk(chunk.streamIndex, timestamp, packName);
                    return;
                }
            case 5:
                dispatchResult();
                return;
            case 6:
                dispatchFailure();
                return;
            case 7:
                // Kind 7 repeats the locked listener read used by dispatchResult, calling
                // onSuccess with the result's value.
                synchronized (((ListenerHolder) this.target).lock) {
                    Object listener;
                    Object registered = listener = ((ListenerHolder) this.target).listener;
                    if ((SuccessListener) listener != null) {
                        ((SuccessListener) registered).onSuccess(((Result) this.payload).getResult());
                    }
                }
                return;
            case 8:
                {
                    Object callback = this.target;
                    Object payloadValue;
                    Object futureValue = payloadValue = this.payload;
                    Future future = (Future) payloadValue;
                    if (future instanceof FutureWrapper) {
                        FutureWrapper wrapper = (FutureWrapper) future;
                        throw null;
                    }
                    Object result;
                    try {
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        // Futures.getDone reads the finished value, and a normal result is
                        // delivered to the handler's onSuccess.
                        result = Futures.getDone((Future) futureValue);
                    } catch (ExecutionException e) {
                        MultiTypeHandler handler = (MultiTypeHandler) callback;
                        e.getCause();
                        ((Callback) handler.payload).getClass();
                        throw null;
                    } catch (RuntimeException | Error e) {
                        ((Callback) ((MultiTypeHandler) callback).payload).getClass();
                        throw null;
                    }
                    ((MultiTypeHandler) callback).onSuccess(result);
                    return;
                }
            case 9:
                {
                    Registry registry = (Registry) this.target;
                    Event viewModelStore = (Event) this.payload;
                    Registry.register(registry, viewModelStore);
                    return;
                }
            case 10:
                {
                    ReferenceQueue queue = (ReferenceQueue) this.payload;
                    // Blocks on the queue until a reference is enqueued and repeats while the
                    // target set is non-empty; interruptions are swallowed, so only an empty set
                    // ends the loop.
                    while (!((Set) this.target).isEmpty()) {
                        try {
                            CleanupRef ref = (CleanupRef) queue.remove();
                            // A reference is cleaned only if removing it from its refs collection
                            // changes that collection, so one already removed is skipped and its
                            // cleanup does not run again.
                            if (!ref.refs.remove(ref)) {
                                continue;
                            }
                            ref.clear();
                            ref.cleanup.run();
                        } catch (InterruptedException e) {
                        }
                    }
                    return;
                }
            case 11:
                {
                    Callable callable = (Callable) this.payload;
                    TaskCompletionSource source = (TaskCompletionSource) this.target;
                    Object result;
                    // An MlKitException from the callable is passed to the source unchanged, and
                    // any other Exception is wrapped with code 13 and the original as cause;
                    // Errors are not caught and leave the source unset.
                    try {
                        result = callable.call();
                    } catch (MlKitException e) {
                        source.setException(e);
                        return;
                    } catch (Exception e) {
                        source.setException(new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, e));
                        return;
                    }
                    source.setResult(result);
                    return;
                }
            case 12:
                {
                    Counter counter = (Counter) this.payload;
                    TaskCompletionSource source = (TaskCompletionSource) this.target;
                    // Decrements the shared counter, and Check.check fails if it drops below zero.
                    // For example, from 1 it reaches 0, so reset runs and the flag is cleared;
                    // from 3 it reaches 2 and both are left as they are.
                    int remaining = ((AtomicInteger) counter.count).decrementAndGet();
                    Check.check(remaining < 0 ? false : valid);
                    if (remaining == 0) {
                        counter.reset();
                        ((AtomicBoolean) counter.flag).set(false);
                    }
                    // Both caches are cleared on every call, not only when the count reaches zero,
                    // and then the source completes with null.
                    StaticCache.entries.clear();
                    SecondaryCache.entries.clear();
                    source.setResult(null);
                    return;
                }
            case 13:
                {
                    Worker worker = (Worker) this.payload;
                    // Claims the worker for the current thread; the check fails if another run
                    // already holds it, so overlapping runs on one worker are caught.
                    Check.check((Thread) ((AtomicReference) worker.thread).getAndSet(Thread.currentThread()) == null);
                    Runnable task = (Runnable) this.target;
                    try {
                        task.run();
                    } catch (Throwable e) {
                        // On failure the worker is released the same way as on success. Any error
                        // from that cleanup is attached to the original throwable as suppressed
                        // through reflection, and a failure of the reflective call is ignored, so
                        // the original throwable is what gets rethrown.
                        try {
                            ((AtomicReference) worker.thread).set(null);
                            worker.finish();
                        } catch (Throwable e2) {
                            try {
                                Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(e, e2);
                            } catch (Exception e3) {
                            }
                        }
                        throw e;
                    }
                    ((AtomicReference) worker.thread).set(null);
                    worker.finish();
                    return;
                }
            case 14:
                // Kinds 14 to 17 only throw when run, carrying the transform key, the message code
                // or the exception in the error.
                throw new RuntimeException("Transformation " + ((Transform) this.payload).key() + " crashed with exception.", (RuntimeException) this.target);
            case 15:
                throw new AssertionError("Unknown handler message received: " + ((Message) this.payload).what);
            case 16:
                throw new RuntimeException((Exception) this.payload);
            case 17:
                throw new AssertionError("Unhandled stats message." + ((Message) this.payload).what);
            case 18:
                ((Visitor) this.target).visit((app.navigation.typecast.Dispatcher) this.payload);
                return;
            case 19:
                ((Visitor) this.payload).visitPacket((Packet) this.target);
                return;
            case 20:
                {
                    SerialExecutor serial;
                    // Runs at most 16 queued tasks in a row before handing back to the executor
                    do {
                        try {
                            ((Runnable) this.payload).run();
                        } catch (Throwable e) {
                            // A throwing task is reported to the coroutine exception handler and
                            // does not stop the remaining tasks.
                            ComposeScreensKt.handleCoroutineException(Log2.instance, e);
                        }
                        serial = (SerialExecutor) this.target;
                        AtomicIntegerFieldUpdater updater = SerialExecutor.updater;
                        // After each task the queue is polled, and an empty queue ends the run
                        // with nothing scheduled.
                        Runnable runnable = serial.poll();
                        if (runnable == null) {
                            return;
                        }
                        this.payload = runnable;
                    } while (++index < 16 || !serial.executor.shouldContinue(serial));
                    serial.executor.schedule(serial, this);
                    return;
                }
            case 21:
                {
                    Emitter emitter = (Emitter) this.payload;
                    Collector collector = (Collector) this.target;
                    Unit unit = Unit.instance;
                    ((Flow) emitter).collect(collector, unit);
                    return;
                }
            case 22:
                {
                    // The continuation is resumed through its intercepted form, with a Failure
                    // wrapping the target throwable.
                    Continuation continuation = Coroutines.intercepted((Continuation) this.payload);
                    Throwable throwable = (Throwable) this.target;
                    continuation.resumeWith(new Failure(throwable));
                    return;
                }
            case 23:
                ((Sender) this.target).send(this.payload);
                return;
            case 24:
                {
                    ((Runnable) this.payload).run();
                    ((Lifecycle) this.target).getClass();
                    return;
                }
            case 25:
                {
                    Dispatcher dispatcher = (Dispatcher) this.target;
                    // Items are queued on the dispatcher before each non-null state is passed to
                    // the action handler; null states are skipped.
                    dispatcher.pending.addAll(((Action) this.payload).items);
                    for (ConversationState item : (List<ConversationState>) ((Action) this.payload).states) {
                        if (item != null) {
                            dispatcher.actionHandler.onAction(item);
                        }
                    }
                    // Both flags are reset before flush and notifyIdle run, and the optional
                    // dispatch listener is called last.
                    dispatcher.dispatching = false;
                    dispatcher.scheduled = false;
                    dispatcher.flush();
                    dispatcher.notifyIdle();
                    Listener callback = ((Action) this.payload).listener;
                    if (callback != null) {
                        callback.onDispatch();
                    }
                    return;
                }
            default:
                {
                    AlmostRealProgressBar progressBar = (AlmostRealProgressBar) this.target;
                    progressBar.f = null;
                    // Collections.sort uses natural ordering, so the elements must be mutually
                    // Comparable or this throws ClassCastException.
                    ArrayList list = Lists.copyOf((List) this.payload);
                    Collections.sort(list);
                    progressBar.c = list;
                    progressBar.a(0, list);
                    return;
                }
        }
    }

    @Override
    public final String toString() {
        // Only kind 8 gets a custom string, naming this class with its handler appended through
        // the helper's linked node list; other kinds use Object's default.
        switch (this.kind) {
            case 8:
                ToStringHelper helper = new ToStringHelper(TaskRunnable.class.getSimpleName());
                MultiTypeHandler handler = (MultiTypeHandler) this.target;
                Node node = new Node();
                helper.tail.next = node;
                helper.tail = node;
                node.value = handler;
                return helper.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Sets the same fields as the first constructor but takes target first and kind last. Callers
     * must keep this order, because payload and target are both Object, so a swap still compiles.
     */
    public TaskRunnable(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
