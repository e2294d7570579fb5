/*
 * Holds a single mutable timestamp that the click handler reads and updates.
 */
package controls

/**
 * The time of the last accepted click (SystemClock.elapsedRealtime), by which unnamed.DeferredJob
 * drops a click that follows it within 250 ms. Written from that caller.
 */
class ClickThrottle {
    @JvmField var lastClick: Long = 0L
}
