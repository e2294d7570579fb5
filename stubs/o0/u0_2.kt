// Stand-in for Compose foundation's RowScope under the minifier's name o0.u0_2.
package o0

typealias u0_2 = androidx.compose.foundation.layout.RowScope
