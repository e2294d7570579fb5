/*
 * Holds several small composable bodies, modifier builders and a text-span callback in one class.
 * The int `kind` picks the branch, and `capture1` and `capture2` carry the two values that branch
 * reads, cast to whatever type it expects. Calls arrive through the three-argument invoke. It
 * sends kinds 1 to 3 to buildModifier, kinds 0 and 10 to trailingIcon, and kinds 6, 7, 9 and any
 * unlisted kind to the typed invoke overload. It handles 4, 5, 8, 11 and 12 inline. Values that
 * survive recomposition are read from a composer slot, compared by identity with the sentinel
 * `H0.l_2.a`, and rebuilt only when the slot is empty or an input changed.
 */
package unnamed

import H0.h0_2
import H0.l1_2
import H0.m1_2
import H0.o1_2
import H0.s0_2
import R6.E0_2
import R6.S4_2
import R6.Y5_2
import R6.g7_2
import R6.w4_2
import T6.Y4_2
import T7.S_2
import Z0.P_2
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import k0.k0_2
import k0.l0_2
import k0.n0_2
import k0.y0_2
import o0.t0_2
import app.webview2.G0_2
import app.flow7.E1_2
import app.flow7.E4_2
import app.flow7.G4_2
import app.flow7.H4_2
import app.flow7.m0_2

import design.DesignLocals
import design.DesignTheme
import details.ItemDetails
import details.ItemSource
import handlers.PanelHandler
import localization.Localizer
import media.ImageContent
import overlay.OverlayContent
import panel.PanelModel
import ride.RideTimeStyle
import status.StatusHolder
import text.LocalizedStrings
import theme.Palette
import theme.ThemeColors
import theme.ThemeLocals
import widgets.RideWidgets

import tormevan.rider.data.subscription.SubscriptionsResponse

