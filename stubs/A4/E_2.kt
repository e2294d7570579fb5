// Stand-in for Coil's size resolver companion under the minifier's name A4.E_2: b is its one instance (read only to load the class).
package A4

class E_2 private constructor() {
    companion object {
        @JvmField val b = E_2()
    }
}
