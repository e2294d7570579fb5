// Stand-in for AndroidX Navigation's navOptions builder function: the options a NavOptionsBuilder block sets.
@file:JvmName("NavOptionsBuilderKt")

package androidx.navigation

fun navOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions {
    val builder = NavOptionsBuilder().apply(optionsBuilder)
    // This stub carries over neither popUpToRoute nor restoreState, so no pop-up happens; AndroidX
    // keeps both.
    return NavOptions(popUpToInclusive = builder.popUpToInclusive, singleTop = builder.launchSingleTop)
}
