/*
 * Points the route's content at the PromoCodeScreenFunction object.
 */
package promocode

/** The addPromoCodeRoute's content (written from the navigation graph): the first commit's promo code screen function. */
object AddPromoCodeContent {
    @JvmField
    val content: Any = PromoCodeScreenFunction
}
