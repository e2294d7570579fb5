/*
 * Builds Compose UI for the rental flow in one of two shapes, fixed by whichever secondary
 * constructor ran. The rental constructor stores caseIndex 0 and fills the five untyped slots with
 * the rental details, a selection callback, two H0.f0_2 states and the action. The payment
 * constructor stores 1 and fills them with two strings and three callbacks. invoke dispatches on
 * caseIndex, and each branch casts the slots back to the types its constructor stored. Both
 * branches open a layout node by hand and remember their callbacks, so a callback is rebuilt only
 * when its inputs change.
 */
package app.rental

import actioncallbacks.ActionCallbackFactory
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import appbar.AppTopBars
import localization.Localizer
import payment.PaymentPageHandler
import rentals.RentalDetails
import statecallbacks.StateCallbackFactory
import theme.ThemeLocals
import translations.Translations
import ui.Buttons
import ui.RentalComponents
import ui.Theme

/**
 * Composable content lambda. caseIndex 0 draws the rental action bar, any other value the payment view.
 * The untyped fields hold different values depending on caseIndex.
 */
class PaymentScreenLambda private constructor(
    private val caseIndex: Int,
    private val translations: Translations,
    private val onClose: () -> Unit,
    private val onPayClick: () -> Unit,
    private val onCancelClick: () -> Unit,
    private val onConfirmClick: () -> Unit,
    private val text: Any?,
    private val subtitle: Any?,
    private val onDismiss: Any?,
    private val onSelect: Any?,
    private val onRetry: Any?
) : (Composer, Int) -> Unit {

    /**
     * Payment-view constructor: text and subtitle take the first two untyped slots, and the
     * dismiss, select and retry callbacks take the last three.
     */
    constructor(
        translations: Translations,
        onClose: () -> Unit,
        text: String,
        subtitle: String,
        onPayClick: () -> Unit,
        onCancelClick: () -> Unit,
        onConfirmClick: () -> Unit,
        onDismiss: () -> Unit,
        onSelect: () -> Unit,
        onRetry: () -> Unit
    ) : this(1, translations, onClose, onPayClick, onCancelClick, onConfirmClick, text, subtitle, onDismiss, onSelect, onRetry)

    /**
     * Rental-bar constructor: rentalState goes into text, onRentalSelect into subtitle, infoState
     * into onDismiss, barState into onSelect and action into onRetry, so the slot names do not
     * match their contents in this case.
     */
    constructor(
        rentalState: RentalDetails?,
        translations: Translations,
        onRentalSelect: (RentalDetails) -> Unit,
        infoState: H0.f0_2,
        barState: H0.f0_2,
        action: RentalAction,
        onClose: () -> Unit,
        onPayClick: () -> Unit,
        onCancelClick: () -> Unit,
        onConfirmClick: () -> Unit
    ) : this(0, translations, onClose, onPayClick, onCancelClick, onConfirmClick, rentalState, onRentalSelect, infoState, barState, action)

    override fun invoke(composer: Composer, changed: Int) {
        // The private constructor is reached only through the two constructors above, so caseIndex
        // is always 0 or 1 here.
        when (caseIndex) {
            0 -> invokeCase0(composer, changed)
            else -> invokeCase1(composer, changed)
        }
    }

    private fun invokeCase0(composer: Composer, changed: Int) {
        // Skips only when the masked bits (0, 1 and 3) equal exactly 2 and the composer allows
        // skipping; for example changed = 6 masks to 2 and may skip, while changed = 3 masks to 3
        // and always recomposes.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Composer.Empty marks a slot that holds no remembered value yet, and every
        // rememberedValue read below is compared against it.
        val empty = Composer.Empty
        val modifier = Modifier
        // The outer group wraps the optional info card, so the slot table stays aligned whether or
        // not rentalState is null.
        composer.startReplaceableGroup(1971137731)
        val rentalState = text as RentalDetails?
        if (rentalState != null) {
            composer.startReplaceableGroup(1971137914)
            val onRentalSelect = subtitle as (RentalDetails) -> Unit
            val callbackChanged = composer.changed(onRentalSelect) or composer.changed(rentalState)
            var selectCallback = composer.rememberedValue()
            // The click callback is rebuilt on first composition or when either the selection
            // callback or the rental changes; otherwise the remembered instance is reused, so
            // RentalInfo receives a stable lambda.
            if (callbackChanged || selectCallback === empty) {
                selectCallback = RentalCallbackLambda(onRentalSelect, rentalState, 0)
                composer.updateRememberedValue(selectCallback)
            }
            val onRentalClick = selectCallback as () -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1971137987)
            val infoState = onDismiss as H0.f0_2
            val rememberedInfoCallback = composer.rememberedValue()
            // A value already in the slot is used as is; StateCallbackFactory.remembered is called
            // only while the slot is still empty.
            val onInfoMeasured = (if (rememberedInfoCallback === empty) StateCallbackFactory.remembered(infoState, 6, composer) else rememberedInfoCallback) as Function1<*, *>
            composer.endReplaceableGroup()
            RentalComponents.RentalInfo(translations, rentalState, onRentalClick, onInfoMeasured, composer, 3080)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(1971138131)
        // The bar callback is set up outside the rentalState check, so it exists whether or not
        // the info card is drawn.
        val barState = onSelect as H0.f0_2
        val rememberedBarCallback = composer.rememberedValue()
        val onBarPositioned = (if (rememberedBarCallback === empty) StateCallbackFactory.remembered(barState, 7, composer) else rememberedBarCallback) as Function1<*, *>
        composer.endReplaceableGroup()
        // The row modifier always starts from onBarPositioned through layout.a_2.k. layout.a_2.A
        // is chained on only when rentalState is null; with a rental present, the chained plain
        // Modifier adds nothing.
        val barModifier = androidx.compose.ui.layout.a_2.k(modifier, onBarPositioned)
            .then(if (rentalState == null) androidx.compose.foundation.layout.a_2.A(modifier) else modifier)
        val horizontalPadding = 20f
        val verticalPadding = 16f
        // horizontalPadding is passed as both the first and third values and verticalPadding as
        // the second, with 0 in the fourth.
        val rowModifier = androidx.compose.foundation.layout.a_2.y(barModifier, horizontalPadding, verticalPadding, horizontalPadding, 0.0f, 8)
        // The rental constructor stored its RentalAction in the onRetry slot.
        val action = onRetry as RentalAction

        // Row: measure policy, layout node and content materialization
        composer.startReplaceableGroup(693286680)
        val measurePolicy = o0.t0_2.a(o0.o_2.a, T0.a_2.j, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = o1.k_2.b
        val materializer = androidx.compose.ui.layout.a_2.i(rowModifier)
        if (composer.applier !is Applier<*>) {
            T7.S_2.L()
        }
        composer.startReusableNode()
        // A layout node is created only while inserting; on recomposition the existing node is
        // reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        g9.a_2.s(composer, measurePolicy, o1.k_2.e)
        g9.a_2.s(composer, localMap, o1.k_2.d)
        val setCompositeKeyHash = o1.k_2.f
        // The composite key hash is written only on insertion or when the slot's remembered value
        // differs from compoundKeyHash, which avoids a write when the hash is unchanged.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            H0.n_2.y(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        H0.n_2.B(composer, materializer, composer, 0, 2058660585)

        // Only a TypedRentalAction whose type is exactly "BOOK" (case-sensitive) gets the close
        // icon and the back handler; any other action shows a single icon bound to onPayClick.
        if (action is TypedRentalAction && action.type == "BOOK") {
            // Each branch uses its own group key (1473002085 versus 1473002553), so switching
            // between branches replaces the branch's slots instead of reusing them.
            composer.startReplaceableGroup(1473002085)
            composer.startReplaceableGroup(-1555553176)
            val colorsLocal = ThemeLocals.LocalAppColors
            val foregroundColors = composer.consume(colorsLocal)
            composer.endReplaceableGroup()
            val foreground = foregroundColors.foreground()
            composer.startReplaceableGroup(-1555553176)
            val backgroundColors = composer.consume(colorsLocal)
            composer.endReplaceableGroup()
            val background = backgroundColors.background()
            val onLeading = onClose
            Buttons.IconButton(null, onLeading, 2131231136, foreground, background, false, composer, 0, 33)
            composer.startReplaceableGroup(1473002440)
            val leadingChanged = composer.changed(onLeading)
            val rememberedBack = composer.rememberedValue()
            // The back callback depends only on onClose: it is rebuilt when onClose changes or the
            // slot is empty, and is then handed with false to F.s_2.a.
            val onBack = (if (leadingChanged || rememberedBack === empty) ActionCallbackFactory.remembered(onLeading, 5, composer) else rememberedBack) as () -> Unit
            composer.endReplaceableGroup()
            F.s_2.a(false, onBack, composer, 0, 1)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(1473002553)
            composer.startReplaceableGroup(-1555553176)
            val colorsLocal = ThemeLocals.LocalAppColors
            val foregroundColors = composer.consume(colorsLocal)
            composer.endReplaceableGroup()
            val foreground = foregroundColors.foreground()
            composer.startReplaceableGroup(-1555553176)
            val backgroundColors = composer.consume(colorsLocal)
            composer.endReplaceableGroup()
            val background = backgroundColors.background()
            // In this branch the leading icon triggers onPayClick rather than onClose, and no back
            // handler is registered.
            Buttons.IconButton(null, onPayClick, 2131231149, foreground, background, false, composer, 0, 33)
            composer.endReplaceableGroup()
        }

        // Colors for the middle and trailing buttons are read again through Theme.colors,
        // separately from the local consumed inside the branches.
        val background = Theme.colors(composer).background()
        val foreground = Theme.colors(composer).foreground()
        // verticalPadding serves as both the first and third values here, so the middle button
        // gets equal spacing on both of those sides.
        val buttonModifier = androidx.compose.foundation.layout.a_2.y(modifier, verticalPadding, 0.0f, verticalPadding, 0.0f, 10)
        if (!(1.0f > 0.0)) {
            val message = H0.n_2.s("invalid weight ", 1.0f, "; must be greater than zero")
            throw IllegalArgumentException(message.toString())
        }
        // Weight 1 with fill set to true lets the middle button take the row width left over after
        // the two unweighted icon buttons are measured.
        val weightedModifier = buttonModifier.then(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
        // The button label is a restartable composable lambda under key 1133425739 that wraps
        // RentalButtonContent with both colors and the translations.
        val buttonContent = composableLambda(composer, 1133425739, true, RentalButtonContent(foreground, background, translations, 0))
        // The weighted middle button triggers onCancelClick, and the trailing icon below triggers
        // onConfirmClick.
        Buttons.ContentButton(weightedModifier, onCancelClick, foreground, background, false, false, null, buttonContent, composer, 12582912, 112)
        val trailingForeground = Theme.colors(composer).foreground()
        val trailingBackground = Theme.colors(composer).background()
        Buttons.IconButton(null, onConfirmClick, 2131231195, trailingForeground, trailingBackground, false, composer, 0, 33)
        H0.n_2.D(composer, false, true, false, false)
    }

    /**
     * Draws a column with a top bar titled by the translated "payment.view.title" key, followed by
     * a body that Yd.E_2.i renders from text and a remembered PaymentPageHandler.
     */
    private fun invokeCase1(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val empty = Composer.Empty
        // The payment constructor stored Strings and no-argument callbacks in these slots, so
        // these casts match only caseIndex 1.
        val textValue = text as String
        val subtitleValue = subtitle as String
        val dismissAction = onDismiss as () -> Unit
        val selectAction = onSelect as () -> Unit
        val retryAction = onRetry as () -> Unit

        // Column: measure policy, layout node and content materialization
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = o0.B_2.a(o0.o_2.c, T0.a_2.m, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = o1.k_2.b
        val materializer = androidx.compose.ui.layout.a_2.i(Modifier)
        if (composer.applier !is Applier<*>) {
            T7.S_2.L()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        g9.a_2.s(composer, measurePolicy, o1.k_2.e)
        g9.a_2.s(composer, localMap, o1.k_2.d)
        val setCompositeKeyHash = o1.k_2.f
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            H0.n_2.y(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        H0.n_2.B(composer, materializer, composer, 0, 2058660585)

        AppTopBars.AppTopBar(Localizer.translate(translations, "payment.view.title", composer), onClose, composer, 0)
        composer.startReplaceableGroup(183919511)
        // The non-short-circuit or makes every composer.changed call run on each pass, which keeps
        // the slot reads in a fixed order. textValue is not among these inputs because it goes
        // straight to Yd.E_2.i.
        val handlerChanged = composer.changed(subtitleValue) or
            composer.changed(onPayClick) or
            composer.changed(onCancelClick) or
            composer.changed(onConfirmClick) or
            composer.changed(dismissAction) or
            composer.changed(selectAction) or
            composer.changed(retryAction)
        var pageHandler = composer.rememberedValue()
        if (handlerChanged || pageHandler === empty) {
            pageHandler = PaymentPageHandler(subtitleValue, onPayClick, onCancelClick, onConfirmClick, dismissAction, selectAction, retryAction)
            composer.updateRememberedValue(pageHandler)
        }
        // PaymentPageHandler is handed on as a two-argument function.
        val handler = pageHandler as Function2<*, *, *>
        composer.endReplaceableGroup()
        Yd.E_2.i(textValue, handler, composer, 0, 0)
        H0.n_2.D(composer, false, true, false, false)
    }
}
