/*
 * Wraps the shared empty-state composable in an invokable class, callable as composable content.
 */
package app.rental.carlist

import androidx.compose.runtime.Composable
import app.navigation.typecast.EmptyState

/**
 *  Composable content that renders [EmptyState].
 */
internal class EmptyStatePreview() {

    @Composable
    operator fun invoke() {
        EmptyState()
    }
}
