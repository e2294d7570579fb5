/*
 * Packs thirteen argument shapes into one two-argument function. The field l selects the variant,
 * o, p and q carry its three variant-specific objects, m holds a Boolean and n an Int. The
 * secondary constructors only reorder their parameters into that layout, either fixing l at 1, 3
 * or 8 or taking it from the caller. Invoking with a composer and an int reaches invoke(composer,
 * changed), which casts o, p and q to the types its branch expects. It then forwards them, with m
 * and usually n, to another composable. Only variant 1 builds a layout itself.
 */
package z0

import R6.Y4_2
import R6.b5_2
import tormevan.rider.data.payment.AddPaymentMethod

class h0_2 private constructor(
    @JvmField val l: Int,
    @JvmField val o: Any?,
    @JvmField val m: Boolean,
    @JvmField val n: Int,
    @JvmField val p: Any?,
    @JvmField val q: Any?
) : kotlin.jvm.internal.l_2<Any?>(2), Nd.e_2<Any?, Any?, Any?> {

    /**
     * For variant 8, o is the item, p the modifier and q the callback, and n reaches gc.h2_2.b
     * directly.
     */
    constructor(item: app.ui4.H1_2, flag: Boolean, value: Int, modifier: T0.o_2, callback: Nd.c_2<*, *>) :
        this(8, item, flag, value, modifier, callback)

    /**
     * Here the callback lands in q and second in p. A caller picking a variant must therefore
     * match that variant's casts in invoke, or a ClassCastException follows when it is invoked.
     */
    constructor(first: Any?, second: Any?, callback: Ad.b_2<*>, flag: Boolean, value: Int, variant: Int) :
        this(variant, first, flag, value, second, callback)

    constructor(text: String, state: Hb.j1_2, flag: Boolean, callback: Nd.a_2<*>, value: Int) :
        this(3, text, flag, value, state, callback)

    /**
     * For variant 1, title goes to o, suffix to p and state to q. iconRes becomes n, which variant
     * 1 passes to k_2.r for the first androidx.compose.foundation.a_2.c call rather than into
     * changed flags.
     */
    constructor(dimmed: Boolean, iconRes: Int, title: String, suffix: String, state: H0.h0_2) :
        this(1, title, dimmed, iconRes, suffix, state)

    constructor(flag: Boolean, first: Any?, second: Any?, third: Any?, value: Int, variant: Int) :
        this(variant, first, flag, value, second, third)

    /**
     * Every branch here does the same casts and the same call, so the variant only matters inside
     * invoke(composer, changed). A second argument that is not a Number fails the cast.
     */
    override fun invoke(o: Any?, o2: Any?): Any? {
        val unit = Ad.x_2.a
        return when (l) {
            0 -> {
                invoke(o as H0.m_2, (o2 as Number).toInt())
                unit
            }
            1 -> {
                invoke(o as H0.m_2, (o2 as Number).toInt())
                unit
            }
            2 -> {
                invoke(o as H0.m_2, (o2 as Number).toInt())
                unit
            }
            3 -> {
                invoke(o as H0.m_2, (o2 as Number).toInt())
                unit
            }
            4 -> {
                invoke(o as H0.m_2, (o2 as Number).toInt())
                unit
            }
            5 -> {
                invoke(o as H0.m_2, (o2 as Number).toInt())
                unit
            }
            6 -> {
                invoke(o as H0.m_2, (o2 as Number).toInt())
                unit
            }
            7 -> {
                invoke(o as H0.m_2, (o2 as Number).toInt())
                unit
            }
            8 -> {
                invoke(o as H0.m_2, (o2 as Number).toInt())
                unit
            }
            9 -> {
                invoke(o as H0.m_2, (o2 as Number).toInt())
                unit
            }
            10 -> {
                invoke(o as H0.m_2, (o2 as Number).toInt())
                unit
            }
            11 -> {
                invoke(o as H0.m_2, (o2 as Number).toInt())
                unit
            }
            else -> {
                invoke(o as H0.m_2, (o2 as Number).toInt())
                unit
            }
        }
    }

    fun invoke(composer: H0.m_2, changed: Int) {
        val variant = l
        val value = this.n
        val third = this.q
        val second = this.p
        val first = this.o
        // Forwarding branches pass n, with its lowest bit set, through H0.s_2.q as the changed
        // flags. Variants 1 and 8 instead test changed themselves. They can return early via U()
        // when changed masks with 0xb to 2 and G() is true.
        when (variant) {
            0 -> {
                val icon = first as u1.a_2
                val modifier = second as T0.o_2
                val colors = third as z0_2
                val changedFlags = H0.s_2.q(1 or value)
                j0_2.b(this.m, icon, modifier, colors, composer, changedFlags)
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val skipping = composer as H0.r_2
                    if (skipping.G()) {
                        skipping.U()
                        return
                    }
                }
                // Row with an icon, the masked number and a trailing clickable icon.
                val base = T0.l_2.a
                // The outer row's modifier is base passed through d_2.e with 1.0f and then a_2.u
                // with 8f, and its arrangement is o0.o_2.g. The inner row uses o0.o_2.a and plain
                // base.
                val rowModifier = androidx.compose.foundation.layout.a_2.u(
                    androidx.compose.foundation.layout.d_2.e(base, 1.0f), 8f
                )
                val centerVertically = T0.a_2.k
                val arrangement = o0.o_2.g
                val title = first as String
                val suffix = second as String
                val state = third as H0.h0_2
                val impl = composer as H0.r_2
                impl.a0(693286680)
                val rowPolicy = o0.t0_2.a(arrangement, centerVertically, impl)
                impl.a0(-1323940314)
                val compositeKeyHash = impl.P
                val localMap = impl.p()
                val constructor = o1.k_2.b
                val skippable = androidx.compose.ui.layout.a_2.i(rowModifier)
                // The applier check runs once here and its result is reused for the inner row. So
                // T7.S_2.L() is called at most twice per pass, once for each row.
                val hasValidApplier = impl.a is H0.d_2
                if (!hasValidApplier) {
                    T7.S_2.L()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(constructor)
                } else {
                    impl.o0()
                }
                val setMeasurePolicy = o1.k_2.e
                g9.a_2.s(impl, rowPolicy, setMeasurePolicy)
                val setLocalMap = o1.k_2.d
                g9.a_2.s(impl, localMap, setLocalMap)
                val setCompositeKeyHash = o1.k_2.f
                if (impl.O || !R6.E0_2.s(impl.P(), compositeKeyHash)) {
                    H0.n_2.y(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                // Opens the outer row's content. The inner row started below nests inside it and
                // is closed by the first H0.n_2.D; the outer row is closed by the last one.
                H0.n_2.z(0, skippable, H0.K0_2(impl), impl, 2058660585)
                impl.a0(693286680)
                val innerPolicy = o0.t0_2.a(o0.o_2.a, centerVertically, impl)
                impl.a0(-1323940314)
                val innerKeyHash = impl.P
                val innerLocalMap = impl.p()
                val innerSkippable = androidx.compose.ui.layout.a_2.i(base)
                if (!hasValidApplier) {
                    T7.S_2.L()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(constructor)
                } else {
                    impl.o0()
                }
                g9.a_2.s(impl, innerPolicy, setMeasurePolicy)
                g9.a_2.s(impl, innerLocalMap, setLocalMap)
                if (impl.O || !R6.E0_2.s(impl.P(), innerKeyHash)) {
                    H0.n_2.y(innerKeyHash, impl, innerKeyHash, setCompositeKeyHash)
                }
                H0.n_2.z(0, innerSkippable, H0.K0_2(impl), impl, 2058660585)
                // The first a_2.c call gets its content from n through k_2.r. It is sized by d_2.g
                // with 40f and then d_2.t with 56f, and it is never dimmed.
                androidx.compose.foundation.a_2.c(
                    kotlin.jvm.internal.k_2.r(value, impl), null,
                    androidx.compose.foundation.layout.d_2.t(androidx.compose.foundation.layout.d_2.g(base, 40f), 56f),
                    null, null, 0.0f, null, impl, 440, 120
                )
                // Title and suffix are joined by A.u_2.I around the fixed bullet string. The text
                // modifier gets alpha 0.5 when m is true and 1.0 otherwise, and its style is read
                // from ec.j_2.b.
                val maskedText = A.u_2.I(title, " \u2022\u2022\u2022\u2022", suffix)
                val dimmed = this.m
                E4_2.b(
                    maskedText, androidx.compose.ui.draw.a_2.a(base, if (dimmed) 0.5f else 1.0f),
                    (impl.m(ec.j_2.b) as ec.e_2).d, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 131064
                )
                H0.n_2.D(impl, false, true, false, false)
                // The trailing image is 20f on each side and is dimmed by the same m rule as the
                // text.
                val trailingIcon = kotlin.jvm.internal.k_2.r(2131231956, impl)
                val iconSize = 20f
                val iconModifier = androidx.compose.ui.draw.a_2.a(
                    androidx.compose.foundation.layout.d_2.t(
                        androidx.compose.foundation.layout.d_2.g(base, iconSize), iconSize
                    ),
                    if (!dimmed) 1.0f else 0.5f
                )
                impl.a0(1378238500)
                // The click handler is remembered. A new d.f_2 built from dimmed and state is
                // stored through l0 only when impl.h reports that dimmed changed or when P()
                // returns H0.l_2.a. Otherwise the stored handler is reused, so flipping m rebuilds
                // it, but a new state object alone does not.
                val dimmedChanged = impl.h(dimmed)
                var remembered = impl.P()
                if (dimmedChanged || remembered === H0.l_2.a) {
                    remembered = d.f_2(dimmed, state, 3)
                    impl.l0(remembered)
                }
                val onClick = remembered as Nd.a_2<*>
                impl.t(false)
                // The remembered handler goes into a_2.l together with the dimmed icon modifier.
                // The last H0.n_2.D after this call then closes the outer row.
                androidx.compose.foundation.a_2.c(
                    trailingIcon, null,
                    androidx.compose.foundation.a_2.l(iconModifier, false, null, onClick, 7), null, null, 0.0f, null, impl, 56,
                    120
                )
                H0.n_2.D(impl, false, true, false, false)
            }
            // Variants 2 to 7 put m first and differ only in their casts and target function;
            // variants 4 to 7 expect p to be a Set.
            2 -> {
                val entry = first as gc.a_2
                val target = second as gc.e0_2
                val options = third as gc.g1_2
                val changedFlags = H0.s_2.q(value or 1)
                Ab.r_2.b(this.m, entry, target, options, composer, changedFlags)
            }
            3 -> {
                val text = first as String
                val state = second as Hb.j1_2
                val callback = third as Nd.a_2<*>
                val changedFlags = H0.s_2.q(1 or value)
                Hb.f1_2.c(text, state, this.m, callback, composer, changedFlags)
            }
            4 -> {
                val entry = first as ac.i0_2
                val set = second as Set<*>
                val target = third as gc.e0_2
                val changedFlags = H0.s_2.q(value or 1)
                R6.N0_2.c(this.m, entry, set, target, composer, changedFlags)
            }
            5 -> {
                val entry = first as ac.t0_2
                val set = second as Set<*>
                val target = third as gc.e0_2
                val changedFlags = H0.s_2.q(value or 1)
                S6.F_2.c(this.m, entry, set, target, composer, changedFlags)
            }
            6 -> {
                val entry = first as gc.a_2
                val set = second as Set<*>
                val target = third as gc.e0_2
                val changedFlags = H0.s_2.q(value or 1)
                S6.n_2.a(this.m, entry, set, target, composer, changedFlags)
            }
            7 -> {
                val entry = first as gc.a1_2
                val set = second as Set<*>
                val target = third as gc.e0_2
                val changedFlags = H0.s_2.q(value or 1)
                C7.l_2.A(this.m, entry, set, target, composer, changedFlags)
            }
            // Variant 8 skips the H0.s_2.q step. Its changed flags are the constant 8, and n is
            // passed as a plain argument after m.
            8 -> {
                if ((changed and 0xb) == 2) {
                    val skipping = composer as H0.r_2
                    if (skipping.G()) {
                        skipping.U()
                        return
                    }
                }
                val item = first as app.ui4.H1_2
                val modifier = second as T0.o_2
                val callback = third as Nd.c_2<*, *>
                gc.h2_2.b(item, this.m, this.n, modifier, callback, 0, 0, null, composer, 8, 224)
            }
            // Variants 9 to 11 and the fallback place m after the three objects instead of first.
            9 -> {
                val text = first as String
                val secondText = second as String
                val callback = third as Nd.a_2<*>
                val changedFlags = H0.s_2.q(1 or value)
                Yd.E_2.x0(text, secondText, callback, this.m, composer, changedFlags)
            }
            10 -> {
                val method = first as AddPaymentMethod
                val text = second as String
                val callback = third as Nd.c_2<*, *>
                val changedFlags = H0.s_2.q(1 or value)
                Yd.E_2.c(method, text, callback, this.m, composer, changedFlags)
            }
            11 -> {
                val text = first as String
                val secondText = second as String
                val callback = third as Nd.c_2<*, *>
                val changedFlags = H0.s_2.q(1 or value)
                b5_2.p(text, secondText, callback, this.m, composer, changedFlags)
            }
            else -> {
                val callback = first as Nd.a_2<*>
                val list = second as List<*>
                val onItem = third as Nd.c_2<*, *>
                val changedFlags = H0.s_2.q(1 or value)
                Y4_2.b(callback, list, onItem, this.m, composer, changedFlags)
            }
        }
    }
}
