/*
 * Holds two single-argument actions chosen by kind. Kind 0 sets launchSingleTop on a navigation
 * options builder and returns Unit. Any other kind builds an intent that opens the system
 * app-details settings for the given context's package.
 */
package belmetra

import androidx.navigation.NavOptionsBuilder as M_2
import android.content.Context
import android.content.Intent
import android.net.Uri

internal class PermissionActionLambda(
    private val kind: Int
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (this.kind) {
            0 -> {
                val options = p1 as M_2
                options.launchSingleTop = true
                Unit
            }

            else -> {
                val context = p1 as Context
                // The data URI has the form package:<packageName>, which is how the details screen
                // selects this app.
                Intent(
                    "android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.parse("package:${context.packageName}")
                )
            }
        }
    }

    companion object {
        val SET_FLAG_TRUE = PermissionActionLambda(0)
        val OPEN_APP_SETTINGS = PermissionActionLambda(1)
    }
}
