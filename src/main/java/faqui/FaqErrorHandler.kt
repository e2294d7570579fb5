/*
 * A stateless handler, usable wherever a failure-to-action function is expected, that answers
 * FALSE for every throwable whatever its type.
 */
package faqui

import gt.NavigationHelper

/** How the FAQ screen handles a failed load: it leaves every failure to be shown to the rider. */
object FaqErrorHandler : (Throwable) -> NavigationHelper.ErrorAction {
    override fun invoke(error: Throwable): NavigationHelper.ErrorAction = NavigationHelper.ErrorAction.FALSE
}
