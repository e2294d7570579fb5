package app.swipe

import androidx.compose.material3.DismissState
import androidx.compose.runtime.Composable

/** A row's swipe: its state, and what shows behind the row once it is swiped ([background]). */
class SwipeAction(val state: DismissState, val background: @Composable () -> Unit)
