/*
 * Bundles many unrelated bodies behind one two-argument function object: the constructor keeps
 * three untyped values and an integer kind, and each call casts those values to whatever the
 * chosen body needs. Kind 0 splits a width into three column sizes and start offsets, and kind 15
 * saves a WebView's state into a Bundle; both return a value. Every other kind treats the
 * arguments as a composer and an Int mask and delegates to the composable invoke, where kinds 1 to
 * 14 and a catch-all each emit different UI. All fields are read-only. A kind paired with the
 * wrong captured values fails with ClassCastException at its first cast.
 */
package app.ui.sheet

import H0.K0_2
import H0.getValue
import H0.setValue
import H0.h0_2
import H0.l1_2
import H0.v0_2
import Hb.Q0_2
import Hb.W_2
import Hb.f1_2
import Hb.j1_2
import Hb.u0_2
import Pg.L1_2
import R6.E0_2
import R6.N0_2
import R6.g7_2
import R6.w4_2
import S6.U4_2
import T6.Y4_2
import T7.S_2
import app.plan.ui.H2_2
import android.os.Bundle
import android.webkit.WebView
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import app.ui4.h2_2
import k0.R0_2
import app.ui.compose.Q_2
import o0.m0_2
import p1.q0_2
import tormevan.rider.data.taxi.InfoItem
import app.webview2.l0_2
import app.collect.b0_2
import app.collect.c0_2
import app.flow7.E4_2
import app.flow7.G4_2
import app.flow7.H4_2
import app.flow7.N1_2
import app.flow7.d0_2
import app.flow7.p2_2
import app.flow7.q4_2

/** Two-argument lambda shared by several call sites; [kind] selects the body that runs. */
class SlotContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), Nd.e_2<Any?, Any?, Any?> {

    /**
     * The first two arguments are swapped when stored: state goes to second and padding to first.
     * Kind 4 relies on this layout, reading first as m0_2 and second as h0_2, so keep both sides
     * in step.
     */
    constructor(state: h0_2, padding: m0_2, content: Ad.b_2<*>, kind: Int) : this(padding, state, content, kind)

    /**
     * Body for kind 1. It lays out a node with the column measure policy on the bare modifier,
     * passes the optional first and second slots to z0.g_2.a, then runs third as content through
     * A.u_2.L. It closes with A.u_2.L and two t(false) calls rather than the H0.n_2.D step most
     * other branches use.
     */
    private fun columnSlots(composer: H0.m_2, changed: Int) {
        // Early-out shared by nearly every body: U() is called and nothing else runs only when the
        // bits kept by 0xb equal exactly 2 and G() is true. Example: changed = 2 gives 2 and 11 =
        // 2, and changed = 6 also gives 2, so both may skip; changed = 3 gives 3 and never skips.
        if ((changed and 0xb) == 2 && (composer as H0.r_2).G()) {
            composer.U()
            return
        }
        // The interface type is checked here, but its type arguments are not, so a function with
        // other parameter types fails only when it is called.
        val firstSlot = first as Nd.e_2<H0.m_2, Int, Unit>?
        val secondSlot = second as Nd.e_2<H0.m_2, Int, Unit>?
        val content = third as Nd.e_2<H0.m_2, Int, Unit>?
        val composerImpl = composer as H0.r_2
        // This opening sequence recurs in kinds 3, 4, 5, 9 and 11 to 14: a0 with a fixed key, a
        // measure policy, a0 again, then P, p() and an update built from the modifier before the
        // node exists. The t and H0.n_2 calls at the end of each branch follow this opening, so
        // edit them together.
        composerImpl.a0(-483455358)
        val modifier = T0.l_2.a
        val measurePolicy = o0.B_2.a(o0.o_2.c, T0.a_2.m, composerImpl)
        composerImpl.a0(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.p()
        val factory = o1.k_2.b
        val skippableUpdate = androidx.compose.ui.layout.a_2.i(modifier)
        // S_2.L() runs only when the composer's field a is not an H0.d_2. Execution then continues
        // to d0() unless S_2.L() throws.
        if (composerImpl.a !is H0.d_2) S_2.L()
        composerImpl.d0()
        // O decides how the node is produced: when it is true the factory o1.k_2.b is passed to
        // o(), otherwise o0() is called with no factory.
        if (composerImpl.O) composerImpl.o(factory) else composerImpl.o0()
        // The measure policy and the local map go through g9.a_2.s with different setters,
        // o1.k_2.e and o1.k_2.d. Swapping the setters would pair each value with the wrong one.
        g9.a_2.s(composerImpl, measurePolicy, o1.k_2.e)
        g9.a_2.s(composerImpl, localMap, o1.k_2.d)
        val setCompositeKeyHash = o1.k_2.f
        // The key-hash setter runs when O is true, or when E0_2.s reports that P() does not match
        // the hash read before the node started. Otherwise the setter is skipped.
        if (composerImpl.O || !E0_2.s(composerImpl.P(), compositeKeyHash)) {
            H0.n_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        H0.n_2.z(0, skippableUpdate, K0_2(composerImpl), composerImpl, 2058660585)
        // Each optional slot gets its own fixed key (620104160 and 1965858367) and its own z0.b_2
        // tag (1 and 3). A null slot skips the wrapping and is passed on as null.
        z0.g_2.a(
            o0.D_2.a,
            if (firstSlot != null) g7_2.n(composerImpl, 620104160, z0.b_2(firstSlot, 1)) else null,
            if (secondSlot != null) g7_2.n(composerImpl, 1965858367, z0.b_2(secondSlot, 3)) else null,
            composerImpl,
            6
        )
        A.u_2.L(0, content, composerImpl, false, true)
        composerImpl.t(false)
        composerImpl.t(false)
    }

    /**
     * Body for kind 2. It reads the second state's current value on every call and passes its a
     * field through Z0.r_2.e. The result goes to j8.b_2.a with 48, together with content built by
     * d0_2 from first as padding and third as a four-argument function.
     */
    private fun provideContentColor(composer: H0.m_2, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as H0.r_2).G()) {
            composer.U()
            return
        }
        j8.b_2.a(
            z0.s0_2.a.b(Z0.r_2.e(((second as l1_2).getValue() as Z0.r_2).a)),
            g7_2.n(composer, -1699085201, d0_2(first as m0_2, third as Nd.f_2<*, *, *, *>, 1)),
            composer,
            48
        )
    }

