// Stand-in for Compose foundation's LazyItemScope under the minifier's name p0.b_2.
package p0

typealias b_2 = androidx.compose.foundation.lazy.LazyItemScope
