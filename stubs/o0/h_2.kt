// Stand-in for Compose foundation's Arrangement.Vertical under the minifier's name (o0.h_2).
package o0

typealias h_2 = androidx.compose.foundation.layout.Arrangement.Vertical
