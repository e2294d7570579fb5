/*
 * Packs several unrelated two-argument callbacks into one class, with kind choosing the behaviour
 * and the four fields carrying that behaviour's inputs. The two-argument invoke is the entry
 * point. For kind 3 it reads a ZIP extended timestamp extra field from a buffer into three LongRef
 * holders. For every other kind it casts its arguments to a composer and a changed int and passes
 * them to the typed invoke. There, kind 0 lays out a loyalty screen, kind 1 shows content for one
 * animation state, kind 2 builds typography and shapes from config, kind 4 forwards settings
 * inputs, and any other kind lays out a row. The fields are read-only vals, so every behaviour
 * depends only on what was passed at construction and on the call arguments.
 */
package unnamed

import app.settings.StringResources as Localizer
import app.localization.localizedString
import app.compose.AppTopBar
import app.compose.SharedFlowEmitter
import R6.g7_2
import R6.w4_2
import T6.Y4_2
import T7.S_2
import app.navigation.routes.SettingsViewModel
import app.resources.Analytics
import ec.LocalTypographyConfig
import ec.ShapeConfig
import ec.ThemeConfig
import ec.TypographyConfig
import ec.withAppDefaults
import app.flow6.T_2
import app.support.screen.u0_2
import app.support.screen.z0_2
import java.io.IOException
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.ride.LaunchActionFn
import o0.t0_2
import o0.v0_2
import loyalty.Idle
import loyalty.LoyaltyState
import loyalty.Success
import app.flow7.G4_2
import app.flow7.H4_2
import app.flow7.Q2_2
import app.flow7.R2_2

/**
 * The meaning of first to fourth depends on kind, and each branch casts them to its own types.
 * Building an instance with a kind that does not match its field types fails with
 * ClassCastException only when invoke runs. Lambda(2) declares arity two, which matches the
 * Function2 contract.
 */
class ComposableLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Every branch opens with the same skip test on changed and then casts its fields. Kinds 0, 1
     * and the row branch build layout nodes inline. Kinds 2 and 4 delegate to other functions.
     */
    fun invoke(composer: H0.m_2, changed: Int) {
        // Only kinds 0 and 1 read these two values: kind 0 for all four nodes, and kind 1 for the
        // box alignment and as the base of its layer modifier.
        val boxAlignment = T0.a_2.a
        val emptyModifier = T0.l_2.a
        when (kind) {
            0 -> {
                // The mask keeps bits 0, 1 and 3. For example, changed = 2 or 6 gives 2 and
                // reaches the G() test, while changed = 3 gives 3 and always draws. When G()
                // returns true, U() is called and the branch returns without drawing anything.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as H0.r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // onRetry goes to AppTopBar, and onRedeem goes only to the Success content.
                val loyaltyState = first as LoyaltyState
                val sectionLabel = second as Localizer
                val onRetry = third as () -> Unit
                val onRedeem = fourth as (Any?) -> Unit
                val composerImpl = composer as H0.r_2
                // outer Box
                composerImpl.a0(733328855)
                // Each node follows the same fixed sequence: a0 with a key, the policy,
                // a0(-1323940314), then the hash P and locals p(), then the content from the
                // modifier. After that come the applier check, d0, then o(nodeFactory) when O is
                // set or o0() otherwise, then the policy and locals setters, and last the hash
                // setter. The three nodes below repeat it exactly.
                val boxPolicy = o0.u_2.c(boxAlignment, false, composerImpl)
                composerImpl.a0(-1323940314)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.p()
                val nodeFactory = o1.k_2.b
                val boxContent = androidx.compose.ui.layout.a_2.i(emptyModifier)
                // The applier check is computed once here and reused by all four nested nodes.
                // Kind 1 and the row branch test it inline instead.
                val hasApplier = composerImpl.a is H0.d_2
                if (!hasApplier) {
                    S_2.L()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = o1.k_2.e
                g9.a_2.s(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocals = o1.k_2.d
                g9.a_2.s(composerImpl, boxLocals, setLocals)
                val setHash = o1.k_2.f
                // The hash setter runs only when O is set or the stored P() differs from the hash
                // read before d0. Otherwise the earlier value is kept.
                if (composerImpl.O || composerImpl.P() != boxHash) {
                    H0.n_2.y(boxHash, composerImpl, boxHash, setHash)
                }
                H0.n_2.B(composerImpl, boxContent, composerImpl, 0, 2058660585)
                // Column with the top bar and the content
                composerImpl.a0(-483455358)
                val verticalArrangement = o0.o_2.c
                val columnPolicy = o0.B_2.a(verticalArrangement, T0.a_2.m, composerImpl)
                composerImpl.a0(-1323940314)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.p()
                val columnContent = androidx.compose.ui.layout.a_2.i(emptyModifier)
                if (!hasApplier) {
                    S_2.L()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                g9.a_2.s(composerImpl, columnPolicy, setMeasurePolicy)
                g9.a_2.s(composerImpl, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.P() != columnHash) {
                    H0.n_2.y(columnHash, composerImpl, columnHash, setHash)
                }
                H0.n_2.B(composerImpl, columnContent, composerImpl, 0, 2058660585)
                // The title comes from the "loyalty.title" key of sectionLabel. onRetry is passed
                // in AppTopBar's fourth position.
                AppTopBar(null, localizedString(sectionLabel, "loyalty.title", composerImpl), null, onRetry, false, null, composerImpl, 0, 53)
                // inner Box
                composerImpl.a0(733328855)
                val innerBoxPolicy = o0.u_2.c(boxAlignment, false, composerImpl)
                composerImpl.a0(-1323940314)
                val innerBoxHash = composerImpl.P
                val innerBoxLocals = composerImpl.p()
                val innerBoxContent = androidx.compose.ui.layout.a_2.i(emptyModifier)
                if (!hasApplier) {
                    S_2.L()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                g9.a_2.s(composerImpl, innerBoxPolicy, setMeasurePolicy)
                g9.a_2.s(composerImpl, innerBoxLocals, setLocals)
                if (composerImpl.O || composerImpl.P() != innerBoxHash) {
                    H0.n_2.y(innerBoxHash, composerImpl, innerBoxHash, setHash)
                }
                H0.n_2.B(composerImpl, innerBoxContent, composerImpl, 0, 2058660585)
                // scrollable Column
                val scrollState = androidx.compose.foundation.a_2.p(0, 1, composerImpl)
                val fill = androidx.compose.foundation.layout.d_2.c
                val scrollModifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.a_2.r(fill, scrollState, false, 14)
                )
                val horizontalAlignment = T0.a_2.n
                composerImpl.a0(-483455358)
                val scrollColumnPolicy = o0.B_2.a(verticalArrangement, horizontalAlignment, composerImpl)
                composerImpl.a0(-1323940314)
                val scrollColumnHash = composerImpl.P
                val scrollColumnLocals = composerImpl.p()
                val scrollColumnContent = androidx.compose.ui.layout.a_2.i(scrollModifier)
                if (!hasApplier) {
                    S_2.L()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                g9.a_2.s(composerImpl, scrollColumnPolicy, setMeasurePolicy)
                g9.a_2.s(composerImpl, scrollColumnLocals, setLocals)
                if (composerImpl.O || composerImpl.P() != scrollColumnHash) {
                    H0.n_2.y(scrollColumnHash, composerImpl, scrollColumnHash, setHash)
                }
                H0.n_2.B(composerImpl, scrollColumnContent, composerImpl, 0, 2058660585)
                val columnScope = o0.D_2.a
                // Idle is matched by equality with its INSTANCE, and Success by type. Each arm
                // passes its own key to a0 and closes with t(false).
                when {
                    loyaltyState == Idle.INSTANCE -> {
                        composerImpl.a0(-1911062889)
                        w4_2.q(columnScope, composerImpl, 6)
                        composerImpl.t(false)
                    }
                    loyaltyState is Success -> {
                        composerImpl.a0(-1911062750)
                        LoyaltyComposables.LoyaltyContent(sectionLabel, loyaltyState, onRedeem, composerImpl, 72)
                        composerImpl.t(false)
                    }
                    else -> {
                        // Any other state still opens and closes its own group but draws nothing,
                        // so the a0/t calls stay balanced.
                        composerImpl.a0(-1911062447)
                        composerImpl.t(false)
                    }
                }
                // From here the t and D calls unwind the nested nodes opened above. A node added
                // or removed above needs its closing calls changed here too.
                H0.n_2.D(composerImpl, false, true, false, false)
                w4_2.K(scrollState.d(), composerImpl, 0)
                composerImpl.t(false)
                composerImpl.t(true)
                H0.n_2.D(composerImpl, false, false, false, true)
                composerImpl.t(false)
                composerImpl.t(false)
                composerImpl.a0(-555472035)
                // a0(-555472035) runs on every pass. The spacer is added only when the state is
                // Success and showBottomSpacer is true, using the same fill value as the scroll
                // column.
                if (loyaltyState is Success && loyaltyState.showBottomSpacer) {
                    androidx.compose.foundation.layout.a_2.d(Yd.E_2.H1(fill), composerImpl)
                }
                H0.n_2.D(composerImpl, false, false, true, false)
                composerImpl.t(false)
                return
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as H0.r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // first is the animation state, second is wrapped by i0.h_2 to build the spec,
                // third is the state value this instance draws, and fourth is the content lambda.
                val animationState = first as u0_2
                val animationSpec = i0.h_2(2, second as app.support.screen.E_2)
                val composerImpl = composer as H0.r_2
                composerImpl.a0(-1338768149)
                val floatConverter = z0_2.a
                composerImpl.a0(-142660079)
                val currentState = animationState.b()
                composerImpl.a0(-438678252)
                // Both values are 1.0f only when the state matches third. For example, with third
                // = A, current A and target B, j0.f_2.n gets 1.0f then 0.0f. With current B and
                // target A it gets 0.0f then 1.0f.
                val initialAlpha = if (currentState == third) 1.0f else 0.0f
                composerImpl.t(false)
                val targetState = animationState.c.value
                composerImpl.a0(-438678252)
                val targetAlpha = if (targetState == third) 1.0f else 0.0f
                composerImpl.t(false)
                val alphaAnimation = j0.f_2.n(
                    animationState,
                    initialAlpha,
                    targetAlpha,
                    animationSpec.invoke(animationState.c(), composerImpl, 0) as app.support.screen.E_2,
                    floatConverter,
                    composerImpl
                )
                composerImpl.t(false)
                composerImpl.t(false)
                composerImpl.a0(-928915735)
                val animationChanged = composerImpl.g(alphaAnimation)
                // The layer block is rebuilt with T_2 only when g reports a new alphaAnimation or
                // the slot still holds the H0.l_2.a marker. Otherwise the stored block from P() is
                // reused, and l0 stores the new one.
                var layerBlock = composerImpl.P()
                if (animationChanged || layerBlock === H0.l_2.a) {
                    layerBlock = T_2(alphaAnimation, 0)
                    composerImpl.l0(layerBlock)
                }
                val onLayer = layerBlock as (Any?) -> Unit
                composerImpl.t(false)
                val layerModifier = androidx.compose.ui.graphics.a_2.r(emptyModifier, onLayer)
                val content = fourth as (Any?, H0.m_2, Int) -> Unit
                // Box holding the faded content
                composerImpl.a0(733328855)
                val boxPolicy = o0.u_2.c(boxAlignment, false, composerImpl)
                composerImpl.a0(-1323940314)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.p()
                val nodeFactory = o1.k_2.b
                val boxContent = androidx.compose.ui.layout.a_2.i(layerModifier)
                // Same node sequence as in kind 0, but the applier check is made inline and the
                // modifier is the layer modifier.
                if (composerImpl.a !is H0.d_2) {
                    S_2.L()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                g9.a_2.s(composerImpl, boxPolicy, o1.k_2.e)
                g9.a_2.s(composerImpl, boxLocals, o1.k_2.d)
                val setHash = o1.k_2.f
                if (composerImpl.O || composerImpl.P() != boxHash) {
                    H0.n_2.y(boxHash, composerImpl, boxHash, setHash)
                }
                H0.n_2.B(composerImpl, boxContent, composerImpl, 0, 2058660585)
                // The content receives third, the state value this instance was built for, not the
                // live animation state.
                content(third, composerImpl, 0)
                H0.n_2.D(composerImpl, false, true, false, false)
                return
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as H0.r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // first supplies the colour scheme, second the fonts, sizes and weights, third the
                // corner radius, and fourth the content drawn inside.
                val colors = (first as ThemeConfig).colorScheme
                val info = second as TypographyConfig
                val typographyLocal = LocalTypographyConfig
                var sectionStyle: A1.s_2? = null
                val labelStyle = info.fontResId
                // When fontResId is set, the single family built from it overrides every per-style
                // family below. Otherwise each style uses its own family, falling back to
                // defaultFamily when that is null.
                if (labelStyle != null) {
                    val arr = arrayOf(kotlin.jvm.internal.k_2.d(labelStyle, null, 0, 14))
                    sectionStyle = A1.v_2(Arrays.asList(*arr))
                }
                val baseStyle = withAppDefaults(v1.E_2.d)
                val defaultFamily = A1.s_2.a
                // sizes are scaled by fontScale, keeping the TextUnit type bits
                val h4Family = sectionStyle ?: info.h4FontFamily ?: defaultFamily
                val h4Size = info.h4FontSize
                Y4_2.h(h4Size)
                val h4Value = I1.n_2.c(h4Size)
                val fontScale = info.fontScale
                // For example, if I1.n_2.c gives 20 for h4Size and fontScale is 1.5, Y4_2.v
                // receives 30.0 along with h4Size's top bits. A fontScale of 0 gives size 0.
                val h4Style = v1.E_2.b(
                    baseStyle, 0L, Y4_2.v(h4Value * fontScale, h4Size and 0xff00000000L),
                    A1.D_2(info.h4FontWeight), h4Family, 0L, null, 0L, null, null, 16777177
                )
                val h5Family = sectionStyle ?: info.h5FontFamily ?: defaultFamily
                val h5Size = info.h5FontSize
                Y4_2.h(h5Size)
                // titleWeight is shared by h5, h6 and caption. bodyWeight is shared by body1,
                // subtitle1 and body2. Only h4 has a weight of its own.
                val titleWeight = info.titleFontWeight
                val h5Style = v1.E_2.b(
                    baseStyle, 0L, Y4_2.v(I1.n_2.c(h5Size) * fontScale, h5Size and 0xff00000000L),
                    A1.D_2(titleWeight), h5Family, Y4_2.p(-0.32), null, 0L, null, null, 16777049
                )
                val h6Family = sectionStyle ?: info.h6FontFamily ?: defaultFamily
                val h6Size = info.h6FontSize
                Y4_2.h(h6Size)
                val h6Style = v1.E_2.b(
                    baseStyle, 0L, Y4_2.v(I1.n_2.c(h6Size) * fontScale, h6Size and 0xff00000000L),
                    A1.D_2(titleWeight), h6Family, Y4_2.p(-0.15), null, 0L, null, null, 16777049
                )
                val body1Family = sectionStyle ?: info.body1FontFamily ?: defaultFamily
                val bodySize = info.bodyFontSize
                Y4_2.h(bodySize)
                val bodySizeType = bodySize and 0xff00000000L
                val bodyWeight = info.bodyFontWeight
                val body1Style = v1.E_2.b(
                    baseStyle, 0L, Y4_2.v(I1.n_2.c(bodySize) * fontScale, bodySizeType),
                    A1.D_2(bodyWeight), body1Family, 0L, null, 0L, null, null, 16777177
                )
                val subtitle1Family = sectionStyle ?: info.subtitle1FontFamily ?: defaultFamily
                // subtitle1 reuses the body size and weight and differs from body1 only in family
                // and letter spacing.
                Y4_2.h(bodySize)
                val subtitle1Style = v1.E_2.b(
                    baseStyle, 0L, Y4_2.v(I1.n_2.c(bodySize) * fontScale, bodySizeType),
                    A1.D_2(bodyWeight), subtitle1Family, Y4_2.p(-0.15), null, 0L, null, null, 16777049
                )
                val captionFamily = sectionStyle ?: info.captionFontFamily ?: defaultFamily
                val captionSize = info.captionFontSize
                Y4_2.h(captionSize)
                val captionStyle = v1.E_2.b(
                    baseStyle, 0L, Y4_2.v(I1.n_2.c(captionSize) * fontScale, captionSize and 0xff00000000L),
                    A1.D_2(titleWeight), captionFamily, 0L, null, 0L, null, null, 16777177
                )
                val body2Family = sectionStyle ?: info.body2FontFamily ?: defaultFamily
                val body2Size = info.body2FontSize
                Y4_2.h(body2Size)
                val body2Style = v1.E_2.b(
                    baseStyle, 0L, Y4_2.v(I1.n_2.c(body2Size) * fontScale, 0xff00000000L and body2Size),
                    A1.D_2(bodyWeight), body2Family, Y4_2.p(-0.15), null, 0L, null, null, 16777049
                )
                val composerImpl = composer as H0.r_2
                // h1, h2, h3, subtitle2, button and overline are not taken from the config. They
                // come from the typography read through H4_2.b, each passed through
                // withAppDefaults.
                val currentTypography = composerImpl.m(H4_2.b) as G4_2
                val h1Style = withAppDefaults(currentTypography.a)
                val h2Style = withAppDefaults(currentTypography.b)
                val h3Style = withAppDefaults(currentTypography.c)
                val subtitle2Style = withAppDefaults(currentTypography.h)
                val buttonStyle = withAppDefaults(currentTypography.k)
                val overlineStyle = withAppDefaults(currentTypography.m)
                // The G4_2 constructor is positional, so the thirteen styles must stay in this
                // order. Swapping two args silently swaps those roles.
                val typography = G4_2(
                    h1Style, h2Style, h3Style, h4Style, h5Style, h6Style, subtitle1Style,
                    subtitle2Style, body1Style, body2Style, buttonStyle, captionStyle, overlineStyle
                )
                val shapeConfig = third as ShapeConfig
                val currentShapes = composerImpl.m(R2_2.a) as Q2_2
                val cornerRadius = shapeConfig.cornerRadius
                // The current shapes are copied by Q2_2.a with cornerRadius passed twice. Colours,
                // typography, these shapes and the wrapped fourth content then go to S6.M_2.j
                // together.
                S6.M_2.j(
                    colors,
                    typography,
                    Q2_2.a(currentShapes, v0.j_2.c(cornerRadius), v0.j_2.c(cornerRadius), 4),
                    g7_2.n(composer, -1485460652, Q0.a_2(fourth as (H0.m_2, Int) -> Unit, 6)),
                    composer,
                    3072,
                    0
                )
                return
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as H0.r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // first is the view model, second the user, third the emitter used to build the
                // launch action, and fourth a holder whose value is the optional Analytics.
                val settingsViewModel = first as SettingsViewModel
                val user = second as Yd.D_2
                val launchAction = LaunchActionFn(user, third as SharedFlowEmitter, 0)
                // A null holder value passes null text on to D_2.H instead of failing.
                val value = (fourth as H0.h0_2).value as Analytics?
                kotlin.jvm.internal.D_2.H(settingsViewModel, launchAction, value?.text, composer, 8)
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as H0.r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // Used for any kind not handled above: first is the modifier, second the
                // arrangement, third the vertical alignment, and fourth the row content.
                val modifier = first as T0.o_2
                val rowArrangement = second as o0.j_2
                val alignment = third as T0.c_2
                val content = fourth as (Any?, H0.m_2, Int) -> Unit
                val composerImpl = composer as H0.r_2
                // Row layout node
                composerImpl.a0(693286680)
                val rowPolicy = t0_2.a(rowArrangement, alignment, composerImpl)
                composerImpl.a0(-1323940314)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.p()
                val nodeFactory = o1.k_2.b
                val rowContent = androidx.compose.ui.layout.a_2.i(modifier)
                if (composerImpl.a !is H0.d_2) {
                    S_2.L()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                g9.a_2.s(composerImpl, rowPolicy, o1.k_2.e)
                g9.a_2.s(composerImpl, rowLocals, o1.k_2.d)
                val setHash = o1.k_2.f
                if (composerImpl.O || composerImpl.P() != rowHash) {
                    H0.n_2.y(rowHash, composerImpl, rowHash, setHash)
                }
                H0.n_2.B(composerImpl, rowContent, composerImpl, 0, 2058660585)
                // The content receives v0_2.a as its first argument with flags 6, then t and C
                // close the row node.
                content.invoke(v0_2.a, composerImpl, 6)
                composerImpl.t(false)
                H0.n_2.C(composerImpl, true, false, false)
                return
            }
        }
    }

    /**
     * Kinds 0, 1, 2 and 4 and any unlisted kind draw and return Unit. Only kind 3 treats the
     * arguments as a header ID and a data size instead of a composer.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0, 1, 2, 4 -> {
                this.invoke(p1 as H0.m_2, (p2 as Number).toInt())
                return Unit
            }
            3 -> {
                // p1 is the extra field ID and p2 its data length. The length is converted to Long
                // so it can be compared with the byte count below.
                val sizeValue = (p1 as Number).toInt()
                val sizeValue2 = (p2 as Number).toLong()
                // extended timestamp extra field (0x5455)
                if (sizeValue == 21589) {
                    // A length below one cannot even hold the flags byte, so the field is rejected
                    // before any read.
                    if (sizeValue2 >= 1L) {
                        val buffer = this.first as qe.l_2
                        val flags = buffer.readByte()
                        var readExtra: Boolean = (flags.toInt() and 1) == 1
                        val hasAccessTime = (flags.toInt() and 2) == 2
                        val hasModTime = (flags.toInt() and 4) == 4
                        // Each set flag bit adds four bytes. For example, flags = 5 (bits 1 and 4)
                        // gives 1 + 4 + 4 = 9, so a length of 9 or more reads two values, while a
                        // length of 5 throws.
                        var expectedSize = 1 // counting flags byte
                        
                        if (readExtra) expectedSize += 4
                        if (hasAccessTime) expectedSize += 4
                        if (hasModTime) expectedSize += 4
                        
                        if (sizeValue2 >= expectedSize) {
                            // Bit 1 fills second, bit 2 fills third, and bit 4 fills fourth, in
                            // that order, each with j0's result times 1000. A holder whose bit is
                            // clear keeps its earlier value.
                            if (readExtra) (second as Ref.LongRef).element = buffer.j0() * 1000L
                            if (hasAccessTime) (third as Ref.LongRef).element = buffer.j0() * 1000L
                            if (hasModTime) (fourth as Ref.LongRef).element = buffer.j0() * 1000L
                        } else {
                            throw IOException("bad zip: extended timestamp extra too short")
                        }
                    } else {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                }
                // Any ID other than 21589 returns Unit without reading from the buffer.
                return Unit
            }
            else -> {
                this.invoke(p1 as H0.m_2, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
