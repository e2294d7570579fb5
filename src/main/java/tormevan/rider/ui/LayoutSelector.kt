/*
 * Routes a three-argument call by mode. Modes 0–7 query the first argument, as an m1.q_2, through
 * one of four methods. Modes 8–15 pass a child list and a pair of m_2 blocks to a_2.f. Higher
 * modes build a Y_2 from a field of the K_2.c holder and rebuild it only when composer2.g(holder)
 * is true or composer2.P() returns the H0.l_2.a marker. The companion holds shared instances for
 * the first two paths only.
 */
package tormevan.rider.ui

import kotlin.jvm.internal.Lambda
import tormevan.rider.ui.K_2
import tormevan.rider.ui.Y_2
import tormevan.rider.ui.m_2

/**
 * Compose-side helper for flow layouts and small stateful utilities.
 */
class LayoutSelector(@JvmField val mode: Int) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    override fun invoke(object1: Any?, object2: Any?, object3: Any?): Any? =
        when (mode) {
            0, 1, 2, 3, 4, 5, 6, 7 -> {
                lookupIndex(object1 as m1.q_2, (object2 as Number).toInt(), (object3 as Number).toInt())
            }

            8, 9, 10, 11, 12, 13, 14, 15 -> {
                measureFlow((object2 as Number).toInt(), (object3 as Number).toInt(), object1 as List<*>)
            }

            else -> {
                rememberTheme(object1 as T0.o_2, object2 as H0.m_2)
            }
        }

    /**
     * Queries [measurable] with [offset] through the method chosen by [mode].
     */
    fun lookupIndex(measurable: m1.q_2, index: Int, offset: Int): Int? = when (mode) {
        // Modes share methods in pairs: 0 and 3 call b, 1 and 2 call t, 4 and 7 call L, and 5 and
        // 6 call r.
        0 -> measurable.b(offset)
        1 -> measurable.t(offset)
        2 -> measurable.t(offset)
        3 -> measurable.b(offset)
        4 -> measurable.L(offset)
        5 -> measurable.r(offset)
        6 -> measurable.r(offset)
        else -> measurable.L(offset)
    }

    /**
     * Dispatches to the flow intrinsic helper with the block pair chosen by [mode].
     */
    fun measureFlow(maxLines: Int, maxItems: Int, children: List<*>): Int? {
        // Modes 8–11 pass 1 as the sixth argument and modes 12–15 pass 2. Even modes pass 2 as the
        // last argument and odd modes pass 1. Each mode uses its own m_2 pair; for example, mode
        // 13 uses x and y.
        val measureProviderFactory = when (mode) {
            8 -> androidx.compose.foundation.layout.a_2.f(children, m_2.n, m_2.o, maxLines, maxItems, 1, 2)
            9 -> androidx.compose.foundation.layout.a_2.f(children, m_2.p, m_2.q, maxLines, maxItems, 1, 1)
            10 -> androidx.compose.foundation.layout.a_2.f(children, m_2.r, m_2.s, maxLines, maxItems, 1, 2)
            11 -> androidx.compose.foundation.layout.a_2.f(children, m_2.t, m_2.u, maxLines, maxItems, 1, 1)
            12 -> androidx.compose.foundation.layout.a_2.f(children, m_2.v, m_2.w, maxLines, maxItems, 2, 2)
            13 -> androidx.compose.foundation.layout.a_2.f(children, m_2.x, m_2.y, maxLines, maxItems, 2, 1)
            14 -> androidx.compose.foundation.layout.a_2.f(children, m_2.z, m_2.A, maxLines, maxItems, 2, 2)
            else -> androidx.compose.foundation.layout.a_2.f(children, m_2.B, m_2.C, maxLines, maxItems, 2, 1)
        }
        return measureProviderFactory
    }

    /**
     * Remembers a modifier built from the insets of the current holder; which insets
     * are used depends on [mode].
     */
    fun rememberTheme(localMaterial3: T0.o_2, composer: H0.m_2): T0.o_2 {
        val empty = H0.l_2.a
        val composer2 = composer as H0.r_2

        // Two a0 calls with fixed keys open this body and two t(false) calls end it; keep them
        // paired when editing.
        composer2.a0(359872873)
        val holder = K_2.c(composer2)

        composer2.a0(1157296644)
        val changed = composer2.g(holder)

        var rememberedValue = composer2.P()
        // Otherwise the instance read from P() is returned unchanged. Mode 16 reads holder.c, mode
        // 17 reads holder.e, mode 18 reads holder.f, and any other mode reads holder.g.
        if (changed || rememberedValue === empty) {
            rememberedValue = Y_2(
                when (mode) {
                    16 -> holder.c
                    17 -> holder.e
                    18 -> holder.f
                    else -> holder.g
                }
            )
            composer2.l0(rememberedValue)
        }
        composer2.t(false)
        val modifier = rememberedValue as Y_2
        composer2.t(false)
        return modifier
    }

    /**
     * Modes 2, 4 and 6 route to lookupIndex despite their FLOW names, and modes 8–15 route to
     * measureFlow. No instance exists for the rememberTheme modes.
     */
    companion object {
        // Shared instances, one per mode.
        @JvmField
        val FLOW_A = LayoutSelector(2)

        @JvmField
        val FLOW_B = LayoutSelector(4)

        @JvmField
        val FLOW_C = LayoutSelector(6)

        @JvmField
        val FLOW_D = LayoutSelector(8)

        @JvmField
        val FLOW_E = LayoutSelector(9)

        @JvmField
        val FLOW_F = LayoutSelector(10)

        @JvmField
        val FLOW_G = LayoutSelector(11)

        @JvmField
        val FLOW_H = LayoutSelector(12)

        @JvmField
        val FLOW_I = LayoutSelector(13)

        @JvmField
        val FLOW_J = LayoutSelector(14)

        @JvmField
        val FLOW_K = LayoutSelector(15)
    }
}
