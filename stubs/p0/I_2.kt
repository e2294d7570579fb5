// Stand-in for Compose foundation's LazyListState under the minifier's name p0.I_2.
package p0

typealias I_2 = androidx.compose.foundation.lazy.LazyListState
