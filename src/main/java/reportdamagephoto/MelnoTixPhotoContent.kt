/*
 * Supplies the melnoTixPhotoRoute's content as the shared RouteContent.NONE, which draws nothing
 * for any scope or entry.
 */
package reportdamagephoto

import root.RouteContent

/** The melnoTixPhotoRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object MelnoTixPhotoContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
