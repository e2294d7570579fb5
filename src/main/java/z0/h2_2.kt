package z0

class h2_2(
    density: I1.b_2,
    animationSpec: j0.o_2<Float>,
    confirmStateChange: Nd.c_2<k2_2, Boolean>,
    swipeProcessor: Boolean
) : kotlin.jvm.internal.l_2<Any?>(0), Nd.a_2<Any?> {

    /**
     * Every state built here starts from Hidden, whatever the inputs.
     */
    @JvmField val l: k2_2 = k2_2.Hidden
    @JvmField val m: I1.b_2 = density
    @JvmField val n: j0.o_2<Float> = animationSpec
    @JvmField val o: Nd.c_2<k2_2, Boolean> = confirmStateChange
    @JvmField val p: Boolean = swipeProcessor

    // Creates a new state starting hidden and attaches the density to it.
    override fun invoke(): Any? {
        val state = j2_2(l, n, p, o)
        // c is assigned only after construction, so it is still unset while the j2_2 constructor
        // runs.
        state.c = m
        return state
    }
}
