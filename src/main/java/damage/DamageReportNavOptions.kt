/*
 * Keeps one shared options lambda; @JvmField makes it a plain static field that Java callers read
 * directly, without a getter.
 */
package damage

import androidx.navigation.NavOptionsBuilder

/**
 * The navigation options of the report-an-issue screen opened from the ride feedback screen
 * (written from its caller, app.talmetra.MelnoTixClickHandler): it opens single-top.
 */
object DamageReportNavOptions {
    @JvmField
    val NAV_OPTIONS: (NavOptionsBuilder) -> Unit = { it.launchSingleTop = true }
}
