// Stand-in for Material 3's DismissState (a row's swipe state) under the minifier's name app.flow7.J0_2.
package app.flow7

typealias J0_2 = androidx.compose.material3.DismissState
