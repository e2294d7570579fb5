// Stand-in for Compose foundation's PaddingValues under the minifier's name tormevan.rider.ui.m0_2.
package tormevan.rider.ui

typealias m0_2 = androidx.compose.foundation.layout.PaddingValues
