/*
 * Wraps CorporatePaymentScreen in a RouteContent, calling it with a null first argument, the given
 * composer, and zero changed and default bits.
 */
package renlalor

import root.RouteContent

/** The renlaLorRoute's content (written from the navigation graph): the corporate payment screen. */
object RenlaLorContent {
    @JvmField
    val content: Any = RouteContent { composer -> app.support2.CorporatePaymentScreen(null, composer, 0, 0) }
}
