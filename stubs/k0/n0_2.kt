// Stand-in for Compose foundation's IndicationModifier under the minifier's name k0.n0_2: the modifier that draws an indication (nothing is drawn here).
package k0

class n0_2(@JvmField val instance: l0_2) : androidx.compose.ui.Modifier.Element
