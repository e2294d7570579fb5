// Stand-in for an outside composable's state under the minifier's name Cb.a_2 (only passed on).
package Cb

open class a_2
