package promocode

import root.RouteContent

/** The addPromoCodeRoute's content (written from the navigation graph): the first commit doesn't hold its screen (PromoCodeScreen), so it draws nothing. */
object AddPromoCodeContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
