// Stand-in for Compose foundation's ColumnScopeInstance under the minifier's name tormevan.rider.ui.D_2 (a).
package tormevan.rider.ui

object D_2 {
    @JvmField val a = androidx.compose.foundation.layout.ColumnScopeInstance
}
