// Stand-in for Compose foundation's FlingBehavior under the minifier's name (m0.i_2).
package m0

typealias i_2 = androidx.compose.foundation.gestures.FlingBehavior
