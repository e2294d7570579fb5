/*
 * Holds up to five captured values and a `kind` so that several composable bodies can share one
 * lambda class. Most kinds only cast the values and forward them to another composable. Kind 4
 * builds the rent sheet in place. It lays out a title, a divider, location and date selection
 * fields, a notice line and an action button inside nested layout blocks. Each block repeats the
 * same sequence of composer calls. The secondary constructors put their named arguments into
 * specific slots and fix `kind`, so a constructor and its `invoke` branch must agree on which slot
 * holds which value.
 */
package unnamed

import app.ui.theme.AppColors
import components.Buttons
import components.ComposeHelpers
import components.ZoneInfoViews
import dimens.Dimens
import kotlin.jvm.internal.D_2
import kotlin.jvm.internal.Lambda
import localization.Strings
import palette.Palette
import palette.PaletteLocals
import rent.RentSheetState
import tormevan.app.ui.screens.zoneinfo.ZoneInfoArgs
import tormevan.rider.data.loyalty.ActiveLevel
import tormevan.rider.data.payment.CorporateAccountsResponse
import tormevan.rider.data.subscription.Subscription
import text.LocalizedText
import ui.Composables

/**
 * Composable content lambdas sharing one class; [kind] selects which body runs
 * and the captured values are kept in [first] to [fifth].
 */
class RentSheetLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val changed: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<H0.m_2, Int, Unit> {

    /**
     * Produces kind 4. `strings` goes to `first`, `state` to `second`, `onLocationSelect` to
     * `third`, `onShowCars` to `fourth` and `onDateClick` to `fifth`. That order is the one the
     * kind 4 branch reads back. Here `changed` is the first parameter rather than the last.
     */
    constructor(
        changed: Int,
        strings: Strings,
        state: RentSheetState,
        onShowCars: Function0<Unit>,
        onLocationSelect: Function1<*, *>,
        onDateClick: Function0<Unit>,
    ) : this(strings, state, onLocationSelect, onShowCars, onDateClick, changed, 4)

    /**
     * Produces kind 3. The response goes into `fourth` and `onSelect` into `third`, and the kind 3
     * branch reads them from those slots.
     */
    constructor(
        strings: Strings,
        onClose: Function0<Unit>,
        response: CorporateAccountsResponse,
        onSelect: Function1<*, *>,
        onAction: Function0<Unit>,
        changed: Int,
    ) : this(strings, onClose, onSelect, response, onAction, changed, 3)

    /**
     * Produces kind 5. The title goes into `fifth` and `selectedIndex` into `fourth`, so the kind
     * 5 branch passes `fifth` as the second argument.
     */
    constructor(
        onClose: Function0<Unit>,
        title: String,
        options: List<*>,
        onSelect: Function1<*, *>,
        selectedIndex: Int?,
        changed: Int,
    ) : this(onClose, options, onSelect, selectedIndex, title, changed, 5)

    /**
     * Produces kind 6. The column scope goes into `fourth` and the subscription into `fifth`, and
     * the kind 6 branch puts the scope back first.
     */
    constructor(
        columnScope: o0.C_2,
        strings: Strings,
        plans: List<*>,
        subscription: Subscription,
        onSelect: Function1<*, *>,
        changed: Int,
    ) : this(strings, plans, onSelect, columnScope, subscription, changed, 6)

