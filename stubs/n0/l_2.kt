// Stand-in for Compose foundation's InteractionSource under the minifier's name n0.l_2.
package n0

typealias l_2 = androidx.compose.foundation.interaction.InteractionSource
