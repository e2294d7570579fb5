// Stand-in for Compose foundation's MutableInteractionSource under the minifier's name n0.m_2.
package n0

typealias m_2 = androidx.compose.foundation.interaction.MutableInteractionSource
