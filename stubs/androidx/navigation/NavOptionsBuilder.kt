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
        // PopUpToBuilder.saveState is dropped here; AndroidX keeps it to save the popped entries'
        // state.
        popUpToInclusive = PopUpToBuilder().apply(popUpToBuilder).inclusive
    }

    /** The minifier's name for launchSingleTop (P3.M_2.b). */
    var b: Boolean
        get() = launchSingleTop
        set(value) { launchSingleTop = value }

    /** The minifier's name for restoreState (P3.M_2.c). */
    var c: Boolean = false

    /** The minifier's name for popUpTo(route, popUpToBuilder), its arguments in compiled order. */
    @Suppress("UNCHECKED_CAST")
    fun a(popUpToBuilder: Any, route: String) = popUpTo(route) { (popUpToBuilder as (PopUpToBuilder) -> Any?)(this) }
}

class PopUpToBuilder {
    var inclusive: Boolean = false
    var saveState: Boolean = false
    /** The minifier's name for inclusive (P3.Z_2.a). */
    var a: Boolean
        get() = inclusive
        set(value) { inclusive = value }
}
