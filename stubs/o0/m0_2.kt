// Stand-in for Compose foundation's PaddingValues under the minifier's name o0.m0_2.
package o0

typealias m0_2 = androidx.compose.foundation.layout.PaddingValues
