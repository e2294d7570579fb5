// Stand-in for an outside composable's style value under the minifier's name R6.Q4_2 (handed on; its members are not called here).
package R6

open class Q4_2
