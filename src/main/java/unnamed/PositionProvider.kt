package unnamed

/**
 * Where an animated element of the ride screen goes: a function that answers its position (a packed
 * offset, Y0.c_2), as unnamed.RideComposableLambda's kind 3 reads it. Written from that caller: the
 * first commit lacks it.
 */
typealias PositionProvider = () -> Any?
