// Stand-in for Compose animation's transition-spec lambda under the minifier's name i0.h_2: for any segment it answers the spec it holds.
package i0

class h_2(@JvmField val kind: Int, @JvmField val spec: app.support.screen.E_2) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(segment: Any?, composer: Any?, changed: Any?): Any? = spec
}
