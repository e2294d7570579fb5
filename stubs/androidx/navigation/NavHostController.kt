// Stand-in for AndroidX NavHostController: the NavController a NavHostFragment owns.
package androidx.navigation

import android.content.Context

open class NavHostController(context: Context) : NavController(context)
