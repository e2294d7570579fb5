// Stand-in for a minified outside singleton under the name app.collect.M_2: its instance a (read and dropped by a draw step).
package app.collect

class M_2 private constructor() {
    companion object {
        @JvmField val a: M_2 = M_2()
    }
}
