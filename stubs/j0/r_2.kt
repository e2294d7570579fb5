// Stand-in for Compose animation's SpringSpec under the minifier's name j0.r_2.
package j0

typealias r_2 = androidx.compose.animation.core.SpringSpec<*>