    /**
     * Kinds 0 through 6 have their own branch. Any other value renders zone info, which expects
     * strings in `first` and in `fifth`.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: H0.m_2, flags: Int) {
        when (kind) {
            // `1 or changed` sets the same bit as `changed or 1` in the other branches, so the
            // result is the same.
            0 -> LoyaltyViews.levels(
                first as Strings, second as List<*>, third as Function1<Any?, Unit>, fourth as Int?,
                fifth as ActiveLevel, composer, H0.s_2.q(1 or changed)
            )
            // All four remaining values are forwarded uncast. As in ComposableDispatch kind 6, `or
            // 1` is applied after H0.s_2.q.
            1 -> (first as P0.b_2).e(second, third, fourth, fifth, composer, H0.s_2.q(changed) or 1)
            2 -> D_2.c(
                first as Strings, second as String, third as Function1<Any?, Unit>, fourth as Function0<Unit>,
                fifth as Function0<Unit>, composer, H0.s_2.q(1 or changed)
            )
            3 -> Composables.corporateAccounts(
                first as Strings, second as Function0<Unit>, fourth as CorporateAccountsResponse,
                third as Function1<Any?, Unit>, fifth as Function0<Unit>, composer, H0.s_2.q(1 or changed)
            )
            // Kind 4 is the only branch that reads `flags` and builds its content directly instead
            // of calling another composable.
            4 -> {
                // Example: flags = 2 passes the mask, and if composerImpl.G() is true the branch
                // calls U() and returns without emitting anything. Flags = 3 gives 3 after the
                // mask, so it skips this check and draws.
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as H0.r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // This second cast repeats the one inside the check, because that one is only in
                // scope when the mask matches.
                val composerImpl = composer as H0.r_2
                composerImpl.a0(138614223)
                val modifier = T0.l_2.a
                // For this kind, `changed` carries the bottom inset in pixels
                val sheetModifier = if (changed == 0) androidx.compose.foundation.layout.a_2.p(modifier)
                else androidx.compose.foundation.layout.a_2.y(
                    modifier, 0f, 0f, 0f,
                    (composerImpl.m(p1.q0_2.e) as I1.b_2).H(changed), 7
                )
                composerImpl.t(false)
                val strings = first as Strings
                val state = second as RentSheetState
                val onShowCars = fourth as Function0<Unit>
                val onLocationSelect = third as Function1<Any?, Unit>
                val onDateClick = fifth as Function0<Unit>
                composerImpl.a0(-483455358)
                val verticalArrangement = o0.o_2.c
                val horizontalAlignment = T0.a_2.m
                // The vertical arrangement and alignment chosen here are reused for the fields
                // block and both date columns, so one change here moves all four.
                val sheetPolicy = o0.B_2.a(verticalArrangement, horizontalAlignment, composerImpl)
                composerImpl.a0(-1323940314)
                val sheetKeyHash = composerImpl.P
                val sheetLocalMap = composerImpl.p()
                val nodeFactory = o1.k_2.b
                val sheetContent = androidx.compose.ui.layout.a_2.i(sheetModifier)
                // Computed once and checked before each of the five blocks this branch opens.
                // T7.S_2.L() runs whenever the applier is not an H0.d_2.
                val hasApplier = composerImpl.a is H0.d_2
                if (!hasApplier) {
                    T7.S_2.L()
                }
                // Each block follows the same order: start the node, either create it with
                // `nodeFactory` or take the o0() path depending on `composerImpl.O`, set the
                // measure policy and the local map, then set the key hash, then place the content.
                // Every block below repeats this order.
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = o1.k_2.e
                g9.a_2.s(composerImpl, sheetPolicy, setMeasurePolicy)
                val setLocalMap = o1.k_2.d
                g9.a_2.s(composerImpl, sheetLocalMap, setLocalMap)
                val setKeyHash = o1.k_2.f
                if (composerImpl.O || !ComposeHelpers.areEqual(composerImpl.P(), sheetKeyHash)) {
                    H0.n_2.y(sheetKeyHash, composerImpl, sheetKeyHash, setKeyHash)
                }
                H0.n_2.z(0, sheetContent, H0.K0_2(composerImpl), composerImpl, 2058660585)
                // The title uses size 20 with line height 26 and the same 24/18 padding on each
                // side pair.
                val title = LocalizedText.translate(strings, "rent.sheet.title", composerImpl)
                val titleWeight = A1.D_2.i
                val titleSize = T6.Y4_2.q(20)
                val titleColor = AppColors.title
                val titleLineHeight = T6.Y4_2.q(26)
                // `horizontalPadding` is reused for the title, the side padding of the fields
                // block, the gap between the two date columns and the button sides. Changing it
                // widens all four together.
                val verticalPadding = 18f
                val horizontalPadding = 24f
                app.flow7.E4_2.b(
                    title,
                    androidx.compose.foundation.layout.a_2.x(
                        modifier, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding
                    ),
                    titleColor, titleSize, null, titleWeight, null, 0L,
                    null, null, titleLineHeight, 0, false, 0, 0, null, null, composerImpl, 199680, 6, 130000
                )
                // The divider is drawn at the sheet level, between the title and the padded fields
                // block.
                S6.M_2.e(
                    androidx.compose.foundation.layout.d_2.e(modifier, 1f), AppColors.divider, 0f, 0f,
                    composerImpl, 6, 12
                )
                // Only the left and right padding are set. Top and bottom stay 0.
                val fieldsModifier = androidx.compose.foundation.layout.a_2.y(
                    modifier, horizontalPadding, 0f, horizontalPadding, 0f, 10
                )
                composerImpl.a0(-483455358)
                val fieldsPolicy = o0.B_2.a(verticalArrangement, horizontalAlignment, composerImpl)
                composerImpl.a0(-1323940314)
                val fieldsKeyHash = composerImpl.P
                val fieldsLocalMap = composerImpl.p()
                val fieldsContent = androidx.compose.ui.layout.a_2.i(fieldsModifier)
                if (!hasApplier) {
                    T7.S_2.L()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                g9.a_2.s(composerImpl, fieldsPolicy, setMeasurePolicy)
                g9.a_2.s(composerImpl, fieldsLocalMap, setLocalMap)
                if (composerImpl.O || !ComposeHelpers.areEqual(composerImpl.P(), fieldsKeyHash)) {
                    H0.n_2.y(fieldsKeyHash, composerImpl, fieldsKeyHash, setKeyHash)
                }
                H0.n_2.z(0, fieldsContent, H0.K0_2(composerImpl), composerImpl, 2058660585)
                val pickupLabel = LocalizedText.translate(strings, "rent.sheet.pickup.location", composerImpl)
                val pickupLocation = state.pickupLocation
                composerImpl.a0(-1202952843)
                // A new click callback is built from `onLocationSelect` only when composerImpl.g
                // reports it changed or the slot from P() is still the `empty` sentinel. Otherwise
                // the stored callback is reused across recompositions.
                val pickupChanged = composerImpl.g(onLocationSelect)
                val pickupRemembered = composerImpl.P()
                val empty = H0.l_2.a
                // The pickup field builds its callback with 18 and the return field uses 19. Both
                // wrap the same `onLocationSelect`.
                val onPickupClick = (
                    if (pickupChanged || pickupRemembered === empty) H0.n_2.w(onLocationSelect, 18, composerImpl)
                    else pickupRemembered
                ) as Function0<Unit>
                composerImpl.t(false)
                Composables.selectionField(0, composerImpl, pickupLabel, pickupLocation, onPickupClick)
                // The same 5f is the spacer height between the two location fields and the top
                // padding of the date row.
                val spacing = 5f
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.g(modifier, spacing), composerImpl
                )
                val returnLabel = LocalizedText.translate(strings, "rent.sheet.return.location", composerImpl)
                composerImpl.a0(-1202952482)
                val returnChanged = composerImpl.g(onLocationSelect)
                val returnRemembered = composerImpl.P()
                val onReturnClick = (
                    if (returnChanged || returnRemembered === empty) H0.n_2.w(onLocationSelect, 19, composerImpl)
                    else returnRemembered
                ) as Function0<Unit>
                composerImpl.t(false)
                // The return field reads `state.returnLocation` straight from the state, where the
                // pickup field first copies its value into a local.
                Composables.selectionField(0, composerImpl, returnLabel, state.returnLocation, onReturnClick)
                val datesModifier = androidx.compose.foundation.layout.a_2.y(modifier, 0f, spacing, 0f, 0f, 13)
                composerImpl.a0(693286680)
                // The row is built with o0.t0_2.a and o0.o_2.a, unlike the column blocks. It holds
                // the two date columns side by side.
                val datesPolicy = o0.t0_2.a(o0.o_2.a, T0.a_2.j, composerImpl)
                composerImpl.a0(-1323940314)
                val datesKeyHash = composerImpl.P
                val datesLocalMap = composerImpl.p()
                val datesContent = androidx.compose.ui.layout.a_2.i(datesModifier)
                if (!hasApplier) {
                    T7.S_2.L()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                g9.a_2.s(composerImpl, datesPolicy, setMeasurePolicy)
                g9.a_2.s(composerImpl, datesLocalMap, setLocalMap)
                if (composerImpl.O || !ComposeHelpers.areEqual(composerImpl.P(), datesKeyHash)) {
                    H0.n_2.y(datesKeyHash, composerImpl, datesKeyHash, setKeyHash)
                }
                H0.n_2.z(0, datesContent, H0.K0_2(composerImpl), composerImpl, 2058660585)
                val rowScope = o0.v0_2.a
                // Both date columns get the same `rowScope.a(modifier, 1f, true)` call, so they
                // are built with identical arguments.
                val pickupDateModifier = rowScope.a(modifier, 1f, true)
                composerImpl.a0(-483455358)
                val pickupDatePolicy = o0.B_2.a(verticalArrangement, horizontalAlignment, composerImpl)
                composerImpl.a0(-1323940314)
                val pickupDateKeyHash = composerImpl.P
                val pickupDateLocalMap = composerImpl.p()
                val pickupDateContent = androidx.compose.ui.layout.a_2.i(pickupDateModifier)
                if (!hasApplier) {
                    T7.S_2.L()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                g9.a_2.s(composerImpl, pickupDatePolicy, setMeasurePolicy)
                g9.a_2.s(composerImpl, pickupDateLocalMap, setLocalMap)
                if (composerImpl.O || !ComposeHelpers.areEqual(composerImpl.P(), pickupDateKeyHash)) {
                    H0.n_2.y(pickupDateKeyHash, composerImpl, pickupDateKeyHash, setKeyHash)
                }
                H0.n_2.z(0, pickupDateContent, H0.K0_2(composerImpl), composerImpl, 2058660585)
                // The pickup and return date fields both call the same `onDateClick`. The handler
                // cannot tell from the callback which field was tapped.
                Composables.selectionField(
                    0, composerImpl, LocalizedText.translate(strings, "rent.sheet.pickup.date", composerImpl),
                    state.pickupDate, onDateClick
                )
                // Five blocks are opened: the sheet, the fields, the row and the two date columns.
                // There are five H0.n_2.D calls in reverse order. Adding or removing a block means
                // adding or removing one of these calls at the matching point.
                H0.n_2.D(composerImpl, false, true, false, false)
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.t(modifier, horizontalPadding), composerImpl
                )
                val returnDateModifier = rowScope.a(modifier, 1f, true)
                composerImpl.a0(-483455358)
                val returnDatePolicy = o0.B_2.a(verticalArrangement, horizontalAlignment, composerImpl)
                composerImpl.a0(-1323940314)
                val returnDateKeyHash = composerImpl.P
                val returnDateLocalMap = composerImpl.p()
                val returnDateContent = androidx.compose.ui.layout.a_2.i(returnDateModifier)
                if (!hasApplier) {
                    T7.S_2.L()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                g9.a_2.s(composerImpl, returnDatePolicy, setMeasurePolicy)
                g9.a_2.s(composerImpl, returnDateLocalMap, setLocalMap)
                if (composerImpl.O || !ComposeHelpers.areEqual(composerImpl.P(), returnDateKeyHash)) {
                    H0.n_2.y(returnDateKeyHash, composerImpl, returnDateKeyHash, setKeyHash)
                }
                H0.n_2.z(0, returnDateContent, H0.K0_2(composerImpl), composerImpl, 2058660585)
                Composables.selectionField(
                    0, composerImpl, LocalizedText.translate(strings, "rent.sheet.return.date", composerImpl),
                    state.returnDate, onDateClick
                )
                H0.n_2.D(composerImpl, false, true, false, false)
                // This is the second D call in a row. It follows the return date column and comes
                // before the notice, which is placed in the fields block, not in the row.
                H0.n_2.D(composerImpl, false, true, false, false)
                // The notice takes its base style from the app.flow7.H4_2.b local and then uses
                // size 14, line height 19 and 7f top padding.
                val noticeStyle = (composerImpl.m(app.flow7.H4_2.b) as app.flow7.G4_2).e
                val noticeWeight = A1.D_2.e
                val noticeSize = T6.Y4_2.q(14)
                val noticeColor = AppColors.secondaryText
                val noticeLineHeight = T6.Y4_2.q(19)
                val noticeModifier = androidx.compose.foundation.layout.a_2.y(modifier, 0f, 7f, 0f, 0f, 13)
                app.flow7.E4_2.b(
                    state.notice, noticeModifier, noticeColor, noticeSize, null, noticeWeight, null, 0L, null, null,
                    noticeLineHeight, 0, false, 0, 0, null, noticeStyle, composerImpl, 199728, 6, 64464
                )
                H0.n_2.D(composerImpl, false, true, false, false)
                // The button fills the width, with 24 on each side, 29 on top and
                // Dimens.bottomPadding at the bottom.
                val showCarsText = LocalizedText.translate(strings, "rent.sheet.show.available.cars", composerImpl)
                val buttonModifier = androidx.compose.foundation.layout.a_2.x(
                    androidx.compose.foundation.layout.d_2.e(modifier, 1f),
                    horizontalPadding, 29f, horizontalPadding, Dimens.bottomPadding
                )
                // Example: status 3 gives enabled = true and loading = true. Status 1 gives
                // disabled and not loading. Any other value, such as 0 or 2, gives enabled and not
                // loading.
                val status = state.status
                val enabled = status != 1
                val loading = status == 3
                composerImpl.a0(573600962)
                // The palette is read twice, each time between a0(573600962) and t(false). The
                // button colours come from `primary` with AppColors.disabledButton, and the text
                // colour comes from `onPrimary`.
                val localPalette = PaletteLocals.LocalPalette
                val buttonPalette = composerImpl.m(localPalette) as Palette
                composerImpl.t(false)
                val buttonColors = z0.b0_2.a(
                    (buttonPalette.primary.value as Z0.r_2).a, 0L, AppColors.disabledButton, 0L, composerImpl, 0, 10
                )
                composerImpl.a0(573600962)
                val textPalette = composerImpl.m(localPalette) as Palette
                composerImpl.t(false)
                val textColor = (textPalette.onPrimary.value as Z0.r_2).a
                // `onShowCars` is the click action. `enabled` and `loading` come from the status
                // check above, and the label is the translated show-cars text.
                Buttons.primaryButton(
                    onShowCars, buttonModifier, enabled, null, null, null, buttonColors, null, false, showCarsText,
                    50, false, loading, Z0.r_2(textColor), null,
                    0L, null, null, false, 0L, 0, composerImpl, 0, 6, 0, 2083256
                )
                H0.n_2.D(composerImpl, false, true, false, false)
            }
            5 -> Composables.optionPicker(
                first as Function0<Unit>, fifth as String, second as List<*>, third as Function1<Any?, Unit>,
                fourth as Int?, composer, H0.s_2.q(changed or 1)
            )
            6 -> Composables.subscriptionOptions(
                fourth as o0.C_2, first as Strings, second as List<*>, fifth as Subscription,
                third as Function1<Any?, Unit>, composer, H0.s_2.q(changed or 1)
            )
            else -> ZoneInfoViews.zoneInfo(
                first as Strings, second as ZoneInfoArgs, third as String, fourth as Function0<Unit>,
                fifth as String, composer, H0.s_2.q(changed or 1)
            )
        }
    }
}
