// Stand-in for AndroidX NavOptions: how a navigation pops the back stack before it moves.
package androidx.navigation

/**
 * The nine-argument constructor drops restoreState and popUpToSaveState, and this stub has no
 * shouldRestoreState or isPopUpToSaveState as AndroidX has.
 */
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

    /** NavOptions.Builder: single top and the pop-up target are the options this version's callers set (state is not restored or saved here). */
    class Builder {
        private var singleTop = false
        private var popUpToId = -1
        private var popUpToInclusive = false
        fun setLaunchSingleTop(singleTop: Boolean): Builder = apply { this.singleTop = singleTop }
        fun setRestoreState(restoreState: Boolean): Builder = this
        fun setPopUpTo(destinationId: Int, inclusive: Boolean, saveState: Boolean): Builder = apply {
            popUpToId = destinationId
            popUpToInclusive = inclusive
        }
        fun build(): NavOptions = NavOptions(popUpToId = popUpToId, popUpToInclusive = popUpToInclusive, singleTop = singleTop)
    }
}
