// Stand-in for AndroidX Navigation's NavOptionsBuilder under the minifier's name: the readable NavOptionsBuilder (b is
// launchSingleTop, a(popUpToBuilder, route) is popUpTo), as the compiled-form navigation options set it.
package P3

typealias M_2 = androidx.navigation.NavOptionsBuilder
