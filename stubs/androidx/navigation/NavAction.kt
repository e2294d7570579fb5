// Stand-in for AndroidX NavAction: where an action of the graph goes and what it pops first.
package androidx.navigation

import android.os.Bundle

class NavAction(val destinationId: Int, var navOptions: NavOptions? = null, var defaultArguments: Bundle? = null)
