// Stand-in for AndroidX NavOptions: how a navigation pops the back stack before it moves.
package androidx.navigation

class NavOptions(
    val popUpToId: Int = -1,
    private val popUpToInclusive: Boolean = false,
    private val singleTop: Boolean = false,
) {
    fun isPopUpToInclusive(): Boolean = popUpToInclusive
    fun shouldLaunchSingleTop(): Boolean = singleTop
}
