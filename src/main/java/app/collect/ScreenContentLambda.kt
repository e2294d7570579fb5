/*
 * Makes controller readable through LocalProvidedController for everything composed inside, then
 * builds a ScreenBodyContentLambda from the other four arguments and renders it.
 */
package app.collect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import platform.LocalProvidedController
import platform.ProvidedController

/**
 * Provides [controller] to the body content.
 */
@Composable
fun ScreenContentLambda(
    controller: ProvidedController,
    getModifier: Modifier,
    createDefaultProvider: Boolean,
    positionProvider: PositionProvider,
    isEnabled: Boolean,
) {
    CompositionLocalProvider(LocalProvidedController provides controller) {
        // Composed inside the provider, so any read of LocalProvidedController in the body sees
        // this controller.
        ScreenBodyContentLambda(
            getModifier,
            createDefaultProvider,
            positionProvider,
            isEnabled
        ).Content()
    }
}
