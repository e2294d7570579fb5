/*
 * Packs many small deferred actions into one Runnable; the kind field picks which action run
 * performs. target, payload and code hold that action's receiver, its data and its integer
 * argument. The constructors store these fields from differently ordered arguments, so a caller
 * must match the constructor to the kind it passes. The actions deliver Bundle and activity
 * results, gather future values, report permission states, start or stop init callbacks, show a
 * dialog once list animations settle, post a notification and log module failures. Any kind
 * outside 0 to 12 runs a Sentry health check that reschedules itself, and code then doubles as the
 * downsample factor.
 */
package app.dispatch;

import startup.InitCallback;

import checks.Preconditions;

import futures.FutureAggregator;
import futures.FutureValues;

import app.media.ModuleCallbackNotifier;

import dialog.DialogBuilder;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.activity.h_2;
import androidx.activity.result.ActivityResultRegistry;
import androidx.recyclerview.widget.G_2;
import androidx.recyclerview.widget.J_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import callbacks.PendingRegistration;
import callbacks.ResultCallback;

import results.ResultWrapper;

import async.FutureHolder;

import app.util.MultiTypeHandler;

import listeners.Listener;

import permissions.PermissionResultCallback;

import tasks.ThrowingTask;

import errors.ModuleException;

import intents.IntentReceiver;

import io.sentry.F_2;
import io.sentry.ISentryExecutorService;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.z_2;
import io.sentry.backpressure.IBackpressureMonitor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import listing.AdapterHolder;
import listing.DialogProvider;

public final class DeferredTask implements Runnable, IBackpressureMonitor {
    // Selects which task run() performs.
    public int kind;
    /**
     * Integer argument of the action: a request code, list index or start/stop selector. For the
     * Sentry kind it is the current downsample factor, which run rewrites.
     */
    public int code;

    /**
     * Meaning depends on kind; run casts it to the type that kind expects, so a mismatched
     * constructor call fails with a ClassCastException.
     */
    public final Object payload;

    public final Object target;

    /**
     * Kind 7 copies the list, so later changes to the caller's list don't change which callbacks
     * run. A null list fails the null check. The error is kept in target, but case 7 never reads
     * it.
     */
    public DeferredTask(List initCallbacks, int op, Throwable error) {
        this.kind = 7;
        Preconditions.checkNotNull(initCallbacks, "initCallbacks cannot be null");
        this.payload = new ArrayList(initCallbacks);
        this.code = op;
        this.target = error;
    }

    public DeferredTask(InitCallback initCallback, int op) {
        // Checks the single callback for null, then wraps it in a one-element list.
        this(Arrays.asList(Preconditions.checkNotNull(initCallback, "initCallback cannot be null")), op, (Throwable) null);
    }

    public DeferredTask(int op, ArrayList initCallbacks) {
        this(initCallbacks, op, (Throwable) null);
    }

    /**
     * Generic constructor with the receiver first. The constructor below that takes payload first
     * stores the same fields from swapped arguments.
     */
    public DeferredTask(Object origin, int requestCode, Object payload, int kind) {
        this.kind = kind;
        this.target = origin;
        this.code = requestCode;
        this.payload = payload;
    }

    public DeferredTask(ModuleCallbackNotifier notifier, int requestCode, String moduleName) {
        this.kind = 12;
        this.payload = notifier;
        this.code = requestCode;
        this.target = moduleName;
    }

    /**
     * Kind 13 falls to the default branch of run. code starts at 0, so sampling begins at full
     * rate, and start must be called to schedule the first check.
     */
    public DeferredTask(SentryOptions options) {
        this.kind = 13;
        this.code = 0;
        this.payload = options;
        this.target = z_2.a;
    }

    public DeferredTask(Object payload, Object origin, int requestCode, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = origin;
        this.code = requestCode;
    }

    /**
     * The last int is never stored; only the parameter order differs from the other generic
     * constructors.
     */
    public DeferredTask(Object origin, Object payload, int requestCode, int kind, int unused) {
        this.kind = kind;
        this.target = origin;
        this.payload = payload;
        this.code = requestCode;
    }

    @Override
    public int getDownsampleFactor() {
        return this.code;
    }

