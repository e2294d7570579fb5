/*
 * Renders one of five Compose bodies, chosen by `kind`, whenever the lambda is invoked with a
 * composer and a `changed` bit set. Kinds 0, 1 and 2 cast their stored arguments and hand them to
 * other composables. Kinds 3 and the fallback branch build whole screens: a column holding a title
 * bar and then either a scrolling fleet list or a paged ride-history list. Values that must
 * survive recomposition are kept in composer slots read with `P()` and written with `l0`. They are
 * rebuilt only when the slot still holds the `empty` marker or a keyed input has changed.
 */
package app.flow6

import H0.T0_2
import H0.X0_2
import H0.l1_2
import H0.m1_2

import Pg.L1_2

import R6.E0_2
import R6.g7_2
import R6.w4_2

import S6.U4_2

import app.support.screen.u0_2

import k0.R0_2

import kotlin.jvm.internal.Lambda

import o0.F0_2

import tormevan.app.data.user.Fleet

import app.flow7.N1_2
import app.flow7.k1_2
import app.flow7.o1_2

/**
 * Holds six untyped captured values plus `kind`. Their meaning depends entirely on `kind`, so each
 * branch of `invoke` casts them back to its own types. Reordering the constructor arguments
 * without updating the matching branch will raise a ClassCastException.
 */
