// Stand-in for Compose foundation's ColumnScope under the minifier's name (o0 is foundation's layout package: Column's
// measure policy B_2, ColumnScopeInstance D_2); a sheet's or destination's content takes it as its receiver.
package o0

typealias C_2 = androidx.compose.foundation.layout.ColumnScope
