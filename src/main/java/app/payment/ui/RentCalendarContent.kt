/*
 * Defers a composable body until it is invoked with a composer, in one of two modes. Variant 1
 * builds the calendar sheet itself: a column holding a header row with an icon button and a title,
 * a calendar pager between two dividers, a row of pickup and return time fields, and a confirm
 * button. Variant 0 stores the sixteen arguments of another composable in the same named fields,
 * which then hold unrelated values, and replays them to C7.l_2.t.
 */
package app.payment.ui

import app.dispatch2.Translator
import app.navigation.typecast.Cast
import app.ui.theme.AppColors
import dimens.Dimensions
import icons.CalendarIcons
import kotlin.jvm.internal.Lambda
import localization.Translations
import unnamed.CalendarPagerContent

/**
 * Composable content of the rent calendar sheet; variant 0 forwards its
 * arguments to a payment form composable instead.
 */
class RentCalendarContent private constructor(
    val variant: Int,
    val dates: Any?,
    val translator: Any?,
    val onConfirm: Function0<*>?,
    val isLoading: Boolean,
    val onClose: Any?,
    val titleKey: Any?,
    val calendarContent: Any?,
    val items: List<*>?,
    val itemContent: Function2<*, *, *>?,
    val host: Any?,
    val rentalState: Any?,
    val pickupTime: Int,
    val timeMode: Int,
    val onPickup: Function1<*, *>?,
    val returnTime: Int,
    val onReturn: Function1<*, *>?
) : Lambda<Unit>(2), (H0.m_2?, Int) -> Unit {

    /**
     * Variant 1: each argument keeps the field of the same name, and the header, pager, time row
     * and button read from these fields.
     */
    constructor(
        dates: Ad.h_2<*, *>?,
        translator: Translator?,
        onConfirm: Function0<*>?,
        isLoading: Boolean,
        onClose: Function0<*>?,
        titleKey: String?,
        calendarContent: Ad.h_2<*, *>?,
        items: List<*>?,
        itemContent: Function2<*, *, *>?,
        host: Ad.h_2<*, *>?,
        rentalState: Ad.h_2<*, *>?,
        pickupTime: Int,
        timeMode: Int,
        onPickup: Function1<*, *>?,
        returnTime: Int,
        onReturn: Function1<*, *>?
    ) : this(
        1, dates, translator, onConfirm, isLoading, onClose, titleKey, calendarContent, items,
        itemContent, host, rentalState, pickupTime, timeMode, onPickup, returnTime, onReturn
    )

    /**
     * Variant 0 packs its arguments into mismatched fields. For example, types goes into dates,
     * enabled into isLoading, and the two changed values and defaults into pickupTime, timeMode
     * and returnTime. invoke undoes this mapping.
     */
    constructor(
        enabled: Boolean,
        elements: List<*>?,
        arguments: Xa.e_2?,
        types: List<*>?,
        selection: Ua.P_2?,
        config: La.i_2?,
        stateFlow: be.i_2<*>?,
        onSelected: Function1<*, *>?,
        content: Function2<*, *, *>?,
        formState: zb.a_2?,
        handler: Ab.l_2?,
        onChanged: Function1<*, *>?,
        onAction: Function0<*>?,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) : this(
        0, types, arguments, onAction, enabled, selection, config, stateFlow, elements,
        content, formState, handler, changed, changed1, onSelected, defaults, onChanged
    )

    override fun invoke(composer: H0.m_2?, changed: Int) {
        when (variant) {
            // The constructor's mapping is reversed here: isLoading is sent first as enabled.
            // pickupTime carries changed and is sent with its lowest bit set, timeMode carries
            // changed1 without that bit, and returnTime carries defaults. The changed argument of
            // invoke is not used in this branch.
            0 -> C7.l_2.t(
                isLoading, items, translator as Xa.e_2?, dates as List<*>?, onClose as Ua.P_2?,
                titleKey as La.i_2?, calendarContent as be.i_2<*>?, onPickup, itemContent,
                host as zb.a_2?, rentalState as Ab.l_2?, onReturn, onConfirm, composer,
                H0.s_2.q(pickupTime or 1), H0.s_2.q(timeMode), returnTime
            )

            else -> {
                // 0xb keeps bits 0, 1 and 3, so the early exit is considered only when those bits
                // equal exactly 2. For example, changed 6 (0110) gives 2, while changed 3 gives 3.
                // The exit is taken only if G() also returns true; U() is then called and nothing
                // below is emitted.
                if ((changed and 0xb) == 2) {
                    val skipping = composer as H0.r_2
                    if (skipping.G()) {
                        skipping.U()
                        return
                    }
                }
                // Every modifier below, for the column, rows, icon, title, pager and button, is
                // chained from this one base value.
                val base = T0.l_2.a
                val columnModifier = androidx.compose.foundation.layout.a_2.p(base)
                val selection = dates as Ad.h_2<*, *>?
                val texts = translator as Translator?
                val closeAction = onClose as Function0<*>?
                val bookingKey = titleKey as String?
                val calendar = calendarContent as Ad.h_2<*, *>?
                val hostValue = host as Ad.h_2<*, *>?
                val rental = rentalState as Ad.h_2<*, *>?
                val impl = composer as H0.r_2

                // Outer column: header row, calendar, time row and confirm button.
                impl.a0(-483455358)
                // This block, up to the z call, is repeated for the header row and the time row
                // with a different policy and modifier. Each of the three sections is later paired
                // with an H0.n_2.D call.
                val columnPolicy = o0.B_2.a(o0.o_2.c, T0.a_2.m, impl)
                impl.a0(-1323940314)
                val columnHash = impl.P
                val columnLocals = impl.p()
                val nodeFactory = o1.k_2.b
                val columnSkippable = androidx.compose.ui.layout.a_2.i(columnModifier)
                // hasApplier is computed once and reused by all three sections. When a is not an
                // H0.d_2, L is called and a NullPointerException follows.
                val hasApplier = impl.a is H0.d_2
                if (!hasApplier) {
                    T7.S_2.L()
                    throw NullPointerException()
                }
                impl.d0()
                // When O is true, the node factory is passed to o; otherwise o0 is called instead.
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.o0()
                }
                val setPolicy = o1.k_2.e
                g9.a_2.s(impl, columnPolicy, setPolicy)
                val setLocals = o1.k_2.d
                g9.a_2.s(impl, columnLocals, setLocals)
                val setHash = o1.k_2.f
                // The hash read before the section is written through setHash only when O is true
                // or when P() no longer returns that hash.
                if (impl.O || impl.P() != columnHash) {
                    H0.n_2.y(columnHash, impl, columnHash, setHash)
                }
                H0.n_2.z(0, columnSkippable, H0.K0_2(impl), impl, 2058660585)

                // Header row with the icon button and the title.
                val headerModifier = androidx.compose.foundation.layout.d_2.g(base, 62)
                val centerVertically = T0.a_2.k
                impl.a0(693286680)
                val arrangement = o0.o_2.a
                val headerPolicy = o0.t0_2.a(arrangement, centerVertically, impl)
                impl.a0(-1323940314)
                val headerHash = impl.P
                val headerLocals = impl.p()
                val headerSkippable = androidx.compose.ui.layout.a_2.i(headerModifier)
                if (!hasApplier) {
                    T7.S_2.L()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.o0()
                }
                g9.a_2.s(impl, headerPolicy, setPolicy)
                g9.a_2.s(impl, headerLocals, setLocals)
                if (impl.O || impl.P() != headerHash) {
                    H0.n_2.y(headerHash, impl, headerHash, setHash)
                }
                H0.n_2.z(0, headerSkippable, H0.K0_2(impl), impl, 2058660585)
                val iconStart = 7f
                // iconStart (7) is passed both to this icon button's modifier and to the title's
                // modifier.
                app.flow7.B1_2.a(
                    closeAction, androidx.compose.foundation.layout.a_2.y(base, iconStart, 0f, 0f, 0f, 14), false, null,
                    CalendarIcons.headerIcon, impl, 24624, 12
                )
                // The title string is recomputed only when g reports a change of bookingKey or
                // when P() returns H0.l_2.a. The new string is then stored with l0; otherwise the
                // stored string is reused.
                impl.a0(1470347763)
                val keyChanged = impl.g(bookingKey)
                var title = impl.P()
                if (keyChanged || title == H0.l_2.a) {
                    // A non-null bookingKey selects rent.extend.booking.title, and a null one
                    // selects rent.calendar.title. texts is asserted non-null, so a null
                    // translator throws here on recomputation.
                    title = texts!!.translate(if (bookingKey != null) "rent.extend.booking.title" else "rent.calendar.title")
                    impl.l0(title)
                }
                val titleText = title as String?
                impl.t(false)
                val titleStyle = (impl.m(app.flow7.H4_2.b) as app.flow7.G4_2).e
                val titleWeight = A1.D_2.i
                val titleSize = T6.Y4_2.q(20)
                val titleColor = AppColors.textPrimary
                val titleLineHeight = T6.Y4_2.q(26)
                val titlePadding = 8f
                app.flow7.E4_2.b(
                    titleText, androidx.compose.foundation.layout.a_2.y(base, iconStart, titlePadding, 0f, titlePadding, 4),
                    titleColor, titleSize, null, titleWeight, null, 0L, null, G1.i_2(3), titleLineHeight, 0, false, 1, 0,
                    null, titleStyle, impl, 199680, 3078, 55760
                )
                H0.n_2.D(impl, false, true, false, false)

                val dividerColor = AppColors.divider
                R6.y5_2.b(0f, 0, 3, dividerColor, impl, null)
                val calendarModifier = androidx.compose.foundation.layout.d_2.s(base, 0f, 0f, 0f, 380f, 7)
                // The pager content captures the calendar, items, item composable, selected dates,
                // host and rental values. It is wrapped with key 1383582232 and then passed with
                // calendarModifier to a_2.a.
                val pagerContent = CalendarPagerContent(calendar, items, itemContent, selection, hostValue, rental)
                androidx.compose.foundation.layout.a_2.a(
                    calendarModifier, null, false, R6.g7_2.n(impl, 1383582232, pagerContent), impl, 3078, 6
                )
                R6.y5_2.b(0f, 0, 3, dividerColor, impl, null)

                // Time row, hidden until dates are selected.
                val timeInset = 9f
                // Only the second argument depends on the selection: it is 0f while dates is null
                // and 1f once dates is set. The row and its fields are composed in both cases.
                val timeRowModifier = androidx.compose.ui.draw.a_2.a(
                    androidx.compose.foundation.layout.a_2.y(base, timeInset, 11f, timeInset, 0f, 8),
                    if (selection == null) 0f else 1f
                )
                impl.a0(693286680)
                val timeRowPolicy = o0.t0_2.a(arrangement, T0.a_2.j, impl)
                impl.a0(-1323940314)
                val timeRowHash = impl.P
                val timeRowLocals = impl.p()
                val timeRowSkippable = androidx.compose.ui.layout.a_2.i(timeRowModifier)
                if (!hasApplier) {
                    T7.S_2.L()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.o0()
                }
                g9.a_2.s(impl, timeRowPolicy, setPolicy)
                g9.a_2.s(impl, timeRowLocals, setLocals)
                if (impl.O || impl.P() != timeRowHash) {
                    H0.n_2.y(timeRowHash, impl, timeRowHash, setHash)
                }
                H0.n_2.z(0, timeRowSkippable, H0.K0_2(impl), impl, 2058660585)
                val rowScope = o0.v0_2.a
                impl.a0(1470351313)
                // Extending a booking keeps its pickup time, so only the return time is shown.
                if (bookingKey == null) {
                    val pickupLabel = Translations.text(texts, "rent.calendar.pickup", impl)
                    Cast.timeField(rowScope, pickupLabel, pickupTime, timeMode, onPickup, impl, 6)
                }
                // This t(false) pairs with a0(1470351313) and runs whether or not the pickup field
                // was emitted.
                impl.t(false)
                val returnLabel = Translations.text(texts, "rent.calendar.return", impl)
                // The return field is always emitted; it reads returnTime and onReturn and shares
                // timeMode with the pickup field.
                Cast.timeField(rowScope, returnLabel, returnTime, timeMode, onReturn, impl, 6)
                H0.n_2.D(impl, false, true, false, false)

                val buttonTop = 20f
                // buttonTop (20) is passed both to this divider's modifier and to the confirm
                // button's modifier.
                R6.y5_2.b(
                    0f, 6, 2, dividerColor, impl,
                    androidx.compose.foundation.layout.a_2.y(base, 0f, buttonTop, 0f, 0f, 13)
                )
                val confirmLabel = Translations.text(texts, "rent.calendar.confirm", impl)
                val fullWidth = androidx.compose.foundation.layout.d_2.e(base, 1f)
                val bottomInset = Dimensions.bottomInset
                val buttonSide = 24f
                val buttonModifier = androidx.compose.foundation.layout.a_2.x(fullWidth, buttonSide, buttonTop, buttonSide, bottomInset)
                // Apart from the modifier, the only values from the caller or the translator that
                // reach the button are onConfirm, confirmLabel and isLoading; the remaining
                // arguments are constants.
                R6.w4_2.a(
                    onConfirm, buttonModifier, false, null, null, null, null, null, false, confirmLabel, 0f, false,
                    isLoading, null, null, 0L, null, null, false, 0L, 0, impl, 0, 0, 0, 2092540
                )
                // This H0.n_2.D call pairs with the outer column section opened at the top of the
                // branch, and it ends the sheet.
                H0.n_2.D(impl, false, true, false, false)
            }
        }
    }
}