// Several lambda bodies share this class; `kind` selects which one runs.
class RideComposableLambda(
    @JvmField val kind: Int,
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?
) : kotlin.jvm.internal.l_2<Any?>(3), Nd.f_2<Any?, Any?, Any?, Any?> {

    /**
     * Fixes `kind` to 3 and swaps the argument order: `modifierFactory` goes into `capture1` and
     * `positionProvider` into `capture2`. This matches the default branch of buildModifier, which
     * reads `capture2` as the position function and `capture1` as the factory. Passing them the
     * other way round would fail at those casts.
     */
    constructor(positionProvider: PositionProvider, modifierFactory: Nd.c_2<Any?, Any?>) : this(3, modifierFactory, positionProvider)

    /**
     * Returns the modifier for kinds 1, 2 and 3, which the three-argument invoke routes here. Any
     * kind other than 1 or 2 takes the position-animation branch.
     */
    fun buildModifier(modifier: T0.o_2, composer: H0.m_2): T0.o_2 {
        // The empty-slot sentinel. Every cached slot in this method is compared against it with
        // `===`, never with equals.
        val empty = H0.l_2.a
        return when (kind) {
            1 -> {
                val c = composer as H0.r_2
                c.a0(-353972293)
                val indication = capture1 as k0_2?
                val instance: l0_2 = (indication ?: y0_2.a).a(capture2 as n0.l_2, c)
                c.a0(1157296644)
                val changed = c.g(instance)
                var cached = c.P()
                // The `n0_2` wrapper is rebuilt only when `c.g(instance)` reports a change or the
                // slot is still empty. Otherwise the same wrapper object is returned on later
                // passes.
                if (changed || cached === empty) {
                    cached = n0_2(instance)
                    c.l0(cached)
                }
                c.t(false)
                val result = cached as n0_2
                // Kind 1 opens two `a0` groups, at the top and before the cache. It closes them
                // with these two `c.t(false)` calls, so dropping either one leaves the groups
                // unbalanced.
                c.t(false)
                result
            }
            2 -> {
                val c = composer as H0.r_2
                c.a0(-102778667)
                c.a0(773894976)
                c.a0(-492369756)
                val slot = c.P()
                // The scope holder is created through `Q1.f_2.f` only when the slot is empty. Its
                // field `a` becomes the scope handed to `G0_2` below.
                val scopeHolder = if (slot === empty) Q1.f_2.f(H0.s_2.l(c), c) else slot
                c.t(false)
                val scope = (scopeHolder as H0.D_2).a
                var pressSlot = Q1.f_2.i(c, false, -492369756)
                // `pressState` starts as `g7_2.C(null, o1_2.a)`, holding null, and is created once
                // per slot. Later passes reuse the same state object.
                if (pressSlot === empty) {
                    pressSlot = g7_2.C(null, o1_2.a)
                    c.l0(pressSlot)
                }
                c.t(false)
                val pressState = pressSlot as h0_2
                // `capture1` is passed through `g7_2.H`, and the returned state, not `capture1`
                // itself, is what `G0_2` receives.
                val updatedHandler: h0_2 = g7_2.H(capture1 as Nd.c_2<Any?, Any?>, c)
                val interactionSource = capture2 as n0.m_2
                c.a0(-585649902)
                // Uses `or` rather than `||`, so `c.g` runs for both `pressState` and
                // `interactionSource` on every pass, even when the first already reports a change.
                val changed = c.g(pressState) or c.g(interactionSource)
                var disposerSlot = c.P()
                if (changed || disposerSlot === empty) {
                    // The disposer is built from both inputs and is rebuilt whenever either one
                    // changes, so it never refers to a stale state or source.
                    disposerSlot = k0.t_2(13, pressState, interactionSource)
                    c.l0(disposerSlot)
                }
                val disposer = disposerSlot as Nd.c_2<Any?, Any?>
                c.t(false)
                // The source and its cached disposer go to `H0.s_2.a` before the gesture element
                // is created.
                H0.s_2.a(interactionSource, disposer, c)
                val gestureHandler = G0_2(scope, pressState, interactionSource, updatedHandler, null)
                // The returned element is keyed by `interactionSource`. Its handler, `G0_2`,
                // combines the scope, the press state, the source and the wrapped callback.
                val element = SuspendPointerInputElement(interactionSource, null, gestureHandler, 6)
                c.t(false)
                element
            }
            else -> {
                val c = composer as H0.r_2
                c.a0(759876635)
                // Default branch, reached by kind 3 or any kind other than 1 and 2: `capture2` is
                // the function that yields the target position.
                val positionProvider = capture2 as () -> Any?
                val springSpec: j0.r_2 = app.collect.K_2.a
                // `g7_2.q(positionProvider)` is created only when the slot is empty. Afterwards
                // the same derived state is read on every pass.
                var derivedSlot = Q1.f_2.h(c, -1589795249, -492369756)
                if (derivedSlot === empty) {
                    derivedSlot = g7_2.q(positionProvider)
                    c.l0(derivedSlot)
                }
                c.t(false)
                val targetPosition = derivedSlot as l1_2
                c.a0(-492369756)
                var animatableSlot = c.P()
                // The animatable starts at the target's current `Y0.c_2` value, using converter
                // `K_2.b` and threshold `K_2.c`. Creating it only once keeps its progress across
                // recompositions instead of restarting from the target.
                if (animatableSlot === empty) {
                    val initial = (targetPosition.value as Y0.c_2).a
                    val start = Y0.c_2(initial)
                    val threshold = Y0.c_2(app.collect.K_2.c)
                    val converter: j0.y0_2 = app.collect.K_2.b
                    animatableSlot = j0.e_2(start, converter, threshold, 8)
                    c.l0(animatableSlot)
                }
                c.t(false)
                val animatable = animatableSlot as j0.e_2
                // The effect is keyed on `Unit`, so its key never differs between passes. `J_2`
                // receives both the target state and the animatable.
                H0.s_2.d(Unit, app.collect.J_2(targetPosition, animatable, null), c)
                val animatedState = animatable.c
                c.t(false)
                val modifierFactory = capture1 as Nd.c_2<Any?, Any?>
                c.a0(1714568984)
                val changed = c.g(animatedState)
                var providerSlot = c.P()
                // The provider built by `p0.q_2` is replaced only when `animatable.c` changes or
                // the slot is empty.
                if (changed || providerSlot === empty) {
                    providerSlot = p0.q_2(animatedState, 4)
                    c.l0(providerSlot)
                }
                val animatedPosition = providerSlot as () -> Any?
                c.t(false)
                // The factory receives a function that reads the animated position, not a position
                // value. The result must be a `T0.o_2`, or the cast throws.
                val result = modifierFactory.invoke(animatedPosition) as T0.o_2
                c.t(false)
                result
            }
        }
    }

    /**
     * Draws an icon for kind 0 or any other kind. The three-argument invoke calls it for kinds 0
     * and 10. Each branch draws at most one icon and nothing when its condition fails.
     */
    fun trailingIcon(tint: Long, composer: H0.m_2, changed: Int) {
        val modifier = T0.l_2.a
        var dirty = changed
        when (kind) {
            0 -> {
                // Only when the caller left the low bits (mask 0xE) at zero is the tint compared
                // here. A changed tint adds 0x4, an unchanged one adds 0x2.
                if (dirty and 0x0000000E == 0) {
                    dirty = dirty or if ((composer as H0.r_2).f(tint)) 0x00000004 else 0x00000002
                }
                // Example: changed = 0x10 with an unchanged tint gives dirty 0x12, which masks to
                // 0x12, so the body may be skipped if `c.G()` is true. With a changed tint, dirty
                // is 0x14, which masks to 0x10, and the icon is drawn.
                if (dirty and 0x0000005B == 0x00000012) {
                    val c = composer as H0.r_2
                    if (c.G()) {
                        c.U()
                        return
                    }
                }
                val subscriptions = capture1 as SubscriptionsResponse?
                if (subscriptions != null && subscriptions.active) {
                    // For the last flags argument, dirty 0x14 shifted left by 9 gives 0x2800.
                    // Masking with 0x1c00 keeps 0x0800, and or-ing 6 gives 0x806. Only the tint
                    // bits reach the 0x1c00 range, because 0xE shifted by 9 is 0x1C00.
                    w4_2.d(
                        androidx.compose.foundation.layout.a_2.y(modifier, 0.0F, 0.0F, 24F, 0.0F, 11), capture2 as () -> Any?,
                        2131231128, tint, 0L, false, composer, dirty shl 9 and 0x1c00 or 6, 48
                    )
                }
            }
            else -> {
                if (dirty and 0x0000000E == 0) {
                    dirty = dirty or if ((composer as H0.r_2).f(tint)) 0x00000004 else 0x00000002
                }
                if (dirty and 0x0000005B == 0x00000012) {
                    val c = composer as H0.r_2
                    if (c.G()) {
                        c.U()
                        return
                    }
                }
                // `capture1` is only null-checked, and its integer value is never read. Apart from
                // this condition and the drawable id, the branch matches kind 0.
                if ((capture1 as Int?) != null) {
                    w4_2.d(
                        androidx.compose.foundation.layout.a_2.y(modifier, 0.0F, 0.0F, 24F, 0.0F, 11), capture2 as () -> Any?,
                        2131230994, tint, 0L, false, composer, dirty shl 9 and 0x1c00 or 6, 48
                    )
                }
            }
        }
    }

    /**
     * Typed body for kinds 6, 7 and 9. Every other kind falls to the status label at the end,
     * which is also where the three-argument invoke sends unlisted kinds.
     */
    fun invoke(scope: app.flow6.L_2, composer: H0.m_2, changed: Int) {
        val modifier = T0.l_2.a
        val rectangle: Z0.O_2 = P_2.a
        when (kind) {
            6 -> {
                RideWidgets.panel(capture1 as PanelModel, capture2 as PanelHandler, null, composer, 8, 4)
            }
            7 -> {
                // The box size comes from field `a` of the `I1.e_2` held in `capture1`'s state. It
                // is applied through `d_2.j` and then `d_2.e` with 1.0F.
                val center = T0.a_2.e
                val boxModifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.d_2.j(((capture1 as h0_2).value as I1.e_2).a), 1.0F
                )
                val colorsLocal: m1_2 = m0_2.a
                val c = composer as H0.r_2
                // The background uses the color from `colorsLocal`'s `.i()` at 0.9F alpha, on the
                // shape `P_2.a`.
                val background = androidx.compose.foundation.a_2.e(
                    boxModifier, Z0.r_2.c((c.m(colorsLocal) as z0.k0_2).i(), 0.9F), rectangle
                )
                val overlayState = capture2 as l1_2
                c.a0(733328855)
                val measurePolicy = o0.u_2.c(center, false, c)
                c.a0(-1323940314)
                val compositeKey = c.P
                val locals: s0_2 = c.p()
                val nodeFactory = o1.k_2.b
                val content = androidx.compose.ui.layout.a_2.i(background)
                // The layout body requires `c.a` to be an `H0.d_2`. Otherwise `S_2.L()` runs and a
                // NullPointerException is thrown before any node is emitted.
                if (c.a !is H0.d_2) {
                    S_2.L()
                    throw NullPointerException()
                }
                c.d0()
                // `c.O` chooses between creating a new node with `nodeFactory` and
                // reusing the existing one.
                if (c.O) {
                    c.o(nodeFactory)
                } else {
                    c.o0()
                }
                g9.a_2.s(c, measurePolicy, o1.k_2.e)
                g9.a_2.s(c, locals, o1.k_2.d)
                val setCompositeKey = o1.k_2.f
                // The composite key is written when a node is being created, or when the value
                // read from the slot differs from `compositeKey` according to `E0_2.s`.
                if (c.O || !E0_2.s(c.P(), compositeKey)) {
                    H0.n_2.y(compositeKey, c, compositeKey, setCompositeKey)
                }
                H0.n_2.B(c, content, c, 0, 2058660585)
                // The overlay state is read inside the box, so the cast to `OverlayContent`
                // happens on every pass that reaches this line.
                RideWidgets.overlay(androidx.compose.foundation.layout.b_2.a, overlayState.value as OverlayContent, c, 6)
                // Every layout block in this class ends its children with this same `H0.n_2.D(c,
                // false, true, false, false)` call.
                H0.n_2.D(c, false, true, false, false)
            }
            9 -> {
                // The argument is false only when the collected `statusFlow` value is false and
                // `capture2`'s value is true. For example, flow false with state true gives false,
                // while flow true gives true whatever the state holds.
                S4_2.g(
                    if (!(F6.a_2.m((capture1 as StatusHolder).statusFlow, composer).value as Boolean)
                        && (capture2 as h0_2).value as Boolean
                    ) false else true,
                    composer, 0
                )
            }
            else -> {
                // For a null status, this branch emits nothing at all.
                val status = capture1 as String?
                if (status != null) {
                    val fullWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F)
                    val horizontalPadding = 16F
                    // Fills the width, pads 16 on the two sides passed to `a_2.y`, fixes the
                    // height at 44, and clips with `v0.j_2.a(50)`.
                    val clipped = androidx.compose.ui.draw.a_2.b(
                        androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.layout.a_2.y(fullWidth, horizontalPadding, 0.0F, horizontalPadding, 0.0F, 10), 44F
                        ),
                        v0.j_2.a(50)
                    )
                    val c = composer as H0.r_2
                    c.a0(2118717481)
                    val onClick = capture2 as () -> Any?
                    val onClickChanged = c.g(onClick)
                    val cached = c.P()
                    // The click handler is rebuilt through `Q1.f_2.g(onClick, 13, c)` when
                    // `onClick` changed or the slot is empty. Otherwise the slot's value is
                    // reused.
                    val clickHandler = (if (onClickChanged || cached === H0.l_2.a) Q1.f_2.g(onClick, 13, c) else cached) as () -> Any?
                    c.t(false)
                    val clickable = Yd.E_2.D1(clipped, null, false, clickHandler, 15)
                    c.a0(573600962)
                    val themeLocal: m1_2 = DesignLocals.theme
                    // The theme is read here for the background and again further down for the
                    // text color, each read in its own `a0`/`t` pair.
                    val backgroundTheme = c.m(themeLocal) as DesignTheme
                    c.t(false)
                    val background = androidx.compose.foundation.a_2.e(
                        clickable, (backgroundTheme.labelBackground.value as Z0.r_2).a, rectangle
                    )
                    val verticalPadding = 4F
                    // Inner padding is 16 horizontally and 4 vertically, applied after the
                    // background so the row content sits inside the colored area.
                    val padded = androidx.compose.foundation.layout.a_2.x(background, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    val verticalAlignment = T0.a_2.k
                    val arrangement = o0.o_2.e
                    c.a0(693286680)
                    // Children are laid out with the measure policy from `t0_2.a`, using
                    // arrangement `o0.o_2.e` and alignment `T0.a_2.k`.
                    val measurePolicy = t0_2.a(arrangement, verticalAlignment, c)
                    c.a0(-1323940314)
                    val compositeKey = c.P
                    val locals: s0_2 = c.p()
                    val nodeFactory = o1.k_2.b
                    val content = androidx.compose.ui.layout.a_2.i(padded)
                    if (c.a !is H0.d_2) {
                        S_2.L()
                        throw NullPointerException()
                    }
                    c.d0()
                    if (c.O) {
                        c.o(nodeFactory)
                    } else {
                        c.o0()
                    }
                    g9.a_2.s(c, measurePolicy, o1.k_2.e)
                    g9.a_2.s(c, locals, o1.k_2.d)
                    val setCompositeKey = o1.k_2.f
                    if (c.O || !E0_2.s(c.P(), compositeKey)) {
                        H0.n_2.y(compositeKey, c, compositeKey, setCompositeKey)
                    }
                    H0.n_2.B(c, content, c, 0, 2058660585)
                    val fontWeight = A1.D_2.h
                    val fontSize = Y4_2.q(12)
                    c.a0(573600962)
                    val textTheme = c.m(themeLocal) as DesignTheme
                    c.t(false)
                    val textColor = (textTheme.labelContent.value as Z0.r_2).a
                    val lineHeight = Y4_2.q(12)
                    // The status is drawn at font size and line height 12, with weight `A1.D_2.h`
                    // and the theme's `labelContent` color.
                    w4_2.o(
                        status, null, textColor, fontSize, null, fontWeight, null, 0L, null, G1.i_2(3), lineHeight, 0, false, 1, null, null,
                        c, 199680, 3078, 55762
                    )
                    // The trailing drawable gets a 180-degree rotation through `draw.a_2.h` and
                    // the fixed tint `Z0.r_2.f`. Its `a_2.y` call passes 8F first and 4F fourth.
                    val arrow = kotlin.jvm.internal.k_2.r(2131231140, c)
                    val iconTint = Z0.r_2.f
                    E1_2.a(
                        arrow, null,
                        androidx.compose.ui.draw.a_2.h(
                            androidx.compose.foundation.layout.a_2.y(modifier, 8F, 0.0F, 0.0F, verticalPadding, 6), 180.0F
                        ),
                        iconTint, c, 3512, 0
                    )
                    H0.n_2.D(c, false, true, false, false)
                }
            }
        }
    }

    /**
     * Entry point for every kind. In all branches that read it, `p3` must be a Number and is
     * truncated to Int. Kinds 1 to 3 return the built modifier, and all others return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = T0.l_2.a
        val unit = Unit
        return when (kind) {
            0 -> {
                // `p1` arrives boxed as `Z0.r_2`, and its field `a` is unwrapped into the Long
                // tint.
                trailingIcon((p1 as Z0.r_2).a, p2 as H0.m_2, (p3 as Number).toInt())
                unit
            }
            1, 2, 3 -> {
                // Here `p1` is the incoming modifier, and the modifier from buildModifier is
                // returned instead of Unit.
                buildModifier(p1 as T0.o_2, p2 as H0.m_2)
            }
            4 -> {
                val style = p1 as v1.y_2
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = capture1 as Spannable
                val resolveTypeface = capture2 as Nd.g_2<Any?, Any?, Any?, Any?, Any?>
                val family = style.f
                // Missing parts of the style fall back in turn: weight to `A1.D_2.m`, font style
                // to 0, and synthesis to 1. A style without `d` or `e` therefore resolves with
                // `A1.z_2(0)` and `A1.A_2(1)`.
                val weight = style.c ?: A1.D_2.m
                val fontStyle = A1.z_2(style.d?.a ?: 0)
                val synthesis = style.e?.a ?: 1
                val typeface = resolveTypeface.invoke(family, weight, fontStyle, A1.A_2(synthesis)) as Typeface
                // The resolved typeface is wrapped in `y1.m_2` and spans `start` to `end` of
                // `capture1`'s text, with span flags 33.
                spannable.setSpan(y1.m_2(typeface), start, end, 33)
                unit
            }
            5 -> {
                val composer = p2 as H0.m_2
                // Here only mask 0x51 is tested, and no bits are computed for `p1`. For example,
                // 0x10 masks to 0x10 and may skip, while 0x11 masks to 0x11 and always draws.
                if ((p3 as Number).toInt() and 0x00000051 == 0x00000010) {
                    val c = composer as H0.r_2
                    if (c.G()) {
                        c.U()
                        return unit
                    }
                }
                val details = capture1 as ItemDetails
                // Passes three fields of the captured details and the source's `value` to
                // `Y5_2.d`.
                Y5_2.d(details.primaryValue, (capture2 as ItemSource).value, details.secondaryValue, details.extraValue, null, composer, 4680, 16)
                unit
            }
            6 -> {
                invoke(p1 as app.flow6.L_2, p2 as H0.m_2, (p3 as Number).toInt())
                unit
            }
            7 -> {
                invoke(p1 as app.flow6.L_2, p2 as H0.m_2, (p3 as Number).toInt())
                unit
            }
            8 -> {
                val composer = p2 as H0.m_2
                if ((p3 as Number).toInt() and 0x00000051 == 0x00000010) {
                    val c = composer as H0.r_2
                    if (c.G()) {
                        c.U()
                        return unit
                    }
                }
                // The image fills the width through `d_2.e` and then gets `d_2.c` with 1.0F.
                val imageModifier = androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), 1.0F
                )
                val image = capture1 as ImageContent
                // The content description is resolved from the image's resource id on each pass,
                // and its color filter is passed through unchanged.
                val description = F.s_2.X(image.descriptionRes, composer)
                androidx.compose.foundation.a_2.c(
                    capture2 as c1.c_2, description, imageModifier, null, null, 0.0F, image.colorFilter, composer, 392, 56
                )
                unit
            }
            9 -> {
                invoke(p1 as app.flow6.L_2, p2 as H0.m_2, (p3 as Number).toInt())
                unit
            }
            10 -> {
                trailingIcon((p1 as Z0.r_2).a, p2 as H0.m_2, (p3 as Number).toInt())
                unit
            }
            11 -> {
                val style = p1 as RideTimeStyle
                val composer = p2 as H0.m_2
                var changed = (p3 as Number).toInt()
                // When the caller left the style bits at zero, `c.g(style)` decides them: 0x4 for
                // changed, 0x2 for unchanged.
                if (changed and 0x0000000E == 0) {
                    changed = changed or if ((composer as H0.r_2).g(style)) 0x00000004 else 0x00000002
                }
                if (changed and 0x0000005B == 0x00000012) {
                    val c = composer as H0.r_2
                    if (c.G()) {
                        c.U()
                        return unit
                    }
                }
                val columnModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F)
                val arrangement = o0.o_2.d
                val localizer = capture1 as Localizer
                val valueState: l1_2 = capture2 as h0_2
                val c = composer as H0.r_2
                c.a0(-483455358)
                val measurePolicy = o0.B_2.a(arrangement, T0.a_2.m, c)
                c.a0(-1323940314)
                val compositeKey = c.P
                val locals: s0_2 = c.p()
                val nodeFactory = o1.k_2.b
                val content = androidx.compose.ui.layout.a_2.i(columnModifier)
                if (c.a !is H0.d_2) {
                    S_2.L()
                    throw NullPointerException()
                }
                c.d0()
                if (c.O) {
                    c.o(nodeFactory)
                } else {
                    c.o0()
                }
                g9.a_2.s(c, measurePolicy, o1.k_2.e)
                g9.a_2.s(c, locals, o1.k_2.d)
                val setCompositeKey = o1.k_2.f
                if (c.O || !E0_2.s(c.P(), compositeKey)) {
                    H0.n_2.y(compositeKey, c, compositeKey, setCompositeKey)
                }
                H0.n_2.B(c, content, c, 0, 2058660585)
                c.a0(-1517102313)
                val localizerChanged = c.g(localizer)
                var titleSlot = c.P()
                val empty = H0.l_2.a
                if (localizerChanged || titleSlot === empty) {
                    // The translation of "ride.time" is recomputed only when the localizer changes
                    // or the slot is empty.
                    titleSlot = localizer.translate("ride.time")
                    c.l0(titleSlot)
                }
                val title = titleSlot as String
                c.t(false)
                c.a0(-1517102157)
                // The four cached style values below are recomputed whenever `styleBits` equals 4.
                // When it is 2, they are recomputed only if their slot is still empty.
                val styleBits = changed and 0x0000000E
                var titleColorSlot = c.P()
                if (styleBits == 4 || titleColorSlot === empty) {
                    // SIMPLE uses a secondary title at 12 and a primary value at 24. EXTENDED
                    // swaps the colors and uses 14 for both.
                    val color = when (style) {
                        RideTimeStyle.SIMPLE -> ThemeColors.secondary
                        RideTimeStyle.EXTENDED -> ThemeColors.primary
                    }
                    val boxed = Z0.r_2(color)
                    c.l0(boxed)
                    titleColorSlot = boxed
                }
                val titleColor = (titleColorSlot as Z0.r_2).a
                c.t(false)
                c.a0(-1517101876)
                var titleSizeSlot = c.P()
                if (styleBits == 4 || titleSizeSlot === empty) {
                    val size = when (style) {
                        RideTimeStyle.SIMPLE -> Y4_2.q(12)
                        RideTimeStyle.EXTENDED -> Y4_2.q(14)
                    }
                    val boxed = I1.n_2(size)
                    c.l0(boxed)
                    titleSizeSlot = boxed
                }
                val titleSize = (titleSizeSlot as I1.n_2).a
                c.t(false)
                val typographyLocal: m1_2 = H4_2.b
                val titleTextStyle = (c.m(typographyLocal) as G4_2).e
                // The title is drawn in the typography's `e` style, with the cached color and size
                // overriding it.
                E4_2.b(
                    title, null, titleColor, titleSize, null, A1.D_2.h, null, 0L, null, null, 0L, 0, false, 1, 0, null, titleTextStyle, c,
                    196608, 3072, 57298
                )
                c.a0(-1517101244)
                var valueColorSlot = c.P()
                if (styleBits == 4 || valueColorSlot === empty) {
                    val color = when (style) {
                        RideTimeStyle.SIMPLE -> ThemeColors.primary
                        RideTimeStyle.EXTENDED -> ThemeColors.secondary
                    }
                    val boxed = Z0.r_2(color)
                    c.l0(boxed)
                    valueColorSlot = boxed
                }
                val valueColor = (valueColorSlot as Z0.r_2).a
                c.t(false)
                c.a0(-1517100968)
                var valueSizeSlot = c.P()
                if (styleBits == 4 || valueSizeSlot === empty) {
                    val size = when (style) {
                        RideTimeStyle.SIMPLE -> Y4_2.q(24)
                        RideTimeStyle.EXTENDED -> Y4_2.q(14)
                    }
                    valueSizeSlot = I1.n_2(size)
                    c.l0(valueSizeSlot)
                }
                val valueSize = (valueSizeSlot as I1.n_2).a
                c.t(false)
                // The value text comes from `capture2`'s state and must be a String, or the cast
                // throws.
                val value = valueState.value as String
                val valueTextStyle = (c.m(typographyLocal) as G4_2).e
                // The value differs from the title in weight `A1.D_2.i`, line height 16 and the
                // cached value color and size.
                E4_2.b(
                    value, null, valueColor, valueSize, null, A1.D_2.i, null, 0L, null, null, Y4_2.q(16), 0, false, 1, 0, null,
                    valueTextStyle, c, 196608, 3078, 56274
                )
                H0.n_2.D(c, false, true, false, false)
                unit
            }
            12 -> {
                val composer = p2 as H0.m_2
                if ((p3 as Number).toInt() and 0x00000051 == 0x00000010) {
                    val c = composer as H0.r_2
                    if (c.G()) {
                        c.U()
                        return unit
                    }
                }
                // A non-null scheduled time shows a column with a title and the time. A null one
                // shows only a differently keyed title.
                val scheduledTime = capture1 as String?
                if (scheduledTime != null) {
                    val c = composer as H0.r_2
                    // This branch opens group 903027522 and closes it with the final `c.t(false)`.
                    // The other branch uses 903028770, so the two layouts keep separate groups.
                    c.a0(903027522)
                    val horizontalAlignment = T0.a_2.n
                    val localizer = capture2 as Localizer
                    c.a0(-483455358)
                    // Children are laid out by the measure policy from `o0.B_2.a`, using
                    // `o0.o_2.c` and horizontal alignment `T0.a_2.n`.
                    val measurePolicy = o0.B_2.a(o0.o_2.c, horizontalAlignment, c)
                    c.a0(-1323940314)
                    val compositeKey = c.P
                    val locals: s0_2 = c.p()
                    val nodeFactory = o1.k_2.b
                    val content = androidx.compose.ui.layout.a_2.i(modifier)
                    if (c.a !is H0.d_2) {
                        S_2.L()
                        throw NullPointerException()
                    }
                    c.d0()
                    if (c.O) {
                        c.o(nodeFactory)
                    } else {
                        c.o0()
                    }
                    g9.a_2.s(c, measurePolicy, o1.k_2.e)
                    g9.a_2.s(c, locals, o1.k_2.d)
                    val setCompositeKey = o1.k_2.f
                    if (c.O || !E0_2.s(c.P(), compositeKey)) {
                        H0.n_2.y(compositeKey, c, compositeKey, setCompositeKey)
                    }
                    H0.n_2.B(c, content, c, 0, 2058660585)
                    // The title is set at 16 sp with line height 22 and weight `A1.D_2.h`. The
                    // time below uses 14 and 14 with weight `A1.D_2.f`.
                    val title = LocalizedStrings.localized(localizer, "taxi.scheduled.ride.request", c)
                    c.a0(-1555553176)
                    val paletteLocal: m1_2 = ThemeLocals.palette
                    val titlePalette = c.m(paletteLocal) as Palette
                    c.t(false)
                    w4_2.o(
                        title, null, titlePalette.text(), Y4_2.q(16), null, A1.D_2.h, null, 0L, null, null, Y4_2.q(22), 0,
                        false, 1, null, null, c, 199680, 3078, 56274
                    )
                    c.a0(-1555553176)
                    // The palette is read again for the time, in its own group, and gives the same
                    // `text()` color source as the title.
                    val timePalette = c.m(paletteLocal) as Palette
                    c.t(false)
                    w4_2.o(
                        scheduledTime, null, timePalette.text(), Y4_2.q(14), null, A1.D_2.f, null, 0L, null, null, Y4_2.q(14), 0,
                        false, 1, null, null, c, 199680, 3078, 56274
                    )
                    H0.n_2.D(c, false, true, false, false)
                    c.t(false)
                } else {
                    val c = composer as H0.r_2
                    c.a0(903028770)
                    // Uses the "taxi.request.ride.request" key with the same title styling as the
                    // scheduled branch, but without a column around it.
                    val title = LocalizedStrings.localized(capture2 as Localizer, "taxi.request.ride.request", c)
                    c.a0(-1555553176)
                    val titlePalette = c.m(ThemeLocals.palette) as Palette
                    c.t(false)
                    w4_2.o(
                        title, null, titlePalette.text(), Y4_2.q(16), null, A1.D_2.h, null, 0L, null, null, Y4_2.q(22), 0, false,
                        1, null, null, c, 199680, 3078, 56274
                    )
                    c.t(false)
                }
                unit
            }
            else -> {
                // Any kind not listed above ends up in the typed overload's status-label branch.
                invoke(p1 as app.flow6.L_2, p2 as H0.m_2, (p3 as Number).toInt())
                unit
            }
        }
    }
}
