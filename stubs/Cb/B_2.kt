// Stand-in for an outside composable's state under the minifier's name Cb.B_2 (handed on; its members are not called here).
package Cb

open class B_2
