// Stand-in for Compose animation's TwoWayConverter under the minifier's name j0.y0_2.
package j0

typealias y0_2 = androidx.compose.animation.core.TwoWayConverter<*, *>
