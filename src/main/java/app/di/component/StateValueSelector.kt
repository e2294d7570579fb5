/*
 * Single-argument selector that returns the screen field of an AppState.
 */
package app.di.component

import appstate.AppState
import kotlin.jvm.internal.Lambda

object StateValueSelector : Lambda<Any?>(1), Function1<AppState, Any?> {
    override fun invoke(state: AppState): Any? = state.screen
}
