package media

/**
 * An image of the ride screen (unnamed.RideComposableLambda, kind 8): its description's string
 * resource and the colour filter it is drawn with. Written from that caller: the first commit lacks it.
 */
class ImageContent(@JvmField val descriptionRes: Int, @JvmField val colorFilter: androidx.compose.ui.graphics.ColorFilter?)