    @Override
    public void run() {
        switch(this.kind) {
            case 0: {
                ((BundleListener)this.target).onResult(this.code, ((Bundle)this.payload));
                return;
            }
            case 1: {
                ActivityResultRegistry registry = (h_2)this.target;
                Object value = ((ResultWrapper)this.payload).value;
                // Maps the request code to a registration key; an unknown code drops the result.
                String s = (String)registry.a.get(this.code);
                if(s == null) {
                    return;
                }
                PendingRegistration registration = (PendingRegistration)registry.e.get(s);
                if(registration != null) {
                    ResultCallback callback = registration.callback;
                    if(callback != null) {
                        // The callback gets the value only if the key was still present in d and
                        // is removed from it now. A callback whose key is absent from d gets
                        // nothing, and the value is discarded.
                        if(registry.d.remove(s)) {
                            callback.onActivityResult(value);
                        }
                        return;
                    }
                }

                // Without a registration or callback, the key is removed from g and the value is
                // stored under it in f.
                registry.g.remove(s);
                registry.f.put(s, value);
                return;
            }
            case 2: {
                ((h_2)this.target).a(this.code, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", ((IntentSender.SendIntentException)this.payload)));
                return;
            }
            case 3: {
                ((ThrowingTask)this.target).getClass();
                throw null;
            }
            case 4: {
                FutureAggregator aggregator = (FutureAggregator)this.target;
                int index = this.code;
                Future future = (FutureHolder)this.payload;
                AtomicInteger remaining = aggregator.remaining;
                ArrayList values = aggregator.values;
                boolean done = aggregator.isDone();
                boolean allMustSucceed = aggregator.allMustSucceed;
                // If the aggregate already finished or its value list is gone, this input is
                // ignored. The check throws unless allMustSucceed is set, because only then can a
                // failing input end the aggregate early.
                if(done || values == null) {
                    Preconditions.check("Future was done before all dependencies completed", allMustSucceed);
                    return;
                }

                try {
                    Preconditions.check("Tried to set value from future which is not done", future.isDone());
                    // Each input writes only its own index, so results keep input order whatever
                    // order the futures finish in.
                    values.set(index, FutureValues.getDone(future));
                }
                catch(CancellationException e) {
                    // With allMustSucceed false, a cancelled or failed input leaves its slot
                    // untouched and the others still complete. An Error is reported whatever the
                    // flag.
                    if(allMustSucceed) {
                        aggregator.cancel(false);
                    }
                }
                catch(ExecutionException e) {
                    if(allMustSucceed) {
                        aggregator.handler.setException(e.getCause());
                    }
                }
                catch(RuntimeException e) {
                    if(allMustSucceed) {
                        aggregator.handler.setException(e);
                    }
                }
                catch(Error e) {
                    aggregator.handler.setException(e);
                }
                finally {
                    // Runs on every path, so each input counts down once. With three inputs the
                    // third call reaches 0 and publishes a copy of values, not the live list.
                    int left = remaining.decrementAndGet();
                    Preconditions.check("Less than 0 remaining futures", left >= 0);
                    if(left == 0) {
                        ArrayList current = aggregator.values;
                        if(current != null) {
                            aggregator.handler.setResult(new ArrayList(current));
                        }
                        else {
                            Preconditions.check((String)null, aggregator.isDone());
                        }
                    }
                }

                return;
            }
            case 5: {
                String[] permissions = (String[])this.payload;
                // Fills results from the package manager's current state for each permission, in
                // the same order; two permissions give a two-element array.
                int[] grantResults = new int[permissions.length];
                Activity activity = (Activity)this.target;
                PackageManager packageManager = activity.getPackageManager();
                String packageName = activity.getPackageName();
                int count = permissions.length;
                for(int i = 0; i < count; ++i) {
                    grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
                }

                ((PermissionResultCallback)activity).onRequestPermissionsResult(this.code, permissions, grantResults);
                return;
            }
            case 6: {
                int requestCode = this.code;
                Listener listener = (Listener)((MultiTypeHandler)this.payload).payload;
                // A missing listener silently drops the event.
                if(listener != null) {
                    listener.onEvent(requestCode);
                }

                return;
            }
            case 7: {
                List callbacks = (List)this.payload;
                int size = callbacks.size();
                // code 1 calls onStop on every callback in list order; any other value calls
                // onStart.
                if(this.code != 1) {
                    for(int i = 0; i < size; ++i) {
                        ((InitCallback)callbacks.get(i)).onStart();
                    }

                    return;
                }

                for(int i = 0; i < size; ++i) {
                    ((InitCallback)callbacks.get(i)).onStop();
                }

                return;
            }
            case 8: {
                J_2 helper = (J_2)this.target;
                RecyclerView recyclerView = helper.r;
                // Gives up when the list is absent or its s flag is clear, when the animation's k
                // flag is set, or when the item has no adapter position (-1).
                if(recyclerView == null || !recyclerView.s) {
                    return;
                }

                G_2 animation = (G_2)this.payload;
                if(animation.k) {
                    return;
                }

                RecyclerView.ViewHolder viewHolder = animation.e;
                if(viewHolder.getAbsoluteAdapterPosition() == -1) {
                    return;
                }

                // Retry later while any item or recover animation is still running.
                boolean pending = false;
                RecyclerView.ItemAnimator itemAnimator = helper.r.getItemAnimator();
                if(itemAnimator != null && itemAnimator.f()) {
                    pending = true;
                }

                if(!pending) {
                    ArrayList animations = helper.p;
                    int size = animations.size();
                    for(int i = 0; i < size; ++i) {
                        if(!((G_2)animations.get(i)).l) {
                            pending = true;
                            break;
                        }
                    }
                }

                if(pending) {
                    // Re-queues this same task on the list's message queue, so the check repeats
                    // until nothing is pending.
                    helper.r.post(((Runnable)this));
                    return;
                }

                AdapterHolder holder = (AdapterHolder)helper.m;
                // Looks up the item at the binding position and shows the dialog that the
                // provider's factory builds for it.
                DialogBuilder dialog = holder.adapter.itemAt(viewHolder.getBindingAdapterPosition());
                DialogProvider provider = (DialogProvider) holder.dialogProvider;
                provider.factory.create(dialog).show();
                return;
            }
            case 9: {
                ((IntentReceiver)this.payload).onReceive(this.code, ((Intent)this.target));
                return;
            }
            case 10: {
                ((SystemForegroundService)this.target).e.notify(this.code, ((Notification)this.payload));
                return;
            }
            case 11: {
                ((BottomSheetBehavior)this.target).Q(((View)this.payload), this.code, false);
                return;
            }
            case 12: {
                try {
                    ((ModuleCallbackNotifier)this.payload).complete(this.code, ((String)this.target));
                }
                catch(ModuleException e) {
                    // A ModuleException is only logged as a warning, so a failed notify never
                    // propagates out of run.
                    Object[] args = new Object[]{e};
                    ModuleCallbackNotifier.LOGGER.warn("notifyModuleCompleted failed", args);
                }

                return;
            }
            default: {
                // When e() returns true, the factor resets to 0, with a log line only if it had
                // been raised. Otherwise it rises by one per check up to 10: three failing checks
                // take it from 0 to 3.
                if(((F_2)this.target).e()) {
                    if(this.code > 0) {
                        ((SentryOptions)this.payload).getLogger().j(SentryLevel.DEBUG, "Health check positive, reverting to normal sampling.");
                    }

                    this.code = 0;
                }
                else if(this.code < 10) {
                    int factor = this.code + 1;
                    this.code = factor;
                    ((SentryOptions)this.payload).getLogger().j(SentryLevel.DEBUG, "Health check negative, downsampling with a factor of %d", new Object[]{Integer.valueOf(factor)});
                }

                // Schedules the next check 10000 ms later unless the executor's h() returns true,
                // so the check keeps repeating.
                ISentryExecutorService executor = ((SentryOptions)this.payload).getExecutorService();
                if(!executor.h()) {
                    executor.o(((Runnable)this), ((long)10000));
                }

                return;
            }
        }
    }

    @Override
    public void start() {
        // Schedules the first check 500 ms after start; later checks come from run. Casts payload
        // to SentryOptions, so it works only for the Sentry kind.
        ISentryExecutorService executor = ((SentryOptions)this.payload).getExecutorService();
        if(!executor.h()) {
            executor.o(((Runnable)this), ((long)500));
        }
    }
}
