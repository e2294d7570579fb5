// Stand-in for Compose foundation's ColumnScope under the minifier's name.
package o0

typealias C_2 = androidx.compose.foundation.layout.ColumnScope
