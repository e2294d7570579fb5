/*
 * Column-scoped composable handler that ignores its instruction and draws nothing.
 */
package app.rider.ui

import app.flow6.ColumnScope
import navigation.NavigationInstruction
import runtime.Composable

internal val NoOpTransitionHandler: @Composable ColumnScope.(NavigationInstruction) -> Unit = {}
