/*
 * Binds the in-progress route to the RouteContent.NONE value, exposed as a static field for the
 * graph.
 */
package idverificationinprogress

import root.RouteContent

/** The idVerificationInProgressRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object IdVerificationInProgressContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
