// Stand-in for Compose foundation's ScrollState under the minifier's name k0.R0_2.
package k0

typealias R0_2 = androidx.compose.foundation.ScrollState
