/*
 * One Runnable class carries five different actions, chosen by type, with the payload cast to
 * match. Type 0 reports a code-4 connection failure, 1 cancels an availability notification, 2
 * disconnects a runner, and 3 logs a sign-out. Any other type flushes a CompletionTracker while
 * holding its lock. A payload of the wrong class for its type fails with ClassCastException when
 * run.
 */
package api.internal;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import callbacks.ClientHolder;

import clientinternal.ClientLogger;

import common.ConnectionResult;
import common.GoogleApiAvailability;
import common.NotificationFlags;

import java.util.concurrent.locks.Lock;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object payload;

    public DispatchRunnable(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int i = type;
        Object object = payload;
        switch (i) {
            case 0:
                ServiceConfig config = ((ClientCallbacks)object).clientManager;
                config.reportFailure(new ConnectionResult(4));
                return;
            case 1:
                AvailabilityArgs args = ((AvailabilityArgs)object);
                GoogleApiAvailability availability = args.availability;
                Context context = args.context;
                // Dereferences availability, so a null one throws NullPointerException here.
                availability.getClass();
                // Only the first run that finds the flag false and sets it does the cancellation;
                // later runs skip straight to return.
                if (!NotificationFlags.notified.getAndSet(true)) {
                    try {
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                        if (notificationManager != null) {
                            notificationManager.cancel(10436);
                        }
                    } catch (SecurityException e) {
                        // A SecurityException from the system service is logged and swallowed so
                        // the runnable still completes.
                        Log.d("GooglePlayServicesUtil", "Suppressing Security Exception %s in cancelAvailabilityErrorNotifications.", e);
                    }
                }
                return;
            case 2:
                ((ExtractionRunner)object).disconnect();
                return;
            case 3:
                ClientLogger logger = ((ExtractionRunner)((ClientHolder)object).client).logger;
                logger.log(logger.getClass().getName() + " disconnecting because it was signed out.");
                return;
            default:
                CompletionTracker tracker = (CompletionTracker)object;
                Lock lock = tracker.lock;
                // Both locals read the same lock field, so the unlock in finally releases exactly
                // the lock taken above, even if flushPending throws.
                Lock lock2 = ((CompletionTracker)object).lock;
                lock.lock();

                try {
                    CompletionTracker.flushPending((CompletionTracker)object);
                } finally {
                    lock2.unlock();
                }
                return;
        }
    }
}
