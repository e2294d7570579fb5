package ride

/**
 * How the ride screen shows the ride's time (unnamed.RideComposableLambda, kind 11): SIMPLE a small
 * title over a large value, EXTENDED both at one size. Written from that caller: the first commit lacks it.
 */
enum class RideTimeStyle { SIMPLE, EXTENDED }
