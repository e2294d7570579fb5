// Stand-in for Compose foundation's IndicationInstance under the minifier's name k0.l0_2.
package k0

typealias l0_2 = androidx.compose.foundation.IndicationInstance
