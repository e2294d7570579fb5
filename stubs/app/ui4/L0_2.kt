// Stand-in for an outside library's three-part key under the minifier's name app.ui4.L0_2: the guarded target, its property and component.
package app.ui4

data class L0_2(val target: String, val property: String, val component: String)
