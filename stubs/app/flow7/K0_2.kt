// Stand-in for Material 3's DismissValue under the minifier's name app.flow7.K0_2.
package app.flow7

typealias K0_2 = androidx.compose.material3.DismissValue
