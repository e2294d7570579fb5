// Compose foundation's Indication under the minifier's name E0.e_2.
package E0

typealias e_2 = androidx.compose.foundation.Indication
