// Compose foundation's Indication under the minifier's name k0.k0_2.
package k0

typealias k0_2 = androidx.compose.foundation.Indication
