// Stand-in for Material 3's SheetState under the minifier's name F0.S0_2.
package F0

typealias S0_2 = androidx.compose.material3.SheetState
