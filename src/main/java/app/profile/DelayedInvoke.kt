/*
 * Suspends through delayFor(500L), then runs the given action once.
 */
package app.profile

import app.support2.delayFor

internal suspend fun delayedInvoke(action: () -> Unit) {
    delayFor(500L)
    action()
}
