/*
 * Stores the arguments of an l3_2.a call in fields and repeats that call whenever it is invoked.
 * The first argument must be the composer. The second argument is only converted to Int, so each
 * repeat uses the stored flags t and u.
 */
package z0

class g3_2(
    modifier: T0.o_2,
    content: Nd.e_2<H0.m_2, Int, Ad.x_2>,
    enabled: Boolean,
    shape: Z0.V_2,
    backgroundColor: Long,
    contentColor: Long,
    elevation: Float,
    overlay: Nd.e_2<H0.m_2, Int, Ad.x_2>?,
    changed: Int,
    defaults: Int
) : kotlin.jvm.internal.l_2<Any?>(2), Nd.e_2<Any?, Any?, Any?> {

    @JvmField val l: T0.o_2 = modifier
    @JvmField val m: Nd.e_2<H0.m_2, Int, Ad.x_2> = content
    @JvmField val n: Boolean = enabled
    @JvmField val o: Z0.V_2 = shape
    @JvmField val p: Long = backgroundColor
    @JvmField val q: Long = contentColor
    @JvmField val r: Float = elevation
    @JvmField val s: Nd.e_2<H0.m_2, Int, Ad.x_2>? = overlay
    @JvmField val t: Int = changed
    @JvmField val u: Int = defaults

    // Restarts the surface composable with the captured arguments.
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val composer = o1 as H0.m_2
        (o2 as Number).toInt()
        // The stored t gets its lowest bit set before it goes through H0.s_2.q, while u is passed
        // on untouched.
        val changedFlags = H0.s_2.q(t or 1)
        val elevation = this.r
        val overlay = this.s
        l3_2.a(l, m, n, o, p, this.q, elevation, overlay, composer, changedFlags, u)
        return Ad.x_2.a
    }
}
