// Stand-in for Coil's Dimension.Undefined under the minifier's name L4.b_2: the companion's a is the one instance.
package L4

class b_2 private constructor() {
    override fun toString(): String = "Undefined"

    companion object {
        @JvmField val a = b_2()
    }
}
