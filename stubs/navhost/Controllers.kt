// Stand-in for Navigation Compose's createNavController(context) under the name navhost.createController.
package navhost

import android.content.Context
import androidx.navigation.NavHostController

/**
 * Adds no Compose or dialog navigators, unlike Navigation Compose's createNavController.
 */
fun createController(context: Context): NavHostController = NavHostController(context)
