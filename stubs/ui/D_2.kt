// Stand-in for an outside composable's settings under the minifier's name ui.D_2 (only passed on).
package ui

open class D_2
