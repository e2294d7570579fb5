/*
 * Renders two lists, or returns an autofill modifier, with the branch picked by caseId. Cases 0
 * and 2 hand the three arguments to the typed invoke. There, case 0 draws a clickable column per
 * Area. Every other caseId shows a placeholder while items is null, and otherwise a new instance
 * of this class with caseId 1. That instance draws each ScheduledRide as three texts, an icon and
 * a divider. Any caseId other than 0, 1 and 2 treats the first argument as a modifier and returns
 * it extended with an autofill node built from items and onItemClick. Clicks reach onItemClick
 * through ItemClickLambda together with the clicked item.
 */
package app.renlalor.layout

import A1.D_2
import R6.E0_2
import R6.S4_2
import R6.g7_2
import R6.w4_2
import S6.M_2
import S6.U4_2
import T6.Y4_2
import T7.S_2
import Yg.AppColors
import androidx.compose.foundation.layout.LayoutWeightElement
import app.ui4.AutofillEffectLambda
import ig.RidesPlaceholder
import kotlin.jvm.internal.Lambda
import lc.AutofillBoundsLambda
import lc.AutofillFocusLambda
import o0.B_2
import o0.C_2
import o0.t0_2
import o0.u_2
import p1.q0_2
import app.taxi.nav.ItemClickLambda
import tormevan.rider.data.subscription.Area
import tormevan.rider.data.taxi.ScheduledRide
import app.flow7.G4_2
import app.flow7.H4_2

/**
 * caseId picks the branch in both invoke methods. items is read as a List of ScheduledRide in case
 * 1 and as a List of Area in typed case 0. In the placeholder branch it is only tested for null
 * and passed on, so the list's element type must match the case that reads it.
 */
