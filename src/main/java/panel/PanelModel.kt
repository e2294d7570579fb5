package panel

/**
 * What the ride screen's panel shows (widgets.RideWidgets.panel): its title and its action's label.
 * Written from its caller (unnamed.RideComposableLambda, kind 6): the first commit lacks it.
 */
class PanelModel(@JvmField val title: String, @JvmField val actionLabel: String?)
