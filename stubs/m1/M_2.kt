// Stand-in for Compose UI's measure scope density under the minifier's name (m1.M_2): a Density (b0(dp) is the dp in whole pixels).
package m1

interface M_2 : androidx.compose.ui.unit.Density
