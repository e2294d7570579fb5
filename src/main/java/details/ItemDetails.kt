package details

/**
 * An item's details as the ride screen's details row shows them (unnamed.RideComposableLambda, kind
 * 5): the first value, the second and an extra one. Written from that caller: the first commit lacks it.
 */
class ItemDetails(@JvmField val primaryValue: String?, @JvmField val secondaryValue: String?, @JvmField val extraValue: String?)

/** Where the details row takes its middle value from. */
class ItemSource(@JvmField val value: String?)
