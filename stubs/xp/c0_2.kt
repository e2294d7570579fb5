// Stand-in for a minified state class whose first value is the shared instance `a` (the where-to pick-up state, the rental map's camera and chosen car).
package xp

class c0_2 {
    companion object {
        @JvmField
        val a = c0_2()
    }
}
