/*
 * Declares a marker interface for screen callbacks and, extending it, a lock interface with two
 * status queries and a lock command.
 */
package app.lock

/*
 * A vehicle's lock as the ride screen's steps use it, written from its caller
 * (app.ride.LockCheckContinuation): the first commit lacks it.
 */

/** What a screen hands its steps to act on the vehicle. */
interface ScreenCallbacks

/** The vehicle's lock: whether it is locked or a lock is under way, and locking it. */
interface VehicleLock : ScreenCallbacks {
    fun isLocked(): Boolean

    fun isPending(): Boolean

    fun lock()
}
