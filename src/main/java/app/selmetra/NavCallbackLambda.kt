/*
 * Navigation destination content that ignores its back stack entry and only renders
 * callbackContent.
 */
package app.selmetra

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.navigation.typecast.callbackContent

object NavCallbackLambda {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        callbackContent()
    }
}