class MenuContentLambda(
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val arg4: Any?,
    @JvmField val arg5: Any?,
    // Selects which of the merged lambda bodies runs
    @JvmField val kind: Int
) : Lambda<Unit>(2), Function2<H0.m_2, Int, Unit> {

    /**
     * Packs the ride-history arguments for the fallback branch, with `kind` 4. `onItemClick` goes
     * into `arg2` and `pagingItems` into `arg3`, the reverse of the parameter order, and the else
     * branch reads them back in that swapped order.
     */
    constructor(localizer: Dg.a_2?, onBack: Nd.a_2?, pagingItems: be.i_2?, onItemClick: Function1<*, *>?, onRetry: Nd.a_2?, text: String?) :
        this(localizer, onBack, onItemClick, pagingItems, onRetry, text, 4)

    /**
     * Packs the fleet-screen arguments for `kind` 3. `onFleetClick` lands in `arg2`, `fleets` in
     * `arg3`, `selectedFleetId` in `arg4` and `onJoinWithCode` in `arg5`.
     */
    constructor(localizer: Dg.a_2?, onBack: Nd.a_2?, fleets: List<*>?, selectedFleetId: Int?, onJoinWithCode: Nd.a_2?, onFleetClick: Function1<*, *>?) :
        this(localizer, onBack, onFleetClick, fleets, selectedFleetId, onJoinWithCode, 3)

    /**
     * The five locals below are read once and shared by every branch. `empty` is the marker that
     * shows a composer slot has not yet been filled.
     */
    override fun invoke(composer: H0.m_2, changed: Int) {
        val topStart = T0.a_2.a
        val empty = H0.l_2.a
        val start = T0.a_2.m
        val zero = 0
        val modifier = T0.l_2.a
        when (kind) {
            0 -> {
                // The early exit is taken only when `changed` masked with 0xb equals 2 and `G()`
                // returns true; `U()` is then called and nothing is emitted. For example,
                // `changed` = 2 gives 2 and 11 = 2, so `G()` is consulted, while `changed` = 3
                // gives 3 and the body always runs. The same check opens every branch.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as H0.r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // Content shown for one target state of the transition
                val transformFactory = arg2 as Function1<Any?, Any?>
                val scope = arg3 as A_2?
                val composerImpl = composer as H0.r_2
                // The transform is built from `transformFactory(scope)` only on the first pass,
                // when the slot is still `empty`. Later passes reuse the stored object.
                composerImpl.a0(-492369756)
                var transformSlot = composerImpl.P()
                if (transformSlot === empty) {
                    transformSlot = transformFactory.invoke(scope) as O_2
                    composerImpl.l0(transformSlot)
                }
                composerImpl.t(false)
                val transform = transformSlot as O_2
                val transition = arg0 as u0_2
                val targetMatches: Boolean? = E0_2.s(transition.c().c(), arg1)
                // The exit slot is keyed on whether the transition's current value equals `arg1`.
                // When that match flips, it is recomputed: `e0_2.a` if they match, otherwise the
                // `.b` of a freshly built transform.
                composerImpl.a0(1157296644)
                val targetChanged = composerImpl.g(targetMatches)
                var exitSlot = composerImpl.P()
                if (targetChanged || exitSlot === empty) {
                    exitSlot = if (E0_2.s(transition.c().c(), arg1)) e0_2.a else (transformFactory.invoke(scope) as O_2).b
                    composerImpl.l0(exitSlot)
                }
                composerImpl.t(false)
                val exit = exitSlot as e0_2
                composerImpl.a0(-492369756)
                var childDataSlot = composerImpl.P()
                val targetState: X0_2 = transition.c
                // The child data object is created once per slot. Its flag is still overwritten on
                // every pass at the assignment below, so it tracks whether `arg1` is the current
                // target state.
                if (childDataSlot === empty) {
                    val isCurrent = E0_2.s(arg1, targetState.value)
                    val newChildData = v_2()
                    childDataSlot = newChildData
                    newChildData.a = isCurrent
                    composerImpl.l0(childDataSlot)
                }
                composerImpl.t(false)
                val childData = childDataSlot as v_2
                val sizeTransform = transform.a
                val layoutModifier = androidx.compose.ui.layout.a_2.g(modifier, h_2(0, transform))
                childData.a = E0_2.s(arg1, targetState.value)
                val contentModifier = layoutModifier.i(childData)
                val visible = i_2(0, arg1)
                composerImpl.a0(841088387)
                val exitChanged = composerImpl.g(exit)
                var disposeSlot = composerImpl.P()
                // The two-argument callback from `j_2` is rebuilt only when `exit` differs from
                // the value recorded last time, or when the slot is still empty.
                if (exitChanged || disposeSlot === empty) {
                    disposeSlot = j_2(0, exit)
                    composerImpl.l0(disposeSlot)
                }
                val shouldDispose = disposeSlot as Function2<Any?, Any?, Any?>
                composerImpl.t(false)
                // `contentKey` and `content` are not used directly. Together with `scope` and
                // `arg1`, they are captured into the `l_2` lambda that supplies the child content.
                val contentKey = arg4 as R0.u_2?
                val content = arg5 as Nd.g_2?
                U4_2.a(transition, visible, contentModifier, sizeTransform, exit, shouldDispose,
                    g7_2.n(composerImpl, -616195562, l_2(scope, arg1, contentKey, content, 0)), composerImpl, 12582912,
                    64)
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as H0.r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // Casts the captured values for `kind` 1. `arg3` must be an `o1_2`, because it is
                // cast again just below without a null check.
                val scope = arg0 as app.support.screen.X_2?
                val state = arg1 as H0.h0_2?
                val scrollState = arg2 as R0_2?
                val insets = arg3 as k1_2
                val baseModifier = arg4 as T0.o_2?
                val insetValues = insets as o1_2
                // The top and bottom values of the insets are each passed through `density.H`. The
                // first feeds the second parameter of `d_2.i`, and the second feeds `d_2.t`, and
                // both wrap `baseModifier`.
                val topValue = (insetValues.b as T0_2).f()
                val density = insetValues.a
                N1_2.a(scope, state, scrollState,
                    androidx.compose.foundation.layout.d_2.t(androidx.compose.foundation.layout.d_2.i(baseModifier, 0.0f,
                        density.H(topValue), 1), density.H((insetValues.c as T0_2).f())), arg5 as Nd.f_2?, composer, 48, 0)
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as H0.r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // `arg1` is a state whose value must be an `Ad.h_2` pair. Its `.a` and `.b` are
                // read separately and cast to the two types that `ch.c_2.b` expects.
                val pairState = arg1 as l1_2
                val first = (pairState.value as Ad.h_2).a as Yg.a_2?
                val second = (pairState.value as Ad.h_2).b as ch.a_2?
                val hState = arg2 as R5.h_2?
                val iState = arg3 as P3.I_2?
                val valueState = arg4 as l1_2?
                val holder = arg5 as H0.h0_2?
                val appState = arg0 as Qe.m_2
                // The remaining four states and `appState` are captured into `J_2` as the content
                // lambda. `appState.J` is then passed to a second call after the first one has
                // been emitted.
                ch.c_2.b(first, second, g7_2.n(composer, -2005903680, app.flow7.J_2(hState, iState, valueState, holder, appState)), composer, 384, 0)
                Yd.E_2.U(appState.J, composer, 8)
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as H0.r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // Fleet selection screen
                val localizer = arg0 as Dg.a_2?
                val onBack = arg1 as Nd.a_2?
                val fleets = arg3 as List<*>?
                val selectedFleetId = arg4 as Int?
                val onJoinWithCode = arg5 as Nd.a_2?
                val onFleetClick = arg2 as Function1<*, *>?
                val composerImpl = composer as H0.r_2
                // Opens the outer column. Each `a0` group opened from here on must be closed, in
                // reverse order, by the `t(...)` and `H0.n_2.D` calls at the end of this branch,
                // so adding or removing a layout level means editing both ends.
                composerImpl.a0(-483455358)
                val top = o0.o_2.c
                val columnPolicy = o0.B_2.a(top, start, composerImpl)
                composerImpl.a0(-1323940314)
                val hash = composerImpl.P
                val locals = composerImpl.p()
                val constructor = o1.k_2.b
                val skippable = androidx.compose.ui.layout.a_2.i(modifier)
                // When the composer's `a` is not an `H0.d_2`, `T7.S_2.L()` is called and a
                // NullPointerException is thrown before any node is emitted. The result is reused
                // for the nested box and list below.
                val hasApplier = composerImpl.a is H0.d_2
                if (!hasApplier) {
                    T7.S_2.L()
                    throw NullPointerException()
                }
                composerImpl.d0()
                // While `O` is true, `constructor` is passed to `o`; otherwise `o0()` is called.
                // In both cases the measure policy and locals are then written with `g9.a_2.s`.
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = o1.k_2.e
                g9.a_2.s(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = o1.k_2.d
                g9.a_2.s(composerImpl, locals, setLocals)
                val setCompositeKeyHash = o1.k_2.f
                // The composite key hash is written only when `O` is true or the slot value
                // differs from `hash`. An unchanged hash is not rewritten on later passes.
                if (composerImpl.O || !E0_2.s(composerImpl.P(), hash)) {
                    H0.n_2.y(hash, composerImpl, hash, setCompositeKeyHash)
                }
                H0.n_2.B(composerImpl, skippable, composerImpl, zero, 2058660585)
                // The title text comes from the localizer with key "menu.fleet", and `onBack` is
                // passed as the fourth argument.
                L1_2.b(null, Og.n_2.i(localizer, "menu.fleet", composerImpl), null, onBack, false, null, composerImpl, 0, 53)
                composerImpl.a0(-146691145)
                // The box and list are emitted only when both `fleets` and `selectedFleetId` are
                // non-null. If either is null, only the title bar appears, and the closing calls
                // after this block still balance the outer column.
                if (fleets != null && selectedFleetId != null) {
                    composerImpl.a0(733328855)
                    val boxPolicy = o0.u_2.c(topStart, false, composerImpl)
                    composerImpl.a0(-1323940314)
                    val boxHash = composerImpl.P
                    val boxLocals = composerImpl.p()
                    val boxSkippable = androidx.compose.ui.layout.a_2.i(modifier)
                    if (!hasApplier) {
                        T7.S_2.L()
                        throw NullPointerException()
                    }
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.o(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    g9.a_2.s(composerImpl, boxPolicy, setMeasurePolicy)
                    g9.a_2.s(composerImpl, boxLocals, setLocals)
                    if (composerImpl.O || !E0_2.s(composerImpl.P(), boxHash)) {
                        H0.n_2.y(boxHash, composerImpl, boxHash, setCompositeKeyHash)
                    }
                    H0.n_2.B(composerImpl, boxSkippable, composerImpl, zero, 2058660585)
                    // The scroll state created here is passed into the list modifier and, after
                    // the list closes, its `d()` result goes to `w4_2.K`.
                    val scrollState: R0_2 = androidx.compose.foundation.a_2.p(0, 1, composerImpl)
                    val listModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.a_2.r(androidx.compose.foundation.layout.d_2.c,
                        scrollState, false, 14))
                    composerImpl.a0(-483455358)
                    val listPolicy = o0.B_2.a(top, start, composerImpl)
                    composerImpl.a0(-1323940314)
                    val listHash = composerImpl.P
                    val listLocals = composerImpl.p()
                    val listSkippable = androidx.compose.ui.layout.a_2.i(listModifier)
                    if (!hasApplier) {
                        T7.S_2.L()
                        throw NullPointerException()
                    }
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.o(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    g9.a_2.s(composerImpl, listPolicy, setMeasurePolicy)
                    g9.a_2.s(composerImpl, listLocals, setLocals)
                    if (composerImpl.O || !E0_2.s(composerImpl.P(), listHash)) {
                        H0.n_2.y(listHash, composerImpl, listHash, setCompositeKeyHash)
                    }
                    H0.n_2.B(composerImpl, listSkippable, composerImpl, zero, 2058660585)
                    val columnScope = o0.D_2.a
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.g(modifier, 30f), composerImpl)
                    composerImpl.a0(1894499433)
                    // Emits one `w4_2.y` row per fleet, in list order, labelled with `fleet.name`.
                    // The click handler is `Db.f_2(17, onFleetClick, fleet)`, and the trailing
                    // content gets both the fleet and `selectedFleetId`. An empty list emits no
                    // rows but still shows the join button.
                    for (fleet in fleets as List<Fleet>) {
                        w4_2.y(fleet.name, 0L, Db.f_2(17, onFleetClick, fleet), false, false,
                            g7_2.n(composerImpl, 1936595207, ef.g_2(1, fleet, selectedFleetId)), null, null, 0L, null, 0L,
                            null, composerImpl, 196608, 0, 4058)
                    }
                    composerImpl.t(false)
                    // A spacer built from the column scope with factor 1.0 separates the rows from
                    // the join button, which is full width with 24 on its start, top and end.
                    androidx.compose.foundation.layout.a_2.d(j0.k_2.Y(columnScope, modifier, 1.0f), composerImpl)
                    val joinLabel = Og.n_2.i(localizer, "fleet.join.with.code", composerImpl)
                    val fullWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    val padding = 24f
                    w4_2.a(onJoinWithCode, androidx.compose.foundation.layout.a_2.x(fullWidth, padding, padding, padding, Mg.c_2.b), false, null,
                        null, null, null, null, false, joinLabel, 0.0f, false, false, null, null, 0L, null, null, false,
                        0L, 0, composerImpl, 0, 0, 0, 2096636)
                    // Closes the list column and then the box groups opened above, in reverse
                    // order of opening.
                    H0.n_2.D(composerImpl, false, true, false, false)
                    w4_2.K(scrollState.d(), composerImpl, 0)
                    composerImpl.t(false)
                    composerImpl.t(true)
                    composerImpl.t(false)
                    composerImpl.t(false)
                }
                // Closes the outer column and its `a0` group, whether or not the fleet block was
                // emitted.
                H0.n_2.D(composerImpl, false, false, true, false)
                composerImpl.t(false)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as H0.r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // Ride history screen
                val localizer = arg0 as Dg.a_2?
                val onBack = arg1 as Nd.a_2?
                val pagingItems = arg3 as be.i_2?
                val onItemClick = arg2 as Function1<*, *>?
                val onRetry = arg4 as Nd.a_2?
                val text = arg5 as String?
                val composerImpl = composer as H0.r_2
                composerImpl.a0(-483455358)
                val columnPolicy = o0.B_2.a(o0.o_2.c, start, composerImpl)
                composerImpl.a0(-1323940314)
                val hash = composerImpl.P
                val locals = composerImpl.p()
                val constructor = o1.k_2.b
                val skippable = androidx.compose.ui.layout.a_2.i(modifier)
                val hasApplier = composerImpl.a is H0.d_2
                if (!hasApplier) {
                    T7.S_2.L()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = o1.k_2.e
                g9.a_2.s(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = o1.k_2.d
                g9.a_2.s(composerImpl, locals, setLocals)
                val setCompositeKeyHash = o1.k_2.f
                if (composerImpl.O || !E0_2.s(composerImpl.P(), hash)) {
                    H0.n_2.y(hash, composerImpl, hash, setCompositeKeyHash)
                }
                H0.n_2.B(composerImpl, skippable, composerImpl, zero, 2058660585)
                // Title bar for the ride history, with key "menu.ride.history" and the same
                // `onBack` position as in the fleet screen.
                L1_2.b(null, Og.n_2.i(localizer, "menu.ride.history", composerImpl), null, onBack, false, null, composerImpl, 0, 53)
                val items = U3.i_2.a(pagingItems, composerImpl)
                composerImpl.a0(-523669945)
                val localDensity: m1_2 = p1.q0_2.e
                val density = composerImpl.m(localDensity) as I1.b_2
                composerImpl.a0(1596175702)
                val insets: F0_2 = o0.K_2.c(composerImpl)
                composerImpl.t(false)
                composerImpl.m(localDensity) as I1.b_2
                // The bottom inset is read from the window insets through `density.H`, and it
                // later adds bottom padding so the last list item can scroll clear of the inset.
                val bottomInset = density.H(insets.e.e().d)
                composerImpl.t(false)
                composerImpl.a0(1160006263)
                val listState: p0.I_2
                // An empty list gets a fresh state that is kept per item source
                if ((items.c.value as T3.I_2).g() == 0) {
                    // While the item count from `g()` is 0, the list state is a fresh `p0.I_2(0,
                    // 0)` kept in a slot keyed on `items`, so a new item source replaces it.
                    composerImpl.a0(1307133173)
                    composerImpl.a0(1307133828)
                    val itemsChanged = composerImpl.g(items)
                    var stateSlot = composerImpl.P()
                    if (itemsChanged || stateSlot === empty) {
                        stateSlot = p0.I_2(0, 0)
                        composerImpl.l0(stateSlot)
                    }
                    listState = stateSlot as p0.I_2
                    composerImpl.t(false)
                    composerImpl.t(false)
                } else {
                    composerImpl.a0(1307133971)
                    // With one or more items, the list state comes from `p0.L_2.a(0, composerImpl,
                    // 3)` instead.
                    listState = p0.L_2.a(0, composerImpl, 3)
                    composerImpl.t(false)
                }
                composerImpl.t(false)
                composerImpl.a0(733328855)
                val boxPolicy = o0.u_2.c(topStart, false, composerImpl)
                composerImpl.a0(-1323940314)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.p()
                val boxSkippable = androidx.compose.ui.layout.a_2.i(modifier)
                if (!hasApplier) {
                    T7.S_2.L()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.o0()
                }
                g9.a_2.s(composerImpl, boxPolicy, setMeasurePolicy)
                g9.a_2.s(composerImpl, boxLocals, setLocals)
                if (composerImpl.O || !E0_2.s(composerImpl.P(), boxHash)) {
                    H0.n_2.y(boxHash, composerImpl, boxHash, setCompositeKeyHash)
                }
                H0.n_2.B(composerImpl, boxSkippable, composerImpl, zero, 2058660585)
                val spacing = 8f
                // Content padding is 16 at the top and `bottomInset` + 8 at the bottom. For
                // example, a bottom inset of 24 gives 24 + 8 = 32.
                val contentPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 16f, 0.0f, bottomInset + spacing, 5)
                // The list itself gets a top offset of 8. Its item content comes from `d.d_2`,
                // which receives the paged items, click handler, localizer, retry callback and
                // `text`.
                p0.m_2.a(androidx.compose.foundation.layout.a_2.y(modifier, 0.0f, spacing, 0.0f, 0.0f, 13), listState, contentPadding, false,
                    null, null, null, false, d.d_2(items, onItemClick, localizer, onRetry, text), composerImpl, 6, 248)
                w4_2.K(listState.d(), composerImpl, 0)
                composerImpl.t(false)
                composerImpl.t(true)
                // Closes the box and then the outer column, balancing the groups opened at the
                // start of this branch.
                H0.n_2.D(composerImpl, false, false, false, true)
                composerImpl.t(false)
                composerImpl.t(false)
            }
        }
    }
}
