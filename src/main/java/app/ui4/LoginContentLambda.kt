/*
 * Implements one composable lambda whose behaviour is picked by mode, and each public constructor
 * fixes the mode. Mode 0 renders a single OTP digit cell, mode 1 lays out the login screen body,
 * and mode 2 forwards to LoginForms.phoneForm; any other mode, which only the mode 3 constructor
 * sets, forwards to LoginScreens.phoneLogin. All constructors feed the same untyped slots of the
 * private primary constructor, and invoke casts each slot back to the type its constructor stored
 * there. The slot order in each constructor call and the casts in the matching branch must
 * therefore change together. Slot names do not describe their contents; for example index holds
 * changedFlags in modes 2 and 3.
 */
package app.ui4

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import common.CommonComposables
import forms.LoginForms
import i18n.Translations
import keys.OtpKeyHandler
import layouts.BoxLayout
import layouts.ColumnLayout
import layouts.ColumnScopeImpl
import layouts.RowLayout
import layoutscope.ScopeModifiers
import nodes.NodeUpdater
import otp.OtpFields
import outlines.GroupOutlines
import screens.LoginScreens
import settings.AppSettings
import shared.AutofillHelpers
import shared.LoginParts
import shared.StateHelpers
import strings.Localized

/**
 * Login content lambda. Its variant is chosen by [mode]; each variant renders one part of the login screen.
 */
