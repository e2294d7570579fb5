/*
 * Bundles two captured values, a change mask and a variant number into one object that is called
 * with a composer and an int flag word. invoke switches on variant and casts first and second to
 * the types the chosen branch expects. It then forwards them to one of 27 outside calls, or, for
 * variant 20, to the class's own RideDetailsRow. Most outside calls also receive H0.s_2.q applied
 * to changed with bit 0 set. RideDetailsRow reads first as the string source and second as the
 * cancel callback, and builds a column holding a title row, a divider, a row with a round icon box
 * and a row with a cancel text button.
 */
package k0

import Hb.AnimationComposables
import Yg.AppColors
import app.taxi.nav.WaypointType
import tormevan.rider.data.payment.RenlaLor
import tormevan.rider.data.ridehistory.RideHistory

/**
 * changed is both the value handed to H0.s_2.q by most branches and, in RideDetailsRow, the input
 * that decides when the remembered id state and effect are rebuilt.
 */
class RideComposableLambda(
    @JvmField val first: Any?,
    @JvmField val changed: Int,
    @JvmField val second: Any?,
    @JvmField val variant: Int,
) : Function2<H0.m_2, Int, Unit> {

    /**
     * Takes second before changed and hands them to the primary constructor in its own order, so
     * both forms store identical fields.
     */
    constructor(first: Any?, second: Any?, changed: Int, variant: Int) : this(first, changed, second, variant)

    // Each variant forwards the captured arguments to one composable.
    override fun invoke(composer: H0.m_2, flags: Int) {
        // Any variant outside 0..26, negatives included, falls to the else call on R6.Y4_2.c.
        when (variant) {
            // 1 or changed forces bit 0 before q is applied: changed = 6 gives 7, and changed = 7
            // stays 7.
            0 -> androidx.compose.foundation.a_2.b(first as T0.o_2?, second as Function1<*, *>?, composer, H0.s_2.q(1 or changed))
            1 -> {
                // flags and 11 equals 2 only when bit 1 is set and bits 0 and 3 are clear. For
                // example, flags = 2 or 6 qualify, while 3 or 10 don't. Only then is G()
                // consulted, and if it returns true, U() runs instead of the call to e, which gets
                // changed as its first argument and a fixed 64 rather than a value built from
                // changed.
                if ((flags and 11) == 2 && (composer as H0.r_2).G()) {
                    composer.U()
                } else {
                    (first as ui.E_2).e(changed, second, composer, 64)
                }
            }
            2 -> w0.g_2.a(first as v1.e_2?, second as List<*>?, composer, H0.s_2.q(1 or changed))
            3 -> {
                val values = first as Array<H0.v0_2<*>>
                // copyOf hands the callee a new array, so nothing it does to that array reaches
                // the captured first.
                j8.b_2.b(values.copyOf(), second as Function2<*, *, *>?, composer, H0.s_2.q(1 or changed))
            }
            4 -> j8.b_2.a(first as H0.v0_2<*>?, second as Function2<*, *, *>?, composer, H0.s_2.q(1 or changed))
            // Unlike its neighbours, this branch applies q to changed first and then sets bit 0 on
            // q's result, and it passes second without a cast.
            5 -> (first as P0.b_2).a(second, composer, 1 or H0.s_2.q(changed))
            6 -> p1.a0_2.a(first as p1.y_2?, second as Function2<*, *, *>?, composer, H0.s_2.q(1 or changed))
            7 -> R2.a_2.e(first as List<*>?, second as Collection<*>?, composer, H0.s_2.q(1 or changed))
            8 -> R6.D5_2.b(first as Function0<*>?, second as Function0<*>?, composer, H0.s_2.q(1 or changed))
            9 -> Ta.i_2.f(first as o0.u0_2?, second as String?, composer, H0.s_2.q(1 or changed))
            10 -> R6.W5_2.a(first as zd.a_2?, second as String?, composer, H0.s_2.q(1 or changed))
            11 -> R6.C5_2.f(first as Ab.O_2?, second as Ab.l_2?, composer, H0.s_2.q(1 or changed))
            12 -> S6.F_2.j(first as Hb.S_2?, second as Function1<*, *>?, composer, H0.s_2.q(1 or changed))
            13 -> S6.n_2.g(first as Jb.z_2?, second as Hb.u0_2?, composer, H0.s_2.q(1 or changed))
            14 -> S6.n_2.i(first as o0.y_2?, second as Gb.J_2?, composer, H0.s_2.q(1 or changed))
            15 -> S6.y_2.h(first as String?, second as Int?, composer, H0.s_2.q(1 or changed))
            16 -> AnimationComposables.clickableContent(first as o0.y_2?, second as Function0<*>?, composer, H0.s_2.q(1 or changed))
            17 -> Yd.E_2.X0(first as Ad.h_2<*, *>?, second as Function1<*, *>?, composer, H0.s_2.q(1 or changed))
            18 -> Yd.E_2.V0(first as RenlaLor?, second as Function0<*>?, composer, H0.s_2.q(1 or changed))
            19 -> kotlin.jvm.internal.D_2.y(first as T0.o_2?, second as WaypointType?, composer, H0.s_2.q(1 or changed))
            // Only this branch and variant 1 read flags; first and second are unpacked inside
            // RideDetailsRow.
            20 -> RideDetailsRow(composer, flags)
            // changed or 1 equals 1 or changed, so variants 21 to 26 and the else branch pass q
            // the same value as the earlier branches.
            21 -> R6.u0_2.k(first as X6.g_2?, second as List<*>?, composer, H0.s_2.q(changed or 1))
            22 -> R6.E0_2.k(first as String?, second as String?, composer, H0.s_2.q(changed or 1))
            23 -> R6.S4_2.l(first as RideHistory?, second as Function1<*, *>?, composer, H0.s_2.q(changed or 1))
            24 -> kotlin.jvm.internal.D_2.I(first as o0.C_2?, second as Dg.a_2?, composer, H0.s_2.q(changed or 1))
            25 -> Og.n_2.a(first as be.i_2<*>?, second as Function0<*>?, composer, H0.s_2.q(changed or 1))
            26 -> ch.c_2.a(first as ch.a_2?, second as Function2<*, *, *>?, composer, H0.s_2.q(changed or 1))
            else -> R6.Y4_2.c(first as nh.p_2?, second as Function0<*>?, composer, H0.s_2.q(changed or 1))
        }
    }

    // Ride search panel: a title row, a divider, a round icon button and a cancel text button.
    private fun RideDetailsRow(composer: H0.m_2, flags: Int) {
        // 0xb is 11, the same mask variant 1 uses, so the whole panel is skipped under the same
        // flags.
        if ((flags and 0xb) == 2 && (composer as H0.r_2).G()) {
            composer.U()
            return
        }
        val modifier = T0.l_2.a
        // fillModifier feeds only the outer column; every inner row starts again from the plain
        // modifier.
        val fillModifier = androidx.compose.foundation.layout.a_2.p(modifier)
        val strings = first as Dg.a_2?
        val onCancel = second as Function0<*>?
        val impl = composer as H0.r_2

        impl.a0(-483455358)
        val columnPolicy = o0.B_2.a(o0.o_2.c, T0.a_2.m, impl)
        impl.a0(-1323940314)
        val columnKey = impl.P
        val columnLocals = impl.p()
        val createNode = o1.k_2.b
        val columnContent = androidx.compose.ui.layout.a_2.i(fillModifier)
        // Computed once and checked before each of the four node setups below. When impl.a isn't
        // an H0.d_2, each check calls T7.S_2.L() and then throws NullPointerException, so no node
        // is set up.
        val hasApplier = impl.a is H0.d_2
        if (!hasApplier) {
            T7.S_2.L()
            throw NullPointerException()
        }
        impl.d0()
        // impl.O is reread at every node and picks between impl.o(createNode) and impl.o0(); the
        // same branch recurs for the title, icon, box and cancel nodes.
        if (impl.O) {
            impl.o(createNode)
        } else {
            impl.o0()
        }
        // setMeasurePolicy, setLocals and setKeyHash are fetched once here and reused by every
        // later node, each paired with that node's own policy, locals and key.
        val setMeasurePolicy = o1.k_2.e
        g9.a_2.s(impl, columnPolicy, setMeasurePolicy)
        val setLocals = o1.k_2.d
        g9.a_2.s(impl, columnLocals, setLocals)
        val setKeyHash = o1.k_2.f
        // H0.n_2.y runs when impl.O is true or when R6.E0_2.s reports that impl.P() and columnKey
        // don't match; otherwise it is skipped.
        if (impl.O || !R6.E0_2.s(impl.P(), columnKey)) {
            H0.n_2.y(columnKey, impl, columnKey, setKeyHash)
        }
        H0.n_2.z(0, columnContent, H0.K0_2(impl), impl, 2058660585)

        // Title row
        val horizontal = 24f
        // horizontal fills both the first and third spacing values, with 22f and 16f between them.
        val titlePadding = androidx.compose.foundation.layout.a_2.x(modifier, horizontal, 22f, horizontal, 16f)
        impl.a0(693286680)
        val arrangement = o0.o_2.a
        val vertical = T0.a_2.j
        val titlePolicy = o0.t0_2.a(arrangement, vertical, impl)
        impl.a0(-1323940314)
        val titleKey = impl.P
        val titleLocals = impl.p()
        val titleContent = androidx.compose.ui.layout.a_2.i(titlePadding)
        if (!hasApplier) {
            T7.S_2.L()
            throw NullPointerException()
        }
        impl.d0()
        if (impl.O) {
            impl.o(createNode)
        } else {
            impl.o0()
        }
        g9.a_2.s(impl, titlePolicy, setMeasurePolicy)
        g9.a_2.s(impl, titleLocals, setLocals)
        if (impl.O || !R6.E0_2.s(impl.P(), titleKey)) {
            H0.n_2.y(titleKey, impl, titleKey, setKeyHash)
        }
        H0.n_2.z(0, titleContent, H0.K0_2(impl), impl, 2058660585)
        val rowScope = o0.v0_2.a
        // Looks up the key taxi.ride.title.looking in strings, which may be null because first is
        // cast nullably.
        val statusText = Og.n_2.i(strings, "taxi.ride.title.looking", impl)
        val bold = A1.D_2.h
        val titleSize = T6.Y4_2.q(16)
        val textColor = AppColors.palette02
        val titleLineHeight = T6.Y4_2.q(24)
        // The title gets rowScope.a(modifier, 1.0f, true) as its modifier, while the id text below
        // gets null. Their last flag words also differ, 56272 here against 56274 there.
        R6.w4_2.o(
            statusText, rowScope.a(modifier, 1.0f, true), textColor, titleSize, null, bold, null, 0L, null, null,
            titleLineHeight, 0, false, 1, null, null, impl, 199680, 3078, 56272,
        )
        impl.a0(119740925)
        // The id state is rebuilt and stored with impl.l0 only when impl.e(changed) is true or
        // impl.P() returns the H0.l_2.a sentinel; otherwise the held object is reused.
        val changedRide = impl.e(changed)
        var remembered = impl.P()
        val empty = H0.l_2.a
        if (changedRide || remembered === empty) {
            remembered = R6.g7_2.C(Yd.E_2.L2(changed), H0.o1_2.a)
            impl.l0(remembered)
        }
        // The held object must be an H0.h0_2; anything else fails this cast with
        // ClassCastException.
        val idState: H0.l1_2 = remembered as H0.h0_2
        impl.t(false)
        // A non-String value fails this cast, while null passes through to the text call.
        val rideId = idState.value as String?
        val normal = A1.D_2.f
        R6.w4_2.o(
            rideId, null, textColor, T6.Y4_2.q(16), null, normal, null, 0L, null, null,
            T6.Y4_2.q(24), 0, false, 1, null, null, impl, 199680, 3078, 56274,
        )
        impl.a0(119741373)
        // On Booleans, or does not short-circuit, so impl.g(idState) and impl.e(changed) are both
        // called every time, even when the first is already true.
        val changedEffect = impl.g(idState) or impl.e(changed)
        var effect = impl.P()
        if (changedEffect || effect === empty) {
            // The stored O_2 captures changed and idState along with 3, and it is then passed to
            // H0.s_2.a together with changed.
            effect = o0.O_2(changed, idState, 3)
            impl.l0(effect)
        }
        val onEffect = effect as Function1<*, *>?
        impl.t(false)
        H0.s_2.a(changed, onEffect, impl)
        // These four t calls run false, true, false, false; the icon row ends with the same
        // sequence, so keep the count and order in step when adding content.
        impl.t(false)
        impl.t(true)
        impl.t(false)
        impl.t(false)

        // Divider
        val dividerModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
        impl.a0(-1555553176)
        // The color set is read through impl.m(Yg.g_2.a) between a0 and t(false), and its d()
        // value colors the divider.
        val colors = impl.m(Yg.g_2.a) as Yg.a_2
        impl.t(false)
        app.flow7.B2_2.c(dividerModifier, colors.d(), 0L, 0, impl, 6, 12)
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.g(modifier, 40f), impl)

        // Round icon button row
        impl.a0(693286680)
        val iconRowPolicy = o0.t0_2.a(arrangement, vertical, impl)
        impl.a0(-1323940314)
        val iconRowKey = impl.P
        val iconRowLocals = impl.p()
        val iconRowContent = androidx.compose.ui.layout.a_2.i(modifier)
        if (!hasApplier) {
            T7.S_2.L()
            throw NullPointerException()
        }
        impl.d0()
        if (impl.O) {
            impl.o(createNode)
        } else {
            impl.o0()
        }
        g9.a_2.s(impl, iconRowPolicy, setMeasurePolicy)
        g9.a_2.s(impl, iconRowLocals, setLocals)
        if (impl.O || !R6.E0_2.s(impl.P(), iconRowKey)) {
            H0.n_2.y(iconRowKey, impl, iconRowKey, setKeyHash)
        }
        H0.n_2.z(0, iconRowContent, H0.K0_2(impl), impl, 2058660585)
        // The same rowScope.a(modifier, 1.0f, true) spacer goes before and after the box, giving
        // both sides identical arguments.
        androidx.compose.foundation.layout.a_2.d(rowScope.a(modifier, 1.0f, true), impl)
        val buttonModifier = androidx.compose.foundation.a_2.e(
            androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.d_2.p(modifier, 62f), v0.j_2.a),
            AppColors.buttonBackground,
            Z0.P_2.a,
        )
        impl.a0(119742657)
        val changedCancel = impl.g(onCancel)
        val rememberedClick = impl.P()
        // Reuses the held click lambda unless impl.g(onCancel) is true or the sentinel comes back,
        // in which case Q1.f_2.g(onCancel, 10, impl) supplies it. A held value that isn't a
        // Function0 fails the cast.
        val onClick = (if (changedCancel || rememberedClick === empty) Q1.f_2.g(onCancel, 10, impl) else rememberedClick) as Function0<*>?
        impl.t(false)
        // The click handling is layered on buttonModifier, which already carries the 62f size,
        // v0.j_2.a, the button background and Z0.P_2.a.
        val clickableModifier = Yd.E_2.D1(buttonModifier, null, false, onClick, 15)
        val center = T0.a_2.e
        impl.a0(733328855)
        val boxPolicy = o0.u_2.c(center, false, impl)
        impl.a0(-1323940314)
        val boxKey = impl.P
        val boxLocals = impl.p()
        val boxContent = androidx.compose.ui.layout.a_2.i(clickableModifier)
        if (!hasApplier) {
            T7.S_2.L()
            throw NullPointerException()
        }
        impl.d0()
        if (impl.O) {
            impl.o(createNode)
        } else {
            impl.o0()
        }
        g9.a_2.s(impl, boxPolicy, setMeasurePolicy)
        g9.a_2.s(impl, boxLocals, setLocals)
        if (impl.O || !R6.E0_2.s(impl.P(), boxKey)) {
            H0.n_2.y(boxKey, impl, boxKey, setKeyHash)
        }
        H0.n_2.z(0, boxContent, H0.K0_2(impl), impl, 2058660585)
        val icon = kotlin.jvm.internal.k_2.r(2131231165, impl)
        val accent = AppColors.accent
        // Sizes the icon at 23f inside the 62f box and tints it with accent, the same color the
        // cancel text uses.
        app.flow7.E1_2.a(icon, null, androidx.compose.foundation.layout.d_2.p(modifier, 23f), accent, impl, 440, 0)
        // Passes false, true, false, false here, whereas the cancel row's call passes false,
        // false, true, false.
        H0.n_2.D(impl, false, true, false, false)
        androidx.compose.foundation.layout.a_2.d(rowScope.a(modifier, 1.0f, true), impl)
        impl.t(false)
        impl.t(true)
        impl.t(false)
        impl.t(false)
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.g(modifier, 1f), impl)

        // Cancel button row
        impl.a0(693286680)
        val cancelRowPolicy = o0.t0_2.a(arrangement, vertical, impl)
        impl.a0(-1323940314)
        val cancelRowKey = impl.P
        val cancelRowLocals = impl.p()
        val cancelRowContent = androidx.compose.ui.layout.a_2.i(modifier)
        if (!hasApplier) {
            T7.S_2.L()
            throw NullPointerException()
        }
        impl.d0()
        if (impl.O) {
            impl.o(createNode)
        } else {
            impl.o0()
        }
        g9.a_2.s(impl, cancelRowPolicy, setMeasurePolicy)
        g9.a_2.s(impl, cancelRowLocals, setLocals)
        if (impl.O || !R6.E0_2.s(impl.P(), cancelRowKey)) {
            H0.n_2.y(cancelRowKey, impl, cancelRowKey, setKeyHash)
        }
        H0.n_2.z(0, cancelRowContent, H0.K0_2(impl), impl, 2058660585)
        androidx.compose.foundation.layout.a_2.d(rowScope.a(modifier, 1.0f, true), impl)
        // Same lookup path as the title, with the key taxi.ride.cancel.
        val cancelText = Og.n_2.i(strings, "taxi.ride.cancel", impl)
        val cancelSize = T6.Y4_2.q(14)
        val cancelLineHeight = T6.Y4_2.q(19)
        val buttonPadding = 8f
        // onCancel goes in directly as the first argument here, while the round box above uses the
        // onClick derived from it.
        R6.w4_2.p(
            onCancel, androidx.compose.foundation.layout.a_2.y(modifier, buttonPadding, 0.0f, buttonPadding, 0.0f, 10),
            false, null, null, null, null, null, false, null, accent, cancelText, cancelSize, cancelLineHeight, bold,
            false, 0, 0.0f, impl, 48, 28032, 230396,
        )
        androidx.compose.foundation.layout.a_2.d(rowScope.a(modifier, 1.0f, true), impl)
        impl.t(false)
        impl.t(true)
        impl.t(false)
        H0.n_2.D(impl, false, false, true, false)
        impl.t(false)
    }
}
