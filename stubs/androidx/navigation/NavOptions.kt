// Stand-in for AndroidX NavOptions: how a navigation pops the back stack before it moves.
package androidx.navigation

class NavOptions(
    val popUpToId: Int = -1,
    private val popUpToInclusive: Boolean = false,
    private val singleTop: Boolean = false,
) {
    /** The library's full constructor: single top, restore state, pop-up target and inclusiveness, save state and the four animations (not run). */
    constructor(singleTop: Boolean, restoreState: Boolean, popUpToId: Int, popUpToInclusive: Boolean, popUpToSaveState: Boolean,
                enterAnim: Int, exitAnim: Int, popEnterAnim: Int, popExitAnim: Int) : this(popUpToId, popUpToInclusive, singleTop)

    fun isPopUpToInclusive(): Boolean = popUpToInclusive
    fun shouldLaunchSingleTop(): Boolean = singleTop

    /** NavOptions.Builder: single top is the option this version's callers set. */
    class Builder {
        private var singleTop = false
        fun setLaunchSingleTop(singleTop: Boolean): Builder = apply { this.singleTop = singleTop }
        fun build(): NavOptions = NavOptions(singleTop = singleTop)
    }
}