class RideAndAreaContentLambda(
    val items: List<*>?,
    val onItemClick: (Any?) -> Any?,
    val caseId: Int
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val onItemClick = this.onItemClick
        val items = this.items
        // Cases 0 and 2 share the typed invoke, which branches on caseId again. caseId 2 lands in
        // that method's else branch.
        return when (this.caseId) {
            0 -> {
                invoke(p1 as C_2, p2 as H0.m_2, (p3 as Number).toInt())
                Unit
            }
            1 -> {
                // Scheduled rides, each row with its texts and a click action
                if (items != null) {
                    val modifierCompanion = T0.l_2.a
                    val columnModifier = androidx.compose.foundation.layout.d_2.i(modifierCompanion, 200f, 0.0f, 2)
                    val composerImpl = p2 as H0.r_2
                    composerImpl.a0(-483455358)
                    val verticalArrangement = o0.o_2.c
                    val startAlignment = T0.a_2.m
                    val columnPolicy = B_2.a(verticalArrangement, startAlignment, composerImpl)
                    composerImpl.a0(-1323940314)
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.p()
                    val columnFactory = o1.k_2.b
                    val columnContent = androidx.compose.ui.layout.a_2.i(columnModifier)
                    // Computed once and reused for the outer column and for every row and text
                    // column opened in the loop. The other branches re-read composerImpl.a for
                    // each node instead.
                    val hasApplier = composerImpl.a is H0.d_2
                    if (!hasApplier) {
                        S_2.L()
                    }
                    composerImpl.d0()
                    // Every node opened in this file follows the same sequence. It runs the a0
                    // calls and d0(), then calls o(nodeFactory) when O is set or o0() when it is
                    // not. Next, g9.a_2.s is called once for the policy and once for the locals.
                    // Finally H0.n_2.y runs for the key hash, before H0.n_2.B or H0.n_2.z receives
                    // the content.
                    if (composerImpl.O) {
                        composerImpl.o(columnFactory)
                    } else {
                        composerImpl.o0()
                    }
                    g9.a_2.s(composerImpl, columnPolicy, o1.k_2.e)
                    g9.a_2.s(composerImpl, columnLocals, o1.k_2.d)
                    val setColumnKeyHash = o1.k_2.f
                    // E0_2.s compares the value from P() with columnKeyHash. H0.n_2.y runs only
                    // when they differ or O is set, so an unchanged hash is not written again.
                    if (composerImpl.O || !E0_2.s(composerImpl.P(), columnKeyHash)) {
                        H0.n_2.y(columnKeyHash, composerImpl, columnKeyHash, setColumnKeyHash)
                    }
                    H0.n_2.B(composerImpl, columnContent, composerImpl, 0, 2058660585)
                    composerImpl.a0(-183772716)
                    // This cast is unchecked. A list holding elements of another type throws
                    // ClassCastException once such an element is taken as a ride.
                    for (ride in items as List<ScheduledRide>) {
                        val centerVertically = T0.a_2.k
                        composerImpl.a0(693286680)
                        // Per ride: a row holding a weighted text column and then the icon,
                        // followed by a divider that comes after the row's final H0.n_2.D call.
                        val rowPolicy = t0_2.a(o0.o_2.a, centerVertically, composerImpl)
                        composerImpl.a0(-1323940314)
                        val rowKeyHash = composerImpl.P
                        val rowLocals = composerImpl.p()
                        val nodeFactory = o1.k_2.b
                        val rowContent = androidx.compose.ui.layout.a_2.i(modifierCompanion)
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
                        g9.a_2.s(composerImpl, rowPolicy, setMeasurePolicy)
                        val setLocals = o1.k_2.d
                        g9.a_2.s(composerImpl, rowLocals, setLocals)
                        val setKeyHash = o1.k_2.f
                        if (composerImpl.O || !E0_2.s(composerImpl.P(), rowKeyHash)) {
                            H0.n_2.y(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                        }
                        H0.n_2.B(composerImpl, rowContent, composerImpl, 0, 2058660585)
                        val horizontalPadding = 24f
                        val verticalPadding = 10f
                        val textColumnPadding = androidx.compose.foundation.layout.a_2.y(
                            modifierCompanion, horizontalPadding, verticalPadding, 0.0f, verticalPadding, 4
                        )
                        if (!(1.0f > 0.0)) {
                            val message = H0.n_2.s("invalid weight ", 1.0f, "; must be greater than zero")
                            throw IllegalArgumentException(message.toString())
                        }
                        // LayoutWeightElement with weight 1 and fill set gives the text column the
                        // width the row has left beside the icon.
                        val textColumnModifier =
                            textColumnPadding.i(LayoutWeightElement(S4_2.s(1.0f, Float.MAX_VALUE), true))
                        composerImpl.a0(-483455358)
                        val textColumnPolicy = B_2.a(o0.o_2.c, startAlignment, composerImpl)
                        composerImpl.a0(-1323940314)
                        val textColumnKeyHash = composerImpl.P
                        val textColumnLocals = composerImpl.p()
                        val textColumnContent = androidx.compose.ui.layout.a_2.i(textColumnModifier)
                        if (!hasApplier) {
                            S_2.L()
                        }
                        composerImpl.d0()
                        if (composerImpl.O) {
                            composerImpl.o(nodeFactory)
                        } else {
                            composerImpl.o0()
                        }
                        g9.a_2.s(composerImpl, textColumnPolicy, setMeasurePolicy)
                        g9.a_2.s(composerImpl, textColumnLocals, setLocals)
                        if (composerImpl.O || !E0_2.s(composerImpl.P(), textColumnKeyHash)) {
                            H0.n_2.y(textColumnKeyHash, composerImpl, textColumnKeyHash, setKeyHash)
                        }
                        H0.n_2.B(composerImpl, textColumnContent, composerImpl, 0, 2058660585)
                        val title = ride.title
                        val localTypography = H4_2.b
                        // Each of the three texts reads its G4_2 style through
                        // composerImpl.m(H4_2.b). Title and subtitle share Y4_2.q(14), Y4_2.q(19)
                        // and primaryText. The caption uses Y4_2.q(12), Y4_2.q(16) and
                        // secondaryText. All three pass D_2.f and 2 in the same positions.
                        val titleStyle = (composerImpl.m(localTypography) as G4_2).e
                        val primaryText = AppColors.primaryText
                        val medium = D_2.f
                        w4_2.o(
                            title, null, primaryText, Y4_2.q(14), null, medium, null, 0L, null, null, Y4_2.q(19), 0,
                            false, 2, null, titleStyle, composerImpl, 199680, 3078, 23506
                        )
                        val subtitleStyle = (composerImpl.m(localTypography) as G4_2).e
                        val subtitleSize = Y4_2.q(14)
                        val subtitleLineHeight = Y4_2.q(19)
                        w4_2.o(
                            ride.subtitle, null, primaryText, subtitleSize, null, medium, null, 0L, null, null,
                            subtitleLineHeight, 0, false, 2, null, subtitleStyle, composerImpl, 199680, 3078, 23506
                        )
                        val captionStyle = (composerImpl.m(localTypography) as G4_2).e
                        val secondaryText = AppColors.secondaryText
                        val captionSize = Y4_2.q(12)
                        val captionLineHeight = Y4_2.q(16)
                        w4_2.o(
                            ride.caption, null, secondaryText, captionSize, null, medium, null, 0L, null, null,
                            captionLineHeight, 0, false, 2, null, captionStyle, composerImpl, 199680, 3078, 23506
                        )
                        H0.n_2.D(composerImpl, false, true, false, false)
                        // The icon resource is the same for every row. Only the click lambda
                        // differs between rides.
                        val icon = kotlin.jvm.internal.k_2.r(2131230994, composerImpl)
                        val iconTint = AppColors.iconTint
                        val iconModifier =
                            androidx.compose.foundation.layout.a_2.y(modifierCompanion, 0.0f, 0.0f, 12f, 0.0f, 11)
                        // Each icon gets its own ItemClickLambda(17, onItemClick, ride), tying
                        // that icon to this ride and to the shared onItemClick.
                        w4_2.h(
                            ItemClickLambda(17, onItemClick, ride), iconModifier, false, icon, iconTint, null, null,
                            null, null, composerImpl, 4144, 484
                        )
                        H0.n_2.D(composerImpl, false, true, false, false)
                        M_2.e(
                            androidx.compose.foundation.layout.a_2.y(
                                modifierCompanion, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10
                            ),
                            AppColors.rideDivider, 0.0f, 0.0f, composerImpl, 6, 12
                        )
                    }
                    composerImpl.t(false)
                    // An element built from d_2.g(modifierCompanion, 20f) follows the last ride.
                    // It is added even when the list is empty.
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.d_2.g(modifierCompanion, 20f), composerImpl
                    )
                    composerImpl.t(false)
                    composerImpl.t(true)
                    composerImpl.t(false)
                    composerImpl.t(false)
                }
                Unit
            }
            2 -> {
                invoke(p1 as C_2, p2 as H0.m_2, (p3 as Number).toInt())
                Unit
            }
            else -> {
                // Modifier that registers an autofill node for the field
                val modifier = p1 as T0.o_2
                val composerImpl = p2 as H0.r_2
                // p1 is the modifier to extend and p2 the composer. p3 is not read in this branch.
                composerImpl.a0(-12069892)
                val autofill = composerImpl.m(q0_2.b) as U0.c_2
                val autofillTree = composerImpl.m(q0_2.c) as U0.i_2
                composerImpl.a0(1540598778)
                // The U0.h_2 instance is rebuilt only when g() reports a change in items or
                // onItemClick, or when P() returns H0.l_2.a. Otherwise the instance read from P()
                // is reused, so the effect and both lambdas below keep working on the same node
                // across passes.
                val changed = composerImpl.g(items) or composerImpl.g(onItemClick)
                var remembered = composerImpl.P()
                if (changed || remembered == H0.l_2.a) {
                    remembered = U0.h_2(items, onItemClick)
                    composerImpl.l0(remembered)
                }
                val autofillNode = remembered as U0.h_2
                composerImpl.t(false)
                // The same autofillNode is passed both as the first argument of H0.s_2.a and
                // inside AutofillEffectLambda, together with the tree read from q0_2.c.
                H0.s_2.a(autofillNode, AutofillEffectLambda(26, autofillTree, autofillNode), composerImpl)
                // p1 is wrapped twice. The inner step is a_2.v with AutofillFocusLambda holding
                // the autofill and node. The outer step is a_2.j with
                // AutofillBoundsLambda(autofillNode, 1).
                val result = androidx.compose.ui.layout.a_2.j(
                    androidx.compose.ui.focus.a_2.v(modifier, AutofillFocusLambda(autofill, autofillNode)),
                    AutofillBoundsLambda(autofillNode, 1)
                )
                // Unlike cases 0 to 2, this branch returns the built modifier rather than Unit.
                composerImpl.t(false)
                result
            }
        }
    }

    /**
     * Draws the Area list for caseId 0 and the placeholder-or-rides switch for every other caseId.
     * Both branches bail out early under the same 0x51 test on changed.
     */
    fun invoke(scope: C_2, composer: H0.m_2, changed: Int) {
        val modifierCompanion = T0.l_2.a
        val onItemClick = this.onItemClick
        val items = this.items
        when (this.caseId) {
            0 -> {
                // Worked values: changed = 16 and changed = 18 both mask to 16, so G() decides
                // whether U() replaces the body. changed = 17 masks to 17, so the list is always
                // drawn.
                if ((changed and 0x51) == 16) {
                    val skippingComposer = composer as H0.r_2
                    if (skippingComposer.G()) {
                        skippingComposer.U()
                        return
                    }
                }
                val composerImpl = composer as H0.r_2
                composerImpl.a0(1592450035)
                // items must be a non-null list here. A null value makes this cast throw.
                for (area in items as List<Area>) {
                    // Each area's column fills the width through d_2.e with 1.0f. It is made
                    // clickable through foundation a_2.l with ItemClickLambda(16, onItemClick,
                    // area), so the name and its divider share one click target per area.
                    val itemModifier = androidx.compose.foundation.a_2.l(
                        androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f),
                        false, null, ItemClickLambda(16, onItemClick, area), 7
                    )
                    composerImpl.a0(-483455358)
                    val columnPolicy = B_2.a(o0.o_2.c, T0.a_2.m, composerImpl)
                    composerImpl.a0(-1323940314)
                    val keyHash = composerImpl.P
                    val locals = composerImpl.p()
                    val nodeFactory = o1.k_2.b
                    val content = androidx.compose.ui.layout.a_2.i(itemModifier)
                    if (composerImpl.a !is H0.d_2) {
                        S_2.L()
                    }
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    g9.a_2.s(composerImpl, columnPolicy, o1.k_2.e)
                    g9.a_2.s(composerImpl, locals, o1.k_2.d)
                    val setKeyHash = o1.k_2.f
                    if (composerImpl.O || !E0_2.s(composerImpl.P(), keyHash)) {
                        H0.n_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    H0.n_2.B(composerImpl, content, composerImpl, 0, 2058660585)
                    val name = area.name
                    val semiBold = D_2.h
                    val fontSize = Y4_2.q(16)
                    val areaText = AppColors.areaText
                    val lineHeight = Y4_2.q(24)
                    // The name is inset 24 horizontally and 17 vertically. The divider below
                    // reuses 24 on both sides and is then given d_2.e with 1.0f.
                    val horizontalPadding = 24f
                    val verticalPadding = 17f
                    w4_2.o(
                        name,
                        androidx.compose.foundation.layout.a_2.x(
                            modifierCompanion, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding
                        ),
                        areaText, fontSize, null, semiBold, null, 0L, null, null, lineHeight, 0, false, 1, null, null,
                        composerImpl, 199680, 3078, 56272
                    )
                    M_2.e(
                        androidx.compose.foundation.layout.d_2.e(
                            androidx.compose.foundation.layout.a_2.y(
                                modifierCompanion, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10
                            ),
                            1.0f
                        ),
                        AppColors.areaDivider, 0.0f, 0.0f, composerImpl, 6, 12
                    )
                    H0.n_2.D(composerImpl, false, true, false, false)
                }
                composerImpl.t(false)
                // An element from d_2.g(modifierCompanion, 8f) follows the areas. It is added even
                // when items is empty.
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.g(modifierCompanion, 8f), composerImpl
                )
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val skippingComposer = composer as H0.r_2
                    if (skippingComposer.G()) {
                        skippingComposer.U()
                        return
                    }
                }
                val composerImpl = composer as H0.r_2
                composerImpl.a0(733328855)
                val boxPolicy = u_2.c(T0.a_2.a, false, composerImpl)
                composerImpl.a0(-1323940314)
                val keyHash = composerImpl.P
                val locals = composerImpl.p()
                val nodeFactory = o1.k_2.b
                val content = androidx.compose.ui.layout.a_2.i(modifierCompanion)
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
                g9.a_2.s(composerImpl, locals, o1.k_2.d)
                val setKeyHash = o1.k_2.f
                if (composerImpl.O || !E0_2.s(composerImpl.P(), keyHash)) {
                    H0.n_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                }
                H0.n_2.B(composerImpl, content, composerImpl, 0, 2058660585)
                // Placeholder while the list is not loaded, the rides once it is
                U4_2.e(
                    items == null, null, androidx.compose.animation.b_2.e(null, 3),
                    androidx.compose.animation.b_2.f(null, 3), null, RidesPlaceholder.content, composerImpl,
                    200064, 18
                )
                // The two visibility flags are exact opposites, so exactly one of placeholder and
                // rides is shown. The rides content is this class again with caseId 1, built with
                // the same items and onItemClick and passed to g7_2.n with -938232782. Its enter
                // value gets j0.f_2.u(0, 300, null, 5), where the placeholder passes null.
                U4_2.e(
                    items != null, null, androidx.compose.animation.b_2.e(j0.f_2.u(0, 300, null, 5), 2),
                    androidx.compose.animation.b_2.f(null, 3), null,
                    g7_2.n(composerImpl, -938232782, RideAndAreaContentLambda(items, onItemClick, 1)),
                    composerImpl, 200064, 18
                )
                H0.n_2.D(composerImpl, false, true, false, false)
                return
            }
        }
    }
}
