/*
 * A composable object invoked like a function with a back-stack entry that its body never reads.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry as ButtonContent
import kotlin.jvm.internal.D_2

object ComposableRouteContent {
    @Composable
    operator fun invoke(contents: ButtonContent) {
        D_2.w()
    }
}
