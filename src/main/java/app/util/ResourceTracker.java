/*
 * Pairs a reference queue with a synchronized set of tracked references, both created per instance
 * and final.
 */
package app.util;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ResourceTracker {
    public final ReferenceQueue refQueue = new ReferenceQueue();
    public final Set trackedRefs = Collections.synchronizedSet(new HashSet());
}
