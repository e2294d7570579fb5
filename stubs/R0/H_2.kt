// Stand-in for Compose's snapshot StateObjectImpl under the minifier's name R0.H_2: d(kind) tells whether it was read in that kind of scope.
package R0

interface H_2 {
    fun d(kind: Int): Boolean
}
