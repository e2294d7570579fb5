// Stand-in for AndroidX NavOptions: how a navigation pops the back stack before it moves.
package androidx.navigation

class NavOptions(
    val popUpToId: Int = -1,
    private val popUpToInclusive: Boolean = false,
    private val singleTop: Boolean = false,
) {
    fun isPopUpToInclusive(): Boolean = popUpToInclusive
    fun shouldLaunchSingleTop(): Boolean = singleTop

    /** NavOptions.Builder: single top is the option this version's callers set. */
    class Builder {
        private var singleTop = false
        fun setLaunchSingleTop(singleTop: Boolean): Builder = apply { this.singleTop = singleTop }
        fun build(): NavOptions = NavOptions(singleTop = singleTop)
    }
}
