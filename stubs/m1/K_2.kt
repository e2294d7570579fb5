// Stand-in for Compose UI's MeasurePolicy under the minifier's name m1.K_2.
package m1

typealias K_2 = androidx.compose.ui.layout.MeasurePolicy
