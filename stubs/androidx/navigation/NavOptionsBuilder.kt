// Stand-in for AndroidX's NavOptionsBuilder and PopUpToBuilder: a navigation's options as its block sets them.
package androidx.navigation

class NavOptionsBuilder {
    var launchSingleTop: Boolean = false
    var popUpToRoute: String? = null
        private set
    var popUpToInclusive: Boolean = false
        private set

    fun popUpTo(route: String, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        popUpToRoute = route
        popUpToInclusive = PopUpToBuilder().apply(popUpToBuilder).inclusive
    }
}

class PopUpToBuilder {
    var inclusive: Boolean = false
    var saveState: Boolean = false
    /** The minifier's name for inclusive (P3.M_2.b). */
    var b: Boolean
        get() = inclusive
        set(value) { inclusive = value }
}
