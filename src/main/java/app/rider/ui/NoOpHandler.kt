/*
 * Composable handler that ignores its navigation instruction and draws nothing.
 */
package app.rider.ui

import navigation.NavigationInstruction
import runtime.Composable

internal val NoOpHandler: @Composable (NavigationInstruction) -> Unit = {}
