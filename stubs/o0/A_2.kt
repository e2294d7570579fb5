// Stand-in for Compose foundation's BoxWithConstraintsScope under the minifier's name o0.A_2.
package o0

typealias A_2 = androidx.compose.foundation.layout.BoxWithConstraintsScope
