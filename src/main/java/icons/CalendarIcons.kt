/*
 * Holds the calendar sheet's header icon content.
 */
package icons

import androidx.compose.material.Text
import androidx.compose.runtime.Composer

/** The rental calendar sheet's icons as its compiled-form content passes them: [headerIcon] is its close icon. */
object CalendarIcons {
    /**
     * Ignores both the composer and the changed bits and draws the text "close".
     */
    @JvmField val headerIcon: Function2<Composer, Int, Unit> = { _, _ -> Text("close") }
}
