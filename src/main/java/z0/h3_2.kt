/*
 * Serves two roles chosen by l. Variant 0 renders text via E4_2.b, reading it from m cast through
 * S2_2 to Z2_2 and taking its field a, and returns Ad.x_2.a. Any other variant treats its
 * arguments as a from and to K0_2 pair and derives an H0_2 direction from them. It then returns
 * m's result for that direction, cast to F4_2.
 */
package z0

class h3_2(
    @JvmField val l: Int,
    @JvmField val m: Any?
) : kotlin.jvm.internal.l_2<Any?>(2), Nd.e_2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = this.l
        val captured = this.m
        return when (variant) {
            0 -> {
                val composer = o as H0.m_2
                // The draw is skipped only when changed masked with 0xb equals 2 and G() is true,
                // in which case U() runs instead.
                if (((o1 as Number).toInt() and 0xb) == 2 && (composer as H0.r_2).G()) {
                    (composer as H0.r_2).U()
                } else {
                    E4_2.b(
                        ((captured as S2_2) as Z2_2).a, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070
                    )
                }
                Ad.x_2.a
            }
            else -> {
                // Maps a transition between two dismiss states to its swipe direction, or null.
                val from = o as K0_2
                val to = o1 as K0_2
                @Suppress("UNCHECKED_CAST")
                val directionHandler = captured as Nd.c_2<Any?, Any?>
                t3_2.a
                val settled = K0_2.Default
                var direction: H0_2? = null
                // Traced outcomes: equal Default states give null. Equal DismissedToEnd states,
                // Default to DismissedToEnd, and DismissedToEnd to Default give StartToEnd. The
                // mirrored DismissedToStart cases give EndToStart. Any other pair, such as
                // DismissedToEnd to DismissedToStart, leaves null.
                if (from != to || from != settled) {
                    val startToEnd = H0_2.StartToEnd
                    val dismissedToEnd = K0_2.DismissedToEnd
                    if (from != to || from != dismissedToEnd) {
                        val endToStart = H0_2.EndToStart
                        val dismissedToStart = K0_2.DismissedToStart
                        if (from != to || from != dismissedToStart) {
                            if (from == settled && to == dismissedToEnd) {
                                direction = startToEnd
                            } else if (from != settled || to != dismissedToStart) {
                                if (from == dismissedToEnd && to == settled) {
                                    direction = startToEnd
                                } else if (from == dismissedToStart && to == settled) {
                                    direction = endToStart
                                }
                            } else {
                                direction = endToStart
                            }
                        } else {
                            direction = endToStart
                        }
                    } else {
                        direction = startToEnd
                    }
                }
                // A null direction is passed on to m as is, so m must accept null.
                directionHandler.invoke(direction) as F4_2
            }
        }
    }
}
