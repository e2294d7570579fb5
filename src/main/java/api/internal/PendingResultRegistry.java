/*
 * Tracks outstanding pending results through weak references, so a result that is otherwise
 * unreachable drops out. cancelAll walks a snapshot of the set and removes each result whose f()
 * reports true.
 */
package api.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultRegistry {

    /**
     * Status code 8, the same code the call runners use for remote failures.
     */
    public static final Status connectionLostStatus =
            new Status(8, "The connection to Google Play services was lost", null, null);

    /**
     * A WeakHashMap-backed set wrapped for synchronization. Single operations lock the wrapper,
     * but iterating it would need external locking.
     */
    public final Set pendingResults = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<BasePendingResult, Boolean>()));
    public final ConnectionLossHolder lossListener;

    public PendingResultRegistry() {
        this.lossListener = new ConnectionLossHolder(this);
    }

    public final void cancelAll() {
        // toArray takes a snapshot under the set's lock, so the loop can remove entries without
        // concurrent-modification errors.
        BasePendingResult[] pendingResultsArray = (BasePendingResult[])this.pendingResults.toArray(new BasePendingResult[0]);
        int length = pendingResultsArray.length;

        for(int i = 0; i < length; ++i) {
            BasePendingResult pendingResult = pendingResultsArray[i];
            pendingResult.e.set(null);
            boolean isCancelled = false;
            // The checks and calls on each result run under that result's own lock a. The result
            // is removed from the set only when f() returns true.
            synchronized(pendingResult.a) {
                if ((GoogleApiClient)pendingResult.b.get() == null || !pendingResult.k) {
                    pendingResult.c();
                }

                isCancelled = pendingResult.f();
            }

            if (isCancelled) {
               this.pendingResults.remove(pendingResult);
            }
        }
    }
}
