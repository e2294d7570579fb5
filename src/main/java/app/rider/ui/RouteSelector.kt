/*
 * Single-argument function object that maps a navigation instruction to its current route string.
 */
package app.rider.ui

import kotlin.jvm.internal.Lambda
import navigation.NavigationInstruction

internal object RouteSelector : Lambda<String>(1),
    Function1<NavigationInstruction, String> {
    override fun invoke(instruction: NavigationInstruction): String = instruction.currentRoute
}
