// Stand-in for Compose foundation's LazyListScope under the minifier's name p0.A_2.
package p0

typealias A_2 = androidx.compose.foundation.lazy.LazyListScope