    /**
     * Entry point for the two-argument interface. Kinds 0 and 15 use p1 and p2 as plain data and
     * return a value. Every other kind treats p1 as a composer and p2 as the change mask, runs the
     * composable invoke and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val density = p1 as I1.b_2
                val constraints = (p2 as I1.a_2).a
                // The check rejects a constraint whose h value is Integer.MAX_VALUE before any
                // padding is read, because a width with no bound cannot be split into three parts.
                if (I1.a_2.h(constraints) == Integer.MAX_VALUE) throw IllegalArgumentException("LazyVerticalStaggeredGrid's width should be bound by parent.".toString())
                val contentPadding = first as m0_2
                // Layout direction is fixed to Ltr for both padding lookups and for the
                // arrangement, whatever direction surrounds the grid.
                val layoutDirection = I1.l_2.Ltr
                val startPadding = androidx.compose.foundation.layout.a_2.i(contentPadding, layoutDirection)
                val totalPadding = androidx.compose.foundation.layout.a_2.h(contentPadding, layoutDirection) + startPadding
                // Usable width is the constraint value minus density.b0 of the start plus end
                // padding. Example: a constraint of 1080 with b0 returning 48 leaves gridWidth
                // 1032.
                val gridWidth = I1.a_2.h(constraints) - density.b0(totalPadding)
                val gridCells = second as N_2
                val arrangement = third as o0.j_2
                val spacingPx = density.b0(arrangement.a())
                // This cast only checks that the cells object is an M_2; any other N_2 throws
                // ClassCastException before sizes are computed. The cast result is not used
                // further.
                gridCells as M_2
                // Three equal columns; the leftover pixels go to the first ones
                val availableWithSpacing = gridWidth - 2 * spacingPx
                // Worked example: with gridWidth 1032 and spacingPx 10, the two gaps leave 1012.
                // 1012 / 3 = 337 remainder 1, so the sizes are 338, 337, 337, which add back to
                // 1012.
                val baseSize = availableWithSpacing / 3
                val remainder = availableWithSpacing % 3
                val columnSizes = IntArray(3) { i -> baseSize + if (i < remainder) 1 else 0 }
                val columnPositions = IntArray(3)
                // arrangement.c fills columnPositions from the three sizes and the full gridWidth.
                // The positions array has length 3, matching columnSizes.
                arrangement.c(density, gridWidth, columnSizes, layoutDirection, columnPositions)
                // Kind 0 returns an F_2 built from the positions first and the sizes second.
                F_2(columnPositions, columnSizes)
            }
            15 -> {
                // Kind 15 ignores p1. State is saved into the fresh Bundle only when h holds a
                // WebView; otherwise the empty bundle is still passed along as the third entry.
                val webViewState = p2 as wg.x_2
                val bundle = Bundle()
                val webView = webViewState.h.getValue() as WebView?
                webView?.saveState(bundle)
                // first, second and third are each combined by Ad.h_2 with, in order, the current
                // d value, the current a value and the bundle. The three results go to Bd.C_2.X,
                // and its result is returned.
                Bd.C_2.X(
                    Ad.h_2(first as String?, webViewState.d.getValue() as String?),
                    Ad.h_2(second as String?, webViewState.a.getValue() as String?),
                    Ad.h_2(third as String?, bundle)
                )
            }
            else -> {
                // p2 must be a Number, and its Int value becomes the change mask. A p1 that is not
                // an H0.m_2 throws ClassCastException here.
                invoke(p1 as H0.m_2, (p2 as Number).toInt()); Unit
            }
        }
    }

    /**
     * Composable entry for kinds 1 to 14 and the catch-all. A direct call with kind 0, 15 or any
     * kind above 15 takes the else branch and runs the palette body.
     */
    fun invoke(composer: H0.m_2, changed: Int) {
        // These five values are read on every call, before the kind is examined. P() results are
        // compared against empty in the remember steps of kind 9 and the else branch.
        val empty = H0.l_2.a
        val columnScope = o0.D_2.a
        val topStart = T0.a_2.a
        val start = T0.a_2.m
        val modifier = T0.l_2.a
        when (kind) {
            1 -> columnSlots(composer, changed)
            2 -> provideContentColor(composer, changed)
            3 -> {
                if ((changed and 0xb) == 2 && (composer as H0.r_2).G()) {
                    composer.U()
                    return
                }
                // Kind 3 builds a column on first as the base modifier, passed through a_2.w with
                // N1_2.d and then a_2.D. It is then combined by a_2.r with second as an R0_2,
                // false and 14.
                val scrollModifier = androidx.compose.foundation.a_2.r(
                    androidx.compose.foundation.layout.a_2.D(androidx.compose.foundation.layout.a_2.w(first as T0.o_2, 0.0f, N1_2.d, 1)),
                    second as R0_2,
                    false,
                    14
                )
                val content = third as Nd.f_2<Any?, H0.m_2, Int, Unit>
                val composerImpl = composer as H0.r_2
                composerImpl.a0(-483455358)
                val measurePolicy = o0.B_2.a(o0.o_2.c, start, composerImpl)
                composerImpl.a0(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val factory = o1.k_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.i(scrollModifier)
                if (composerImpl.a !is H0.d_2) S_2.L()
                composerImpl.d0()
                if (composerImpl.O) composerImpl.o(factory) else composerImpl.o0()
                g9.a_2.s(composerImpl, measurePolicy, o1.k_2.e)
                g9.a_2.s(composerImpl, localMap, o1.k_2.d)
                val setCompositeKeyHash = o1.k_2.f
                if (composerImpl.O || !E0_2.s(composerImpl.P(), compositeKeyHash)) {
                    H0.n_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                H0.n_2.B(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)
                // Content gets columnScope as its first argument with flags 6, so third must
                // accept that scope as its first parameter.
                content.invoke(columnScope, composerImpl, 6)
                composerImpl.t(false)
                // Kind 3 closes with one t(false) and one H0.n_2.C call. Keep these tied to the
                // opening sequence above.
                H0.n_2.C(composerImpl, true, false, false)
            }
            4 -> {
                if ((changed and 0xb) == 2 && (composer as H0.r_2).G()) {
                    composer.U()
                    return
                }
                // Kind 4 is a box whose modifier is tagged "border" and then drawn through i0.w_2.
                // The drawing uses the current colour field a from the second state and the
                // padding held in first.
                val borderedSurface = androidx.compose.ui.layout.a_2.h(modifier, "border")
                val borderColor = ((second as h0_2).getValue() as Y0.f_2).a
                val padding = first as m0_2
                val borderWidth = p2_2.a
                val outlined = androidx.compose.ui.draw.a_2.f(borderedSurface, i0.w_2(borderColor, padding))
                val content = third as Nd.e_2<H0.m_2, Int, Unit>?
                val composerImpl = composer as H0.r_2
                composerImpl.a0(733328855)
                // Kind 4 passes true to o0.u_2.c, whereas kinds 5, 9 and 12 pass false.
                val measurePolicy = o0.u_2.c(topStart, true, composerImpl)
                composerImpl.a0(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val factory = o1.k_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.i(outlined)
                if (composerImpl.a !is H0.d_2) S_2.L()
                composerImpl.d0()
                if (composerImpl.O) composerImpl.o(factory) else composerImpl.o0()
                g9.a_2.s(composerImpl, measurePolicy, o1.k_2.e)
                g9.a_2.s(composerImpl, localMap, o1.k_2.d)
                val setCompositeKeyHash = o1.k_2.f
                if (composerImpl.O || !E0_2.s(composerImpl.P(), compositeKeyHash)) {
                    H0.n_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                H0.n_2.B(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)
                composerImpl.a0(1661575907)
                // content may be null. In that case nothing is invoked between a0(1661575907) and
                // the closing calls.
                content?.invoke(composerImpl, 0)
                H0.n_2.D(composerImpl, false, false, true, false)
                composerImpl.t(false)
            }
            5 -> {
                // Kind 5 uses mask 3 instead of 0xb. Example: changed = 10 gives 10 and 3 = 2, so
                // it may skip here, while 10 and 11 = 10 would not skip in the other kinds.
                if ((changed and 3) == 2 && (composer as H0.r_2).G()) {
                    composer.U()
                    return
                }
                val scope = first as o0.C_2
                val sizeModifier = androidx.compose.foundation.layout.a_2.t(modifier, F0.e_2.e)
                // Any non-null second value selects T0.a_2.n, and null selects start (T0.a_2.m).
                // The value itself is never read.
                val alignment: T0.e_2 = if (second != null) T0.a_2.n else start
                // first must be an o0.D_2 even though it is first typed as o0.C_2; otherwise this
                // cast throws.
                val alignedModifier = (scope as o0.D_2).a(sizeModifier, alignment)
                val content = third as Nd.e_2<H0.m_2, Int, Unit>
                val composerImpl = composer as H0.r_2
                composerImpl.a0(733328855)
                val measurePolicy = o0.u_2.c(topStart, false, composerImpl)
                composerImpl.a0(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val factory = o1.k_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.i(alignedModifier)
                if (composerImpl.a !is H0.d_2) S_2.L()
                composerImpl.d0()
                if (composerImpl.O) composerImpl.o(factory) else composerImpl.o0()
                g9.a_2.s(composerImpl, measurePolicy, o1.k_2.e)
                g9.a_2.s(composerImpl, localMap, o1.k_2.d)
                val setCompositeKeyHash = o1.k_2.f
                if (composerImpl.O || !E0_2.s(composerImpl.P(), compositeKeyHash)) {
                    H0.n_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                H0.n_2.B(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)
                content.invoke(composerImpl, 0)
                // Kind 5 closes with four t calls, the second one true; this differs from the
                // closing used in kinds 4 and 9.
                composerImpl.t(false)
                composerImpl.t(true)
                composerImpl.t(false)
                composerImpl.t(false)
            }
            6 -> {
                if ((changed and 0xb) == 2 && (composer as H0.r_2).G()) {
                    composer.U()
                    return
                }
                // Kind 6 passes the colour scheme, shapes and content unchanged to q0_2.a with 72.
                // No layout node is built in this branch.
                val stripeColorScheme = first as p1.y_2
                val stripeShapes = second as p1.h0_2
                val content = third as Nd.e_2<H0.m_2, Int, Unit>
                q0_2.a(stripeColorScheme, stripeShapes, content, composer, 72)
            }
            7 -> {
                if ((changed and 0xb) == 2 && (composer as H0.r_2).G()) {
                    composer.U()
                    return
                }
                // Kind 7 requires second to be the AddressElementActivity. It supplies the dismiss
                // target (field C of AddressElementActivity.c(activity)) and, together with third,
                // the content built by rb.f_2 with tag 1.
                val activity = second as AddressElementActivity
                // rb.d_2 refers to the method named dismiss on rb.i_2 by name and descriptor
                // string. Renaming that method would not update these strings.
                N0_2.b(
                    first as sa.r_2,
                    null,
                    rb.d_2(
                        0,
                        AddressElementActivity.c(activity).C,
                        rb.i_2::class.java,
                        "dismiss",
                        "dismiss(Lcom/stripe/android/paymentsheet/addresselement/AddressLauncherResult;)V",
                        0
                    ),
                    g7_2.n(composer, 730537376, rb.f_2(third as P3.I_2, activity, 1)),
                    composer,
                    3080,
                    2
                )
            }
            8 -> {
                if ((changed and 0xb) == 2 && (composer as H0.r_2).G()) {
                    composer.U()
                    return
                }
                // Kind 8 shows the card held in first as a masked value. Three groups of four
                // bullets, each followed by a space, are combined with card.b through de.u_2.l.
                // The field fills the width, uses colours from h2_2.c(false), and builds its two
                // wrapped contents from second and from card plus third.
                val textFieldColors = h2_2.c(false, composer)
                val fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                val card = first as Hb.S_2
                q4_2.b(
                    de.u_2.l("\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 ", card.b),
                    Hb.o_2.n,
                    fillWidth,
                    false,
                    false,
                    null,
                    g7_2.n(composer, 1623512054, i0.j_2(14, second as T0.o_2)),
                    null,
                    null,
                    g7_2.n(composer, 1857875321, Q_2(22, card, third as Nd.c_2<*, *>)),
                    false,
                    null,
                    null,
                    null,
                    false,
                    0,
                    0,
                    null,
                    null,
                    textFieldColors,
                    composer,
                    806882736,
                    0,
                    523696
                )
            }
            9 -> {
                if ((changed and 0xb) == 2 && (composer as H0.r_2).G()) {
                    composer.U()
                    return
                }
                // Kind 9 builds a box on first with the string google-pay-primary-button applied
                // through U4_2.F. It then draws f1_2.a inside it.
                val taggedModifier = U4_2.F(first as T0.o_2, "google-pay-primary-button")
                val googlePayButtonState = second as j1_2
                val googlePayButtonHandler = third as Q0_2
                val composerImpl = composer as H0.r_2
                composerImpl.a0(733328855)
                val measurePolicy = o0.u_2.c(topStart, false, composerImpl)
                composerImpl.a0(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val factory = o1.k_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.i(taggedModifier)
                if (composerImpl.a !is H0.d_2) S_2.L()
                composerImpl.d0()
                if (composerImpl.O) composerImpl.o(factory) else composerImpl.o0()
                g9.a_2.s(composerImpl, measurePolicy, o1.k_2.e)
                g9.a_2.s(composerImpl, localMap, o1.k_2.d)
                val setCompositeKeyHash = o1.k_2.f
                if (composerImpl.O || !E0_2.s(composerImpl.P(), compositeKeyHash)) {
                    H0.n_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                H0.n_2.B(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)
                composerImpl.a0(-849019021)
                // The press callback za.y_2 is rebuilt only when g() reports a changed handler or
                // P() returns empty. Otherwise the stored callback is reused.
                val handlerChanged = composerImpl.g(googlePayButtonHandler)
                var rememberedValue = composerImpl.P()
                if (handlerChanged || rememberedValue === empty) {
                    rememberedValue = za.y_2(12, googlePayButtonHandler)
                    composerImpl.l0(rememberedValue)
                }
                val onPressed = rememberedValue as Function0<*>
                composerImpl.t(false)
                // f1_2.a gets an empty label, two true flags, the state from second, the stored
                // callback, W_2.m and flags 197046.
                f1_2.a("", true, true, googlePayButtonState, onPressed, W_2.m, composerImpl, 197046, 0)
                H0.n_2.D(composerImpl, false, true, false, false)
            }
            10 -> {
                if ((changed and 0xb) == 2 && (composer as H0.r_2).G()) {
                    composer.U()
                    return
                }
                U4_2.e(
                    (first as l1_2).getValue() as Boolean?,
                    null,
                    null,
                    null,
                    null,
                    g7_2.n(composer, -1956561375, unnamed.F_2(6, second as Jb.z_2, third as u0_2)),
                    composer,
                    196608,
                    30
                )
            }
            11 -> {
                if ((changed and 0xb) == 2 && (composer as H0.r_2).G()) {
                    composer.U()
                    return
                }
                val sidePadding = 12f
                // The column is padded 12 on start and end, 22 on top and 0 on the bottom.
                val columnModifier = androidx.compose.foundation.layout.a_2.y(modifier, sidePadding, 22f, sidePadding, 0.0f, 8)
                val viewModel = first as jf.k_2
                val stringsState = second as l1_2
                val accessCodeState = third as l1_2
                val composerImpl = composer as H0.r_2
                composerImpl.a0(-483455358)
                val measurePolicy = o0.B_2.a(o0.o_2.c, start, composerImpl)
                composerImpl.a0(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val factory = o1.k_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.i(columnModifier)
                if (composerImpl.a !is H0.d_2) S_2.L()
                composerImpl.d0()
                if (composerImpl.O) composerImpl.o(factory) else composerImpl.o0()
                g9.a_2.s(composerImpl, measurePolicy, o1.k_2.e)
                g9.a_2.s(composerImpl, localMap, o1.k_2.d)
                val setCompositeKeyHash = o1.k_2.f
                if (composerImpl.O || !E0_2.s(composerImpl.P(), compositeKeyHash)) {
                    H0.n_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                H0.n_2.B(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)
                // The placeholder comes from the current strings value under the key
                // fleet.join.code.placeholder.
                val placeholder = Og.n_2.i(stringsState.getValue() as Dg.a_2, "fleet.join.code.placeholder", composerImpl)
                val accessCode = (accessCodeState.getValue() as Og.v_2).a
                // Edits go to onAccessCodeChange on the view model in first; accessCodeState is
                // only read in this branch. Keyboard actions call bf.r_2 with the same view model.
                val onChange = jf.d_2(1, viewModel, jf.k_2::class.java, "onAccessCodeChange", "onAccessCodeChange(Ljava/lang/String;)V", 0)
                val fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                val keyboardOptions = w0.m0_2(1, 1, 7, 18)
                val keyboardActions = l0_2(bf.r_2(1, viewModel), null, null, 62)
                val isError = (accessCodeState.getValue() as Og.v_2).b()
                w4_2.J(
                    accessCode,
                    onChange,
                    fillWidth,
                    false,
                    false,
                    null,
                    null,
                    g7_2.n(composerImpl, -795595688, H2_2(placeholder, 5)),
                    null,
                    null,
                    isError,
                    null,
                    keyboardOptions,
                    keyboardActions,
                    false,
                    0,
                    null,
                    null,
                    null,
                    composerImpl,
                    12583296,
                    0,
                    510840
                )
                composerImpl.a0(866378754)
                // The error line is added only when b() is true. It shows field b with 4 of top
                // padding, size 12, line height 16 and the e style read from H4_2.b. When b() is
                // false, only the text field appears.
                if ((accessCodeState.getValue() as Og.v_2).b()) {
                    val errorMessage = (accessCodeState.getValue() as Og.v_2).b
                    val textStyle = (composerImpl.m(H4_2.b) as G4_2).e
                    val fontWeight = A1.D_2.h
                    val fontSize = Y4_2.q(12)
                    val lineHeight = Y4_2.q(16)
                    E4_2.b(
                        errorMessage,
                        androidx.compose.foundation.layout.a_2.y(modifier, 0.0f, 4f, 0.0f, 0.0f, 13),
                        Yg.b_2.n,
                        fontSize,
                        null,
                        fontWeight,
                        null,
                        0L,
                        null,
                        null,
                        lineHeight,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composerImpl,
                        199728,
                        6,
                        64464
                    )
                }
                H0.n_2.D(composerImpl, false, false, true, false)
                composerImpl.t(false)
            }
            12 -> {
                if ((changed and 0xb) == 2 && (composer as H0.r_2).G()) {
                    composer.U()
                    return
                }
                // Kind 12 is a column holding a header and a box. The box holds a scrolling column
                // with padding and, after it, w4_2.K. hasApplier is computed once and reused for
                // all three nodes.
                val strings = first as Dg.a_2
                val onBack = second as Function0<*>
                val faqItems = third as List<*>?
                val composerImpl = composer as H0.r_2
                composerImpl.a0(-483455358)
                val vertical = o0.o_2.c
                val columnPolicy = o0.B_2.a(vertical, start, composerImpl)
                composerImpl.a0(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.p()
                val factory = o1.k_2.b
                val columnUpdate = androidx.compose.ui.layout.a_2.i(modifier)
                val hasApplier = composerImpl.a is H0.d_2
                if (!hasApplier) S_2.L()
                composerImpl.d0()
                if (composerImpl.O) composerImpl.o(factory) else composerImpl.o0()
                val setMeasurePolicy = o1.k_2.e
                g9.a_2.s(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocalMap = o1.k_2.d
                g9.a_2.s(composerImpl, columnLocals, setLocalMap)
                val setCompositeKeyHash = o1.k_2.f
                if (composerImpl.O || !E0_2.s(composerImpl.P(), columnKeyHash)) {
                    H0.n_2.y(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                H0.n_2.B(composerImpl, columnUpdate, composerImpl, 0, 2058660585)
                // The header title is looked up under the key subscription.faq, and onBack comes
                // from second.
                L1_2.b(null, Og.n_2.i(strings, "subscription.faq", composerImpl), null, onBack, false, null, composerImpl, 24576, 37)
                composerImpl.a0(733328855)
                val boxPolicy = o0.u_2.c(topStart, false, composerImpl)
                composerImpl.a0(-1323940314)
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.p()
                val boxUpdate = androidx.compose.ui.layout.a_2.i(modifier)
                if (!hasApplier) S_2.L()
                composerImpl.d0()
                if (composerImpl.O) composerImpl.o(factory) else composerImpl.o0()
                g9.a_2.s(composerImpl, boxPolicy, setMeasurePolicy)
                g9.a_2.s(composerImpl, boxLocals, setLocalMap)
                if (composerImpl.O || !E0_2.s(composerImpl.P(), boxKeyHash)) {
                    H0.n_2.y(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
                }
                H0.n_2.B(composerImpl, boxUpdate, composerImpl, 0, 2058660585)
                // One scroll state, created with 0 and 1, feeds both the modifier below and
                // w4_2.K, so both use the same object.
                val scrollState = androidx.compose.foundation.a_2.p(0, 1, composerImpl)
                val scrollModifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.a_2.r(androidx.compose.foundation.layout.d_2.c, scrollState, false, 14)
                )
                val horizontalPadding = 24f
                // Padding is 24 on start and end only; top and bottom stay 0.
                val paddedModifier = androidx.compose.foundation.layout.a_2.y(scrollModifier, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10)
                composerImpl.a0(-483455358)
                val listPolicy = o0.B_2.a(vertical, start, composerImpl)
                composerImpl.a0(-1323940314)
                val listKeyHash = composerImpl.P
                val listLocals = composerImpl.p()
                val listUpdate = androidx.compose.ui.layout.a_2.i(paddedModifier)
                if (!hasApplier) S_2.L()
                composerImpl.d0()
                if (composerImpl.O) composerImpl.o(factory) else composerImpl.o0()
                g9.a_2.s(composerImpl, listPolicy, setMeasurePolicy)
                g9.a_2.s(composerImpl, listLocals, setLocalMap)
                if (composerImpl.O || !E0_2.s(composerImpl.P(), listKeyHash)) {
                    H0.n_2.y(listKeyHash, composerImpl, listKeyHash, setCompositeKeyHash)
                }
                H0.n_2.B(composerImpl, listUpdate, composerImpl, 0, 2058660585)
                // Null items show w4_2.q in the column scope. Any list, even an empty one, goes to
                // Yd.E_2.a1.
                if (faqItems == null) {
                    composerImpl.a0(-1424705443)
                    w4_2.q(columnScope, composerImpl, 6)
                    composerImpl.t(false)
                } else {
                    composerImpl.a0(-1424705373)
                    Yd.E_2.a1(faqItems, composerImpl, 8)
                    composerImpl.t(false)
                }
                H0.n_2.D(composerImpl, false, true, false, false)
                // This call runs after the inner column closes but before the box closes, using
                // scrollState.d().
                w4_2.K(scrollState.d(), composerImpl, 0)
                composerImpl.t(false)
                composerImpl.t(true)
                H0.n_2.D(composerImpl, false, false, false, true)
                composerImpl.t(false)
                composerImpl.t(false)
            }
            13 -> {
                if ((changed and 0xb) == 2 && (composer as H0.r_2).G()) {
                    composer.U()
                    return
                }
                // Kind 13 follows kind 12 but takes its heading directly. It creates a scroll
                // state only when details exist.
                val heading = first as String?
                val onBackAction = second as Function0<*>
                val pricingDetailsData = third as List<InfoItem>?
                val composerImpl = composer as H0.r_2
                composerImpl.a0(-483455358)
                val vertical = o0.o_2.c
                val columnPolicy = o0.B_2.a(vertical, start, composerImpl)
                composerImpl.a0(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.p()
                val factory = o1.k_2.b
                val columnUpdate = androidx.compose.ui.layout.a_2.i(modifier)
                val hasApplier = composerImpl.a is H0.d_2
                if (!hasApplier) S_2.L()
                composerImpl.d0()
                if (composerImpl.O) composerImpl.o(factory) else composerImpl.o0()
                val setMeasurePolicy = o1.k_2.e
                g9.a_2.s(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocalMap = o1.k_2.d
                g9.a_2.s(composerImpl, columnLocals, setLocalMap)
                val setCompositeKeyHash = o1.k_2.f
                if (composerImpl.O || !E0_2.s(composerImpl.P(), columnKeyHash)) {
                    H0.n_2.y(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                H0.n_2.B(composerImpl, columnUpdate, composerImpl, 0, 2058660585)
                L1_2.b(null, heading, null, onBackAction, false, null, composerImpl, 0, 53)
                // Null data shows w4_2.q. An empty list still builds the padded scrolling column,
                // just with no items.
                if (pricingDetailsData == null) {
                    composerImpl.a0(-1185792734)
                    w4_2.q(columnScope, composerImpl, 6)
                    composerImpl.t(false)
                } else {
                    composerImpl.a0(-1185792680)
                    val scrollModifier = androidx.compose.foundation.a_2.r(
                        androidx.compose.foundation.layout.d_2.c,
                        androidx.compose.foundation.a_2.p(0, 1, composerImpl),
                        false,
                        14
                    )
                    val contentPadding = 24f
                    // Padding is 24 on all four sides and is applied after the scroll modifier.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.a_2.x(scrollModifier, contentPadding, contentPadding, contentPadding, contentPadding)
                    )
                    composerImpl.a0(-483455358)
                    val listPolicy = o0.B_2.a(vertical, start, composerImpl)
                    composerImpl.a0(-1323940314)
                    val listKeyHash = composerImpl.P
                    val listLocals = composerImpl.p()
                    val listUpdate = androidx.compose.ui.layout.a_2.i(paddedModifier)
                    if (!hasApplier) S_2.L()
                    composerImpl.d0()
                    if (composerImpl.O) composerImpl.o(factory) else composerImpl.o0()
                    g9.a_2.s(composerImpl, listPolicy, setMeasurePolicy)
                    g9.a_2.s(composerImpl, listLocals, setLocalMap)
                    if (composerImpl.O || !E0_2.s(composerImpl.P(), listKeyHash)) {
                        H0.n_2.y(listKeyHash, composerImpl, listKeyHash, setCompositeKeyHash)
                    }
                    H0.n_2.B(composerImpl, listUpdate, composerImpl, 0, 2058660585)
                    composerImpl.a0(-1185792340)
                    pricingDetailsData.forEachIndexed { index, item ->
                        composerImpl.a0(-790784375)
                        // Divider between consecutive items
                        if (index > 0) {
                            // Three items produce two dividers, before the second and the third;
                            // the first item never gets one.
                            val dividerWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                            val verticalPadding = 8f
                            // Each divider spans the full width with 8 above and below, in colour
                            // Yg.b_2.h.
                            S6.M_2.e(
                                androidx.compose.foundation.layout.a_2.y(dividerWidth, 0.0f, verticalPadding, 0.0f, verticalPadding, 5),
                                Yg.b_2.h,
                                0.0f,
                                0.0f,
                                composerImpl,
                                6,
                                12
                            )
                        }
                        // This call runs for every item, whether or not a divider was drawn.
                        composerImpl.t(false)
                        val titleContent = item.a
                        val fontWeight = A1.D_2.f
                        val titleSize = Y4_2.q(12)
                        val titleColor = Yg.b_2.d
                        val titleLineHeight = Y4_2.q(16)
                        // The title uses size 12 over line height 16 in Yg.b_2.d, and the
                        // description below uses 15 over 20 in Yg.b_2.b. Both share fontWeight,
                        // G1.i_2(3) and the same flags.
                        w4_2.o(titleContent, null, titleColor, titleSize, null, fontWeight, null, 0L, null, G1.i_2(3), titleLineHeight, 0, false, 1, null, null, composerImpl, 199680, 3078, 55762)
                        val descriptionSize = Y4_2.q(15)
                        val descriptionColor = Yg.b_2.b
                        val descriptionLineHeight = Y4_2.q(20)
                        val textAlign = G1.i_2(3)
                        w4_2.o(item.b, null, descriptionColor, descriptionSize, null, fontWeight, null, 0L, null, textAlign, descriptionLineHeight, 0, false, 1, null, null, composerImpl, 199680, 3078, 55762)
                    }
                    H0.n_2.D(composerImpl, false, false, true, false)
                    composerImpl.t(false)
                    composerImpl.t(false)
                }
                H0.n_2.D(composerImpl, false, true, false, false)
            }
            14 -> {
                if ((changed and 0xb) == 2 && (composer as H0.r_2).G()) {
                    composer.U()
                    return
                }
                val title = first as String?
                val onBackClick = second as Function0<*>
                val subtitle = third as String?
                val composerImpl = composer as H0.r_2
                composerImpl.a0(-483455358)
                val measurePolicy = o0.B_2.a(o0.o_2.c, start, composerImpl)
                composerImpl.a0(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val factory = o1.k_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.i(modifier)
                if (composerImpl.a !is H0.d_2) S_2.L()
                composerImpl.d0()
                if (composerImpl.O) composerImpl.o(factory) else composerImpl.o0()
                g9.a_2.s(composerImpl, measurePolicy, o1.k_2.e)
                g9.a_2.s(composerImpl, localMap, o1.k_2.d)
                val setCompositeKeyHash = o1.k_2.f
                if (composerImpl.O || !E0_2.s(composerImpl.P(), compositeKeyHash)) {
                    H0.n_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                H0.n_2.B(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)
                // Kind 14 is a column holding L1_2.a with the title and back action, followed by
                // Yd.E_2.i with the nullable subtitle.
                L1_2.a(title, onBackClick, composerImpl, 0)
                Yd.E_2.i(subtitle, null, composerImpl, 0, 2)
                H0.n_2.D(composerImpl, false, true, false, false)
            }
            else -> {
                if ((changed and 0xb) == 2 && (composer as H0.r_2).G()) {
                    composer.U()
                    return
                }
                val composerImpl = composer as H0.r_2
                composerImpl.a0(-1864483530)
                val palette = first as Yg.a_2
                var rememberedPalette = composerImpl.P()
                // The palette copy is built from first only when P() returns empty. No key is
                // compared, so a later palette never replaces the stored object.
                if (rememberedPalette === empty) {
                    rememberedPalette = Yg.a_2(
                        palette.d(),
                        palette.c(),
                        (palette.c.getValue() as Z0.r_2).a,
                        palette.e(),
                        palette.b(),
                        palette.a(),
                        (palette.g.getValue() as Z0.r_2).a,
                        (palette.h.getValue() as Z0.r_2).a,
                        (palette.i.getValue() as Z0.r_2).a
                    )
                    composerImpl.l0(rememberedPalette)
                }
                val currentPalette = rememberedPalette as Yg.a_2
                composerImpl.t(false)
                // Copy the latest colors into the remembered palette
                currentPalette.a.setValue(Z0.r_2(palette.d()))
                // Fields are filled crosswise: a from d(), b from c(), d from e(), e from b() and
                // f from a(), while c, g, h and i come from the matching state values. Keep this
                // mapping identical to the constructor call above.
                currentPalette.b.setValue(Z0.r_2(palette.c()))
                currentPalette.c.setValue(Z0.r_2((palette.c.getValue() as Z0.r_2).a))
                currentPalette.d.setValue(Z0.r_2(palette.e()))
                currentPalette.e.setValue(Z0.r_2(palette.b()))
                currentPalette.f.setValue(Z0.r_2(palette.a()))
                currentPalette.g.setValue(Z0.r_2((palette.g.getValue() as Z0.r_2).a))
                currentPalette.h.setValue(Z0.r_2((palette.h.getValue() as Z0.r_2).a))
                currentPalette.i.setValue(Z0.r_2((palette.i.getValue() as Z0.r_2).a))
                // The ripple value is built on every call from false, 0 and 0L.
                val ripple = E0.v_2.a(false, 0.0f, 0L, composerImpl, 0, 7)
                val accentColor = palette.b()
                composerImpl.a0(-1864483141)
                // Selection colours are rebuilt only when f() reports a changed accent or nothing
                // is stored yet. They pair the accent with Z0.r_2.c(accent, 0.4f).
                val accentChanged = composerImpl.f(accentColor)
                var rememberedSelection = composerImpl.P()
                if (accentChanged || rememberedSelection === empty) {
                    rememberedSelection = b0_2(accentColor, Z0.r_2.c(accentColor, 0.4f))
                    composerImpl.l0(rememberedSelection)
                }
                val selectionColors = rememberedSelection as b0_2
                composerImpl.t(false)
                // Five values are provided together to content built from second and third: the
                // ripple, Yg.d_2.c, the selection colours, the remembered palette and Ltr layout
                // direction.
                j8.b_2.b(
                    arrayOf<v0_2<*>>(
                        k0.m0_2.a.b(ripple),
                        E0.y_2.a.b(Yg.d_2.c),
                        c0_2.a.b(selectionColors),
                        Yg.g_2.a.b(currentPalette),
                        q0_2.k.b(I1.l_2.Ltr)
                    ),
                    g7_2.n(composerImpl, 1145661320, ef.g_2(6, second as G4_2, third as Nd.e_2<*, *, *>)),
                    composerImpl,
                    56
                )
            }
        }
    }
}
