/*
 * Guards a continuation so that it is resumed at most once, and tells a suspending call whether
 * its result arrived synchronously. The volatile result field starts at UNDECIDED. If resumeWith
 * runs first, it stores the value there for getOrThrow to return. If getOrThrow runs first, it
 * sets COROUTINE_SUSPENDED, and a later resumeWith sets RESUMED and forwards the value to the
 * delegate. Every transition uses compare-and-set through RESULT_UPDATER, so concurrent callers of
 * the two methods settle on one outcome.
 */
package coroutines;

import results.Failure;

import frames.CoroutineStackFrame;

import coroutine.CoroutineSingletons;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Continuation, CoroutineStackFrame {
    /**
     * Updater bound to the volatile result field by name; renaming that field makes class
     * initialization fail.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    /**
     * Receives the value when it arrives after suspension, and also supplies the context and the
     * caller frame.
     */
    public final Continuation delegate;
    private volatile Object result;

    public SafeContinuation(Continuation delegate) {
        this(CoroutineSingletons.UNDECIDED, delegate);
    }

    /**
     * Returns the stored result if resumeWith already ran, throwing the exception carried by a
     * Failure. Otherwise it marks the state suspended and returns COROUTINE_SUSPENDED. Example:
     * resume with 5 first, and getOrThrow then returns 5 directly.
     */
    public final Object getOrThrow() {
        Object result = this.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.UNDECIDED;
        if (result == coroutineSingletons) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = RESULT_UPDATER;
            CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            do {
                // Winning this swap means no result yet, so a later resumeWith sees
                // COROUTINE_SUSPENDED and forwards to the delegate; losing means resumeWith stored
                // a value meanwhile, which is re-read below.
                if (atomicReferenceFieldUpdater.compareAndSet(this, coroutineSingletons, coroutineSingletons2)) {
                    return coroutineSingletons2;
                }
            } while (atomicReferenceFieldUpdater.get(this) == coroutineSingletons);
            result = this.result;
        }
        // RESUMED means the value has already gone to the delegate, so the caller still reports
        // suspension.
        if (result == CoroutineSingletons.RESUMED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        // A Failure is thrown rather than returned, and rethrow lets checked exceptions pass
        // through unchanged.
        if (result instanceof Failure) {
            throw rethrow(((Failure) result).exception);
        }
        return result;
    }

    @Override // frames.CoroutineStackFrame
    public final CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override // coroutines.Continuation
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    /**
     * Stores the value if nobody has read yet; if getOrThrow has already returned
     * COROUTINE_SUSPENDED, it switches to RESUMED and passes the value to the delegate. Any
     * further resume throws.
     */
    @Override // coroutines.Continuation
    public final void resumeWith(Object obj) {
        while (true) {
            Object result = this.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.UNDECIDED;
            // No reader yet, so the value is simply stored for getOrThrow; if the state changes
            // during the attempt, the outer loop re-reads it and takes the other path.
            if (result == coroutineSingletons) {
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = RESULT_UPDATER;
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(this, coroutineSingletons, obj)) {
                        return;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == coroutineSingletons);
            } else {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any state other than UNDECIDED or COROUTINE_SUSPENDED means a value was already
                // stored or delivered.
                if (result != coroutineSingletons2) {
                    throw new IllegalStateException("Already resumed");
                }
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2 = RESULT_UPDATER;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.RESUMED;
                do {
                    // Setting RESUMED before calling the delegate ensures only one caller forwards
                    // the value.
                    if (atomicReferenceFieldUpdater2.compareAndSet(this, coroutineSingletons2, coroutineSingletons3)) {
                        this.delegate.resumeWith(obj);
                        return;
                    }
                } while (atomicReferenceFieldUpdater2.get(this) == coroutineSingletons2);
            }
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    /**
     * Lets the caller choose the starting state; the one-argument constructor starts at UNDECIDED.
     */
    public SafeContinuation(CoroutineSingletons coroutineSingletons, Continuation continuation) {
        this.delegate = continuation;
        this.result = coroutineSingletons;
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
