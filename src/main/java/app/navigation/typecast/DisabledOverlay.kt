package app.navigation.typecast

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/**
 * An overlay that takes the presses meant for what lies under it (the schedule picker's wheels while
 * a request runs). Written from its caller (app.schedule.ScheduleSelectionContent): the first commit
 * lacks it.
 */
fun Modifier.disabledOverlay(): Modifier = clickable(enabled = true) {}
