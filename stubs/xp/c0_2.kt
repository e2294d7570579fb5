// Stand-in for a minified class: the pick-up state of the where-to view model, whose first value is the shared instance `a`.
package xp

class c0_2 {
    companion object {
        @JvmField
        val a = c0_2()
    }
}
