package overlay

/**
 * What the ride screen shows over its content (widgets.RideWidgets.overlay): a message. Written from
 * its caller (unnamed.RideComposableLambda, kind 7): the first commit lacks it.
 */
class OverlayContent(@JvmField val message: String)