@Suppress("UNCHECKED_CAST")
class LoginContentLambda private constructor(
    val mode: Int,
    val first: Any?,
    val second: Any?,
    val index: Int,
    val text: Any?,
    val secondText: Any?,
    val callback: Any?,
    val enabled: Boolean,
    val flag: Boolean,
    val action: Any?,
    val fallbackAction: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * Builds mode 1: translations goes to first, onCountryClick to second, flagIndex to index,
     * countryCode to text, phone to secondText, onPhoneChange to callback, loading to flag,
     * onContinue to action and onRegister to fallbackAction, and branch 1 reads them back from
     * those slots.
     */
    constructor(
        translations: Translations,
        onCountryClick: Function0<*>,
        flagIndex: Int,
        countryCode: String,
        phone: String,
        onPhoneChange: Function1<*, *>,
        enabled: Boolean,
        loading: Boolean,
        onContinue: Function0<*>,
        onRegister: Function0<*>,
    ) : this(1, translations, onCountryClick, flagIndex, countryCode, phone, onPhoneChange, enabled, loading, onContinue, onRegister)

    /**
     * Builds mode 3: changedFlags is stored in index, onCountryChange in text, settings in
     * secondText, onPhoneChange in callback, onSendClick in action and onMessage in
     * fallbackAction; the else branch reorders them again for LoginScreens.phoneLogin.
     */
    constructor(
        lifecycleOwner: androidx.lifecycle.O_2,
        context: Context,
        settings: AppSettings,
        enabled: Boolean,
        onPhoneChange: Function1<*, *>,
        onSendClick: Function0<*>,
        onCountryChange: Function1<*, *>,
        onMessage: Function1<*, *>,
        loading: Boolean,
        changedFlags: Int,
    ) : this(3, lifecycleOwner, context, changedFlags, onCountryChange, settings, onPhoneChange, enabled, loading, onSendClick, onMessage)

    /**
     * Builds mode 0: focusRequester lands in second, imeOption in text, textStyle in secondText,
     * focusManager in callback, style in action and focusState in fallbackAction.
     */
    constructor(
        otpState: OtpInputState,
        index: Int,
        enabled: Boolean,
        focusRequester: FocusRequester,
        textStyle: TextStyle,
        focusManager: FocusManager,
        flag: Boolean,
        style: OtpFieldStyle,
        imeOption: String,
        focusState: MutableState<*>,
    ) : this(0, otpState, focusRequester, index, imeOption, textStyle, focusManager, enabled, flag, style, focusState)

    /**
     * Builds mode 2 with a shuffle: firstText goes to text, secondText to second, thirdText to
     * secondText and fourthText to callback. Branch 2 passes text, second, secondText and callback
     * in that order, which restores firstText through fourthText.
     */
    constructor(
        enabled: Boolean,
        flag: Boolean,
        onValueChange: Function1<*, *>,
        firstText: String,
        secondText: String,
        thirdText: String,
        fourthText: String,
        onAction: Function0<*>,
        onFallbackAction: Function0<*>,
        changedFlags: Int,
    ) : this(2, onValueChange, secondText, changedFlags, firstText, thirdText, fourthText, enabled, flag, onAction, onFallbackAction)

    /**
     * Only branches 0 and 1 read changed, for their skip check; branches 2 and 3 build their flags
     * from the stored index slot instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // Skips the cell when (changed and 11) is 2 and the composer is skipping; e.g.
                // changed 2 can skip, while changed 3 gives 3 and always recomposes.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val otpState = first as OtpInputState
                // Reads this cell's entry of otpState.input.digits, with "" as the second
                // argument; valueState feeds both the digit shown and OtpKeyHandler below.
                val valueState = StateHelpers.collectFlow(otpState.input.digits[index], "", null, composer, 2)

                // OTP cell modifier with SMS code autofill
                val baseModifier = AutofillHelpers.autofill(
                    androidx.compose.foundation.layout.d_2.g(Modifier, 56f),
                    listOf(AutofillType.SmsOtpCode),
                    AutofillHandler(1, otpState.input),
                    composer,
                    54,
                )

                // Focus change handler, remembered per index and enabled state
                composer.startReplaceableGroup(568651222)
                // The non-short-circuit or makes both composer.changed calls run every time; each
                // call records its value in the slot table, so skipping the second on some
                // compositions would misalign the slots that follow.
                val invalid = composer.changed(index) or composer.changed(enabled)
                val focusState = fallbackAction as MutableState<*>
                var focusChangeHandler = composer.rememberedValue()
                // A new OtpFocusChangeHandler is built on first composition (Composer.Empty) or
                // when index or enabled differs from the last composition, so the handler holds
                // the current pair; otherwise the remembered one is reused.
                if (invalid || focusChangeHandler == Composer.Empty) {
                    focusChangeHandler = OtpFocusChangeHandler(index, enabled, focusState)
                    composer.updateRememberedValue(focusChangeHandler)
                }
                val onFocusChanged = focusChangeHandler as Function1<*, *>
                composer.endReplaceableGroup()

                val focusManager = callback as FocusManager
                // OtpKeyHandler shares otpState and this cell's valueState with the display, and
                // each cell gets its own test tag, e.g. "OTP-0" for the first.
                val fieldModifier = androidx.compose.ui.input.key.a_2.e(
                    androidx.compose.ui.focus.a_2.v(baseModifier, onFocusChanged),
                    OtpKeyHandler(index, focusManager, otpState, valueState),
                ).testTag("OTP-$index").semantics(mergeDescendants = false, properties = SemanticsBlocks.otpField)
                // Only the cell at index 0 runs the FocusRequester from the second slot through
                // one more modifier step; cells 1 and up keep fieldModifier as is.
                val finalModifier = if (index == 0) androidx.compose.ui.focus.a_2.k(fieldModifier, second as FocusRequester) else fieldModifier
                // The digit shown is the current string in valueState; imeOption comes from the
                // text slot and the style from the action slot.
                OtpFields.digitField(
                    valueState.value as String,
                    enabled,
                    secondText as TextStyle,
                    otpState,
                    index,
                    focusManager,
                    finalModifier,
                    flag,
                    action as OtpFieldStyle,
                    text as String,
                    composer,
                    266240,
                )
            }

            1 -> {
                // The same skip check as branch 0.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.a_2.r(
                        androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.c),
                        androidx.compose.foundation.a_2.p(0, 1, composer),
                        false,
                        14,
                    )
                )
                // These casts undo the mode 1 constructor's slot layout; index is passed unchanged
                // to countryFlag as the flag index.
                val translations = first as Translations
                val onCountryClick = second as Function0<*>
                val countryCode = text as String
                val phone = secondText as String
                val onPhoneChange = callback as Function1<*, *>
                val onContinue = action as Function0<*>
                val onRegister = fallbackAction as Function0<*>

                // Outer column
                composer.startReplaceableGroup(-483455358)
                // One Top/Start pair serves the outer, form and buttons columns.
                val verticalArrangement = Arrangement.Top
                val horizontalAlignment = Alignment.Start
                val columnPolicy = ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val columnContent = androidx.compose.ui.layout.a_2.i(modifier)
                // Checked once and reused before each of the five nodes this branch creates: outer
                // column, header box, form column, row and buttons column.
                val validApplier = composer.applier is Applier<*>
                if (!validApplier) {
                    CommonComposables.invalidApplier()
                }
                // Every node repeats this sequence: start a reusable node, create it with the
                // ComposeUiNode constructor while inserting or reuse the existing one otherwise,
                // then set the measure policy, the composition locals and, when needed, the key
                // hash.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                NodeUpdater.set(composer, columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is stored only while inserting or when the remembered value differs
                // from compoundKeyHash, so an unchanged node is not rewritten on recomposition.
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    GroupOutlines.storeKeyHash(columnHash, composer, columnHash, setKeyHash)
                }
                GroupOutlines.startContent(composer, columnContent, composer, 0, 2058660585)
                // The weight modifiers below come from this scope, so they belong to the outer
                // column.
                val columnScope = ColumnScopeImpl.instance

                // Header box
                composer.startReplaceableGroup(733328855)
                val boxPolicy = BoxLayout.measurePolicy(Alignment.TopStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxContent = androidx.compose.ui.layout.a_2.i(Modifier)
                if (!validApplier) {
                    CommonComposables.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, boxLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    GroupOutlines.storeKeyHash(boxHash, composer, boxHash, setKeyHash)
                }
                GroupOutlines.startContent(composer, boxContent, composer, 0, 2058660585)
                // The header box holds only the logo, called with false as its first argument, and
                // the decoration.
                LoginParts.logo(false, composer, 6)
                LoginParts.decoration(composer, 0)
                // These four calls balance, in reverse order, what the box opened, so the next
                // child is added to the outer column.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()

                // Passes a weight of 1.0 from the outer column scope; the matching call after the
                // form uses the same weight, so the two share any leftover height equally.
                androidx.compose.foundation.layout.a_2.d(ScopeModifiers.weight(columnScope, Modifier, 1.0f), composer)

                // Title and phone input
                val horizontalPadding = 24f
                // horizontalPadding appears twice here and twice in buttonsModifier, so the form
                // and the buttons use the same 24 value.
                val formModifier = androidx.compose.foundation.layout.a_2.y(Modifier, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10)
                composer.startReplaceableGroup(-483455358)
                val formPolicy = ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val formHash = composer.compoundKeyHash
                val formLocals = composer.currentCompositionLocalMap
                val formContent = androidx.compose.ui.layout.a_2.i(formModifier)
                if (!validApplier) {
                    CommonComposables.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, formPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, formLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != formHash) {
                    GroupOutlines.storeKeyHash(formHash, composer, formHash, setKeyHash)
                }
                GroupOutlines.startContent(composer, formContent, composer, 0, 2058660585)
                LoginParts.title(Localized.get(translations, "log.in", composer), composer, 0)

                val rowModifier = androidx.compose.foundation.layout.a_2.y(Modifier, 0.0f, 12f, 0.0f, 0.0f, 13)
                val rowAlignment = Alignment.Bottom
                composer.startReplaceableGroup(693286680)
                // Alignment.Bottom lines up the flag, the country code and the phone field along
                // their bottom edges.
                val rowPolicy = RowLayout.measurePolicy(Arrangement.Start, rowAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowContent = androidx.compose.ui.layout.a_2.i(rowModifier)
                if (!validApplier) {
                    CommonComposables.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    GroupOutlines.storeKeyHash(rowHash, composer, rowHash, setKeyHash)
                }
                GroupOutlines.startContent(composer, rowContent, composer, 0, 2058660585)
                // The flag and the code both take onCountryClick; the code gets a plus prefix,
                // e.g. "44" is shown as "+44".
                LoginParts.countryFlag(onCountryClick, index, composer, 0)
                LoginParts.countryCode("+$countryCode", onCountryClick, composer, 0)
                LoginParts.phoneField(0, composer, phone, Localized.get(translations, "phone.placeholder", composer), onPhoneChange)
                // The two closeGroups calls end the row and then the form column, so the next
                // weighted call lands in the outer column.
                GroupOutlines.closeGroups(composer, false, true, false, false)
                GroupOutlines.closeGroups(composer, false, true, false, false)

                androidx.compose.foundation.layout.a_2.d(ScopeModifiers.weight(columnScope, Modifier, 1.0f), composer)

                // Buttons
                val buttonsModifier = androidx.compose.foundation.layout.a_2.y(
                    androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f),
                    horizontalPadding,
                    0.0f,
                    horizontalPadding,
                    0.0f,
                    10,
                )
                composer.startReplaceableGroup(-483455358)
                val buttonsPolicy = ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val buttonsHash = composer.compoundKeyHash
                val buttonsLocals = composer.currentCompositionLocalMap
                val buttonsContent = androidx.compose.ui.layout.a_2.i(buttonsModifier)
                if (!validApplier) {
                    CommonComposables.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, buttonsPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, buttonsLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != buttonsHash) {
                    GroupOutlines.storeKeyHash(buttonsHash, composer, buttonsHash, setKeyHash)
                }
                GroupOutlines.startContent(composer, buttonsContent, composer, 0, 2058660585)
                val continueText = Localized.get(translations, "continue.button.text", composer)
                // The continue button gets both enabled and the loading value held in flag.
                LoginParts.continueButton(0, composer, continueText, onContinue, enabled, flag)
                LoginParts.registrationPrompt(
                    0,
                    composer,
                    Localized.get(translations, "no.account", composer),
                    Localized.get(translations, "registration.title", composer),
                    onRegister,
                )
                // These end the buttons column and then the outer column, closing everything
                // branch 1 opened.
                GroupOutlines.closeGroups(composer, false, true, false, false)
                GroupOutlines.closeGroups(composer, false, true, false, false)
            }

            2 -> {
                // The incoming changed is ignored; the stored changedFlags, with 1 OR'ed in, pass
                // through updateChangedFlags.
                LoginForms.phoneForm(
                    enabled,
                    flag,
                    first as Function1<*, *>,
                    text as String,
                    second as String,
                    secondText as String,
                    callback as String,
                    action as Function0<*>,
                    fallbackAction as Function0<*>,
                    composer,
                    updateChangedFlags(index or 1),
                )
            }

            else -> {
                // Any mode besides 0, 1 and 2 reaches this branch, and only the mode 3 constructor
                // fills the slots with these types; its flags are built the same way as in branch
                // 2.
                LoginScreens.phoneLogin(
                    first as androidx.lifecycle.O_2,
                    second as Context,
                    secondText as AppSettings,
                    enabled,
                    callback as Function1<*, *>,
                    action as Function0<*>,
                    text as Function1<*, *>,
                    fallbackAction as Function1<*, *>,
                    flag,
                    composer,
                    updateChangedFlags(index or 1),
                )
            }
        }
    }
}
