package rentselectlocation

import root.RouteContent

/** The belreVoLocationRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object BelreVoLocationContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
