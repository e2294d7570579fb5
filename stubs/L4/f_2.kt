// Stand-in for Coil's Size under the minifier's name L4.f_2: a is the width, b the height (each an L4.a_2 pixel count or L4.b_2.a, undefined); the companion's c is ORIGINAL.
package L4

data class f_2(@JvmField val a: Any, @JvmField val b: Any) {
    companion object {
        @JvmField val c = f_2(b_2.a, b_2.a)
    }
}
