/*
 * Turns a Callable, a Handler and an absolute trigger time in epoch milliseconds into a one-shot
 * RunnableScheduledFuture. Results and cancellation are forwarded to the delegate built in the
 * constructor, while ordering and delay come from comparing triggerTime with the current wall
 * clock. run() completes whatever completer the atomic reference holds, using the callable's
 * result or exception.
 */
package app.concurrent;

import G.h_2;

import M1.l_2;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import app.core.v_2;

public final class HandlerScheduledFuture implements RunnableScheduledFuture {
    public final AtomicReference completer = new AtomicReference<>(null);
    public final long triggerTime;
    public final Callable callable;
    public final l_2 delegate;

    public HandlerScheduledFuture(Handler handler, long triggerTime, Callable callable) {
        this.triggerTime = triggerTime;
        this.callable = callable;
        this.delegate = h_2.j(new v_2(this, handler, callable, 6));
    }

    @Override
    public final boolean cancel(boolean mayInterrupt) {
        return this.delegate.cancel(mayInterrupt);
    }

    @Override
    public final int compareTo(Object obj) {
        Delayed delayed = (Delayed) obj;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Ordering is by remaining delay in milliseconds, so the earlier trigger time sorts first.
        return Long.compare(getDelay(unit), delayed.getDelay(unit));
    }

    @Override
    public final Object get() {
        return this.delegate.b.get();
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        // Goes negative once the trigger time has passed; for example, triggerTime 1000 at current
        // time 1250 gives -250 ms.
        return unit.convert(this.triggerTime - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.b.isDone();
    }

    @Override
    public final boolean isPeriodic() {
        return false;
    }

    @Override
    public final void run() {
        // getAndSet(null) takes the completer, so a later run() finds the reference empty and does
        // not call the callable again.
        M1.i_2 pending = (M1.i_2) this.completer.getAndSet(null);
        if (pending != null) {
            try {
                pending.b(this.callable.call());
            } catch (Exception e) {
                pending.c(e);
            }
        }
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.delegate.b.get(timeout, timeUnit);
    }
}
