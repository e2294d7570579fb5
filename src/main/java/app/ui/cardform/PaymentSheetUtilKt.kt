/*
 * Collects top-level helpers for a payment form: theme attribute lookups and motion easing
 * parsing, conversion of form field values into API create parameters and a new payment selection,
 * composable UI for the form, its theme wrapper, a labelled checkbox and menu rows, plus JSON
 * member readers, signature setup, date patterns and colour math. toNewSelection builds its
 * parameters through buildCreateParams, resolveThemeInterpolator relies on isFunctionCall and
 * parseControlPoint, and every typed JSON reader goes through getMember. Each UI function opens a
 * restart group, decides from change flags whether to skip, emits or skips its content, then ends
 * the group and stores a block that reruns it.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.cardform

import accessibility.ItemRestartLambda
import accessibility.SemanticsLambda
import android.animation.TimeInterpolator
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.compose.foundation.layout.LayoutWeightElement
import api.BlikOptionParams
import api.CardBrand
import api.CardOptionParams
import api.KonbiniOptionParams
import api.MethodCreateParams
import api.MethodExtraParams
import api.MethodOptionParams
import api.WeChatPayOptionParams
import applier.ApplierErrors
import branches.NoBranchMatched
import colors.ColorMath
import compat.ContextColors
import composition.ComposerApi
import composition.ComposerEngine
import composition.Effects
import composition.EmptySlot
import composition.EqualityPolicy
import composition.MutableStateValue
import composition.NodeApplier
import composition.OutlinedSteps
import composition.UpdaterScope
import dropdown.DropdownSource
import easing.PathInterpolators
import entries.FormFieldEntry
import fields.ApiDestination
import fields.DropdownContentLambda
import fields.DropdownController
import fields.DropdownRestart
import fields.ErrorRowRestart
import fields.FieldCompositionLocals
import fields.FieldError
import fields.FieldIdentifier
import fields.FieldLambda
import fields.LocalDestination
import fields.MandateCheckboxElement
import fields.NoOpAction
import app.flows.StateFlows
import flows.WritableStateFlow
import fonts.FontWeights
import formargs.FormArgs
import tormevan.rider.settings.FormFieldValues
import formui.ArgsChangedEffect
import formui.CheckboxRestart
import formui.FieldSourceLambda
import formui.FormBodyLambda
import formui.HookLambda
import formui.MenuItemRestart
import formui.SelectedCodeInit
import formui.SelectionSyncEffect
import hooks.HookLocals
import io.sentry.ILogger
import io.sentry.SentryLevel
import java.net.URI
import java.net.URISyntaxException
import java.security.InvalidAlgorithmParameterException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature
import java.security.spec.PSSParameterSpec
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern
import jose.AlgorithmName
import json.JsonMap
import jsonparser.JsonReader
import jsonparser.JsonSyntaxError
import labels.LabelLambda
import layoutcore.Arrangements
import layoutcore.ColumnPolicy
import layoutcore.RowPolicy
import mandate.MandateCheckboxRestart
import material.CheckboxColorSet
import material.CheckboxComponent
import material.ColorScheme
import material.IconComponent
import material.MaterialLocals
import material.TextComponent
import material.TypeScale
import material.TypographyLocals
import materialbridge.MaterialBridgeStyleable
import materialbridge.MaterialBridgeTheme
import menulambdas.ItemContentLambda
import methodmeta.MethodDefinition
import methodmeta.MethodDefinitions
import methodmeta.PaymentMethodMetadata
import methods.SupportedMethod
import node.NodeSetters
import outlines.GroupSteps
import params.NestedParams
import paymentselection.AccountSelection
import paymentselection.NewCardSelection
import paymentselection.NewGenericSelection
import paymentselection.NewSelection
import paymentselection.PaymentSelection
import paymentselection.SavedMethodSelection
import paymentselection.SelectionUiState
import paymentselection.WalletSelection
import platform.PlatformLocals
import resources.StringResources
import restart.ContentRestartLambda
import semantics.RoleValue
import semantics.SemanticsModifiers
import sheet.NoSavedChoice
import sheet.SavedAccountChoice
import sheet.SavedChoice
import sheet.SavedMethodChoice
import sheet.SavedWalletChoice
import sheetvm.FormViewModel
import signing.SigningException
import signup.InlineSignupState
import signup.PendingInput
import theme.AppColors
import theme.AppTheme
import themebridge.BridgeStyleable
import themebridge.BridgeTheme
import toggles.ToggleModifiers
import inspect.ToggleableLambda
import app.util.text.Alignments
import ui.ElementModifier
import ui.EmptyModifier
import unnamed.ActionLambda
import unnamed.RestartLambda
import updating.NodeUpdater
import util.CheckIconHolder
import util.ErrorIconHolder
import util.FallbackTheme
import util.MandateRules
import util.SaveableState
import util.StateHelpers
import util.ThemeAttributes
import shared.SharedHelpers

/**
 * Nulls slots from the inclusive from index up to the exclusive to index; when from is not below
 * to nothing is written, and an index past the array size throws.
 */
fun clearRange(from: Int, to: Int, array: Array<Any?>) {
    for (index in from until to) {
        array[index] = null
    }
}

/**
 * Returns the attribute's data only when it resolves to a decimal integer; an unresolved attribute
 * or any other value type, such as a hex integer or a reference, yields defaultValue.
 */
fun resolveInteger(context: Context, attr: Int, defaultValue: Int): Int {
    val value = ThemeAttributes.resolve(attr, context)
    // 16 is TypedValue.TYPE_INT_DEC
    return if (value != null && value.type == 16) value.data else defaultValue
}

/**
 * Turns a motion easing theme attribute into an interpolator: an unresolved attribute gives the
 * default, a cubic-bezier(...) or path(...) string is parsed here, and any other string is loaded
 * as an interpolator resource through its resource id.
 */
fun resolveThemeInterpolator(context: Context, attr: Int, defaultInterpolator: Interpolator): TimeInterpolator {
    val value = TypedValue()
    if (!context.theme.resolveAttribute(attr, value, true)) {
        return defaultInterpolator
    }
    // Type 3 is TypedValue.TYPE_STRING; any other resolved type, such as a colour or an integer,
    // is rejected before any parsing.
    if (value.type != 3) {
        throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
    }
    val text = (value.string as CharSequence?).toString()
    // A string in neither function form is handed to AnimationUtils together with the value's
    // resourceId.
    if (!isFunctionCall(text, "cubic-bezier") && !isFunctionCall(text, "path")) {
        return AnimationUtils.loadInterpolator(context, value.resourceId)
    }
    val interpolator: Interpolator
    if (isFunctionCall(text, "cubic-bezier")) {
        // 13 is the length of cubic-bezier( and the trailing parenthesis is cut off, so
        // cubic-bezier(0.4,0,0.2,1) leaves 0.4,0,0.2,1, which splits into four parts.
        val points = Pattern.compile(",").split(text.substring(13, text.length - 1))
        // Exactly four numbers are required; cubic-bezier(0.4,0,1) fails here with a count of 3.
        if (points.size != 4) {
            throw IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: "
                    + points.size)
        }
        // Each point goes through parseControlPoint, so a value outside 0 to 1 or a non-numeric
        // part throws before any interpolator is built.
        interpolator = PathInterpolators.cubic(
            parseControlPoint(points, 0),
            parseControlPoint(points, 1),
            parseControlPoint(points, 2),
            parseControlPoint(points, 3)
        )
    } else {
        if (!isFunctionCall(text, "path")) {
            throw IllegalArgumentException("Invalid motion easing type: " + text)
        }
        // 5 is the length of path(, so path(M 0,0 L 1,1) hands M 0,0 L 1,1 to the path data
        // parser.
        interpolator = PathInterpolators.fromPath(SharedHelpers.parsePathData(text.substring(5, text.length - 1)))
    }
    return interpolator
}

/**
 * Maps a saved sheet choice onto the matching selection: wallet and account choices become their
 * singletons, a saved method carries its payment method with null as the second argument, and
 * NoSavedChoice gives null.
 */
fun toPaymentSelection(saved: SavedChoice): PaymentSelection? {
    val isNone = saved is NoSavedChoice
    var selection: PaymentSelection? = null
    if (!isNone) {
        if (saved is SavedWalletChoice) {
            selection = WalletSelection.INSTANCE
        } else if (saved is SavedAccountChoice) {
            selection = AccountSelection.INSTANCE
        } else {
            if (saved !is SavedMethodChoice) {
                // Any other SavedChoice subtype is not handled and raises NoBranchMatched instead
                // of returning null.
                throw NoBranchMatched()
            }
            selection = SavedMethodSelection(saved.paymentMethod, null)
        }
    }
    return selection
}

/**
 * Builds the API create parameters from the form: only fields routed to ApiDestination.Params
 * count, the save choice and card brand are held back, fields flagged ignoreField are dropped, and
 * the rest are nested under their API key paths beside a type entry holding the method code.
 */
fun buildCreateParams(
    formValues: FormFieldValues,
    method: SupportedMethod,
    metadata: PaymentMethodMetadata
): MethodCreateParams {
    val paramFields = formValues.fieldValues.filter { it.key.destination == ApiDestination.Params }
    // These two keys stay out of the request map even when routed to Params; toNewSelection reads
    // the card brand from the full field map instead.
    val requestFields = paramFields.filter {
        it.key != FieldIdentifier.SAVE_CHOICE && it.key != FieldIdentifier.CARD_BRAND
    }
    val definitions = MethodDefinitions.byCode.value
    val code = method.code
    // A code with no definition is allowed here and simply means no mandate is required;
    // PaymentMethodForm, by contrast, throws when the definition is missing.
    val definition = definitions[code] as MethodDefinition?
    val requiresMandate = if (definition != null) definition.requiresMandate(metadata) else false
    val nested = LinkedHashMap<String, Any?>()
    // Keys become the field's API key string and values the entered text, so two identifiers
    // sharing one API key leave only the later one in the map.
    val apiValues = requestFields
        .filter { !it.key.ignoreField }
        .mapValues { (it.value as FormFieldEntry).value }
        .mapKeys { it.key.key }
    // The method code goes in first under type, so the map carries the method type even when no
    // field survives the filters.
    NestedParams.putPath(nested, listOf("type"), code)
    for ((key, value) in apiValues) {
        // Splits bracketed keys such as a[b][c] into their parts
        val path = Regex("[*([A-Za-z_0-9]+)]*").findAll(key)
            .map { it.value }
            .filterNot { it.isEmpty() }
            .toList()
        // Each non-empty regex match becomes one element of the path handed to
        // NestedParams.putPath together with the field value.
        NestedParams.putPath(nested, path, value)
    }
    // Only top-level null values are removed; maps built by putPath are kept as they are, whatever
    // they contain.
    val params = nested.filterValues { it != null }.toMap()
    // Besides params, only the method code and requiresMandate vary; the other positional
    // arguments are null, and a one-element set holding PaymentSheet is passed as well.
    return MethodCreateParams(
        code, requiresMandate, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, setOf("PaymentSheet"), params
    )
}

/**
 * Wraps the form into a new selection: the card code gets a NewCardSelection with the parsed brand
 * and the save request's setup usage, every other code a NewGenericSelection carrying the
 * localized name, icons, option and extra parameters.
 */
fun toNewSelection(
    formValues: FormFieldValues,
    resources: Resources,
    method: SupportedMethod,
    metadata: PaymentMethodMetadata
): NewSelection {
    val createParams = buildCreateParams(formValues, method, metadata)
    val fieldValues = formValues.fieldValues
    // Option values come only from fields routed to ApiDestination.Options, so a BLIK code stored
    // under another destination is not found.
    val optionFields = fieldValues.filter { it.key.destination == ApiDestination.Options }
    val code = method.code
    val optionParams: MethodOptionParams?
    if (code == "blik") {
        val blikCode = (optionFields[FieldIdentifier.BLIK_CODE] as FormFieldEntry?)?.value
        // A blik form without a code entry, or with a null value, yields no option params rather
        // than an empty code.
        optionParams = if (blikCode != null) BlikOptionParams(blikCode) else null
    } else if (code != "konbini") {
        // Reached by every code other than blik and konbini: wechat_pay gets its singleton option
        // object and all the others get none.
        optionParams = if (code == "wechat_pay") WeChatPayOptionParams.INSTANCE else null
    } else {
        val confirmationNumber = (optionFields[FieldIdentifier.KONBINI_CONFIRMATION] as FormFieldEntry?)?.value
        optionParams = if (confirmationNumber != null) KonbiniOptionParams(confirmationNumber) else null
    }
    // Extras are matched on LocalDestination.Extras, a different destination type from the API
    // ones filtered above.
    val extraFields = fieldValues.filter { it.key.destination == LocalDestination.Extras }
    val extraParams: MethodExtraParams?
    if (code == "bacs_debit") {
        val confirmedValue = (extraFields[FieldIdentifier.BACS_CONFIRMED] as FormFieldEntry?)?.value
        // String.toBoolean gives true only for true in any letter case, so yes or 1 become false;
        // a missing entry stays null and is passed on as null.
        val confirmed: Boolean? = confirmedValue?.toBoolean()
        extraParams = MethodExtraParams(confirmed)
    } else {
        extraParams = null
    }
    val selection: NewSelection
    if (code == "card") {
        // Card options carry only the setup usage from the save request; the other three arguments
        // are null.
        val setupUsage = formValues.saveRequest.setupUsage
        val cardOptions = CardOptionParams(null, null, setupUsage, null)
        val brandCode = (fieldValues[FieldIdentifier.CARD_BRAND] as FormFieldEntry?)?.value
        // brandCode is null when the card brand field is absent, and fromCode alone decides which
        // brand that becomes.
        val brand = CardBrand.Companion.fromCode(brandCode)
        selection = NewCardSelection(createParams, brand, formValues.saveRequest, cardOptions, null)
    } else {
        // The label is resolved now against the given Resources, so the selection holds plain text
        // rather than the resource id.
        val label = resources.getString(method.displayNameResource)
        selection = NewGenericSelection(
            label,
            method.iconResource,
            method.lightIconUrl,
            method.darkIconUrl,
            createParams,
            formValues.saveRequest,
            optionParams,
            extraParams
        )
    }
    return selection
}

/**
 * Renders the payment method form for the selected method code: remembered values derive the
 * SupportedMethod and FormArgs from the view model's metadata, effects keep the processing flag
 * and the selection in sync, and the body is emitted inside a column with the field source and
 * hook provided as composition locals.
 */
fun PaymentMethodForm(
    viewModel: FormViewModel,
    modifier: ElementModifier,
    composer: ComposerApi,
    changed: Int,
    defaults: Int
) {
    val engine = composer as ComposerEngine
    engine.startRestartGroup(1783501117)
    // Bit 2 of defaults means the caller omitted modifier, so the empty modifier takes its place.
    val actualModifier: ElementModifier = if ((defaults and 2) != 0) EmptyModifier.INSTANCE else modifier
    // The selected code lives in saveable state whose initializer is SelectedCodeInit over the
    // view model; every later read casts its value to String.
    val selectedCode = SaveableState.rememberSaved(arrayOf<Any>(), null, null, SelectedCodeInit(viewModel, 0), engine, 6)
            as MutableStateValue
    val supportedMethods = viewModel.supportedMethods
    val code = selectedCode.value as String
    engine.startReplaceableGroup(157294104)
    val codeChanged = engine.changed(code)
    var rememberedMethod = engine.rememberedValue()
    val empty = EmptySlot.VALUE
    val metadataFlow = viewModel.metadataFlow
    // The method lookup is redone only on first composition or when the code changes;
    // requireNotNull throws when metadata has not arrived yet or does not support the code.
    if (codeChanged || rememberedMethod === empty) {
        val currentCode = selectedCode.value as String
        val metadata = metadataFlow.value as PaymentMethodMetadata?
        rememberedMethod = requireNotNull(metadata?.supportedMethod(currentCode))
        engine.updateRememberedValue(rememberedMethod)
    }
    val supportedMethod = rememberedMethod as SupportedMethod
    engine.end(false)
    engine.startReplaceableGroup(157294248)
    val methodChanged = engine.changed(supportedMethod)
    var rememberedArgs = engine.rememberedValue()
    // FormArgs are rebuilt only when the resolved method changes, so later metadata updates that
    // keep the same method leave the old arguments in place.
    if (methodChanged || rememberedArgs === empty) {
        val metadata = requireNotNull(metadataFlow.value) as PaymentMethodMetadata
        val billingConfig = viewModel.config.billingConfig
        // Unlike buildCreateParams, a code without a definition throws here.
        val definition = requireNotNull(MethodDefinitions.byCode.value[supportedMethod.code]) as MethodDefinition
        val saveOption = MandateRules.saveOptionFor(definition, metadata, billingConfig)
        // The save checkbox shows only when MandateRules returns an option marked visible; a null
        // option hides it.
        val showCheckbox = saveOption != null && saveOption.visible
        val amount = metadata.amount()
        val cardBrandFilter = metadata.cardBrandFilter
        val billingCollection = metadata.billingCollection
        val methodCode = supportedMethod.code
        val billingDetails = metadata.defaultBillingDetails
        val merchantName = metadata.merchantName
        val shippingDetails = metadata.shippingDetails
        rememberedArgs = FormArgs(
            methodCode, showCheckbox, billingDetails, merchantName, amount, shippingDetails, cardBrandFilter,
            billingCollection
        )
        engine.updateRememberedValue(rememberedArgs)
    }
    val arguments = rememberedArgs as FormArgs
    var rememberedProcessing = GroupSteps.endThenRemembered(engine, false, 157294363)
    // The processing flow is created once for this call site, starting at false, and the same
    // instance is reused on every later pass.
    if (rememberedProcessing === empty) {
        rememberedProcessing = StateFlows.create(false)
        engine.updateRememberedValue(rememberedProcessing)
    }
    val processing = rememberedProcessing as WritableStateFlow
    engine.end(false)
    // The effect is keyed on arguments, so it restarts whenever a new FormArgs instance is
    // remembered, and it receives the processing flow.
    Effects.launched(arguments, ArgsChangedEffect(processing, arguments, null), engine)
    val selection = StateHelpers.collectState(viewModel.selectionFlow, engine)
    val signupState = StateHelpers.collectState(viewModel.signupStateFlow, engine)
    val signupValue = signupState.value as InlineSignupState?
    val codeValue = selectedCode.value as String
    engine.startReplaceableGroup(157294668)
    // Uses or rather than ||, so both changed calls always run and consume their slots in the same
    // order on every pass.
    val signupChanged = engine.changed(signupValue) or engine.changed(codeValue)
    var rememberedSignup = engine.rememberedValue()
    if (signupChanged || rememberedSignup === empty) {
        val currentSignup = signupState.value as InlineSignupState?
        val currentCode = selectedCode.value as String
        // Inline signup only applies to card payments
        rememberedSignup = if (currentCode == "card") currentSignup else null
        engine.updateRememberedValue(rememberedSignup)
    }
    val cardSignup = rememberedSignup as InlineSignupState?
    engine.end(false)
    val uiState = StateHelpers.collectState(viewModel.buttonModel.uiStateFlow, engine)
    engine.startReplaceableGroup(157294942)
    var rememberedPending = engine.rememberedValue()
    if (rememberedPending === empty) {
        // Pending input starts as null with structural equality, so writing an equal value does
        // not count as a change.
        rememberedPending = StateHelpers.newMutableState(null, EqualityPolicy.STRUCTURAL)
        engine.updateRememberedValue(rememberedPending)
    }
    val pendingInput = rememberedPending as MutableStateValue
    engine.end(false)
    // Restarts when the selection, the pending input or the button UI state changes; the effect
    // receives the state holders themselves so it reads current values and can write pendingInput.
    Effects.launchedWithKeys(
        selection.value as PaymentSelection?,
        pendingInput.value as PendingInput?,
        uiState.value as SelectionUiState?,
        SelectionSyncEffect(viewModel, pendingInput, uiState, selection, null),
        engine
    )
    val columnModifier = androidx.compose.foundation.layout.d_2.e(actualModifier, 1.0f)
    engine.startReplaceableGroup(-483455358)
    val columnPolicy = ColumnPolicy.create(Arrangements.TOP, Alignments.START, engine)
    engine.startReplaceableGroup(-1323940314)
    val keyHash = engine.compoundKeyHash
    val localMap = engine.currentLocalMap()
    val factory = NodeSetters.CONSTRUCTOR
    val materializer = androidx.compose.ui.layout.a_2.i(columnModifier)
    // A node can be created only under a NodeApplier; any other applier is reported through
    // ApplierErrors before node creation.
    if (engine.applier !is NodeApplier) {
        ApplierErrors.invalidApplier()
    }
    engine.startReusableNode()
    // On insertion a new node comes from the constructor; on recomposition the existing node is
    // reused and only updated by the setters below.
    if (engine.inserting) {
        engine.createNode(factory)
    } else {
        engine.useNode()
    }
    NodeUpdater.set(engine, columnPolicy, NodeSetters.SET_MEASURE_POLICY)
    NodeUpdater.set(engine, localMap, NodeSetters.SET_LOCAL_MAP)
    val setKeyHash = NodeSetters.SET_KEY_HASH
    // The key hash is written when inserting or when the stored slot value differs from the
    // current hash; otherwise it is left untouched.
    if (engine.inserting || engine.rememberedValue() != keyHash) {
        OutlinedSteps.setCompositeKeyHash(keyHash, engine, keyHash, setKeyHash)
    }
    OutlinedSteps.applyMaterializer(0, materializer, UpdaterScope(engine), engine, 2058660585)
    // Both provided values are built over the same view model and apply to everything composed
    // inside the wrapped form body.
    SharedHelpers.provideLocals(
        arrayOf(
            FieldCompositionLocals.LOCAL.provides(FieldSourceLambda(0, viewModel)),
            HookLocals.LOCAL.provides(HookLambda(viewModel))
        ),
        StateHelpers.wrapComposable(
            engine, -754720141,
            FormBodyLambda(viewModel, supportedMethod, supportedMethods, cardSignup, processing, arguments, selectedCode,
                pendingInput, 0)
        ),
        engine, 56
    )
    // Closes the column groups and the restart group; a non-null scope gets a block that reruns
    // this call with the same changed and defaults flags and the resolved modifier.
    val scope = OutlinedSteps.closeGroupsAndEndRestart(engine, false, true, false, false)
    if (scope != null) {
        scope.block = RestartLambda(changed, defaults, 9, viewModel, actualModifier)
    }
}

/**
 * Wraps content in one of three themes picked from the Android context: BridgeTheme when its
 * styleable attribute has a value, else MaterialBridgeTheme when its attribute has a value, else
 * FallbackTheme.
 */
fun ThemedContent(content: (ComposerApi, Int) -> Unit, composer: ComposerApi, changed: Int) {
    val engine = composer as ComposerEngine
    engine.startRestartGroup(432993625)
    val dirty: Int
    // Each parameter owns three flag bits; when the caller has not described content, the instance
    // is compared, 4 marking it changed and 2 unchanged.
    if ((changed and 0xe) == 0) {
        dirty = (if (engine.changedInstance(content)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Skips only when content was reported unchanged, so dirty and 0xb equals 2, and the composer
    // allows skipping.
    if ((dirty and 0xb) == 2 && engine.isSkipping()) {
        engine.skipToGroupEnd()
    } else {
        val context = engine.consume(PlatformLocals.CONTEXT) as Context
        engine.startReplaceableGroup(1328140379)
        var rememberedBridge = engine.rememberedValue()
        val empty = EmptySlot.VALUE
        // The styled attributes are read only on first composition and the Boolean result is
        // remembered, so later passes never open a TypedArray.
        if (rememberedBridge === empty) {
            val array: TypedArray = context.obtainStyledAttributes(BridgeStyleable.ATTRS)
            val hasValue = array.hasValue(15)
            // The TypedArray is recycled right after the one check; only the Boolean outlives it.
            array.recycle()
            rememberedBridge = hasValue
            engine.updateRememberedValue(rememberedBridge)
        }
        val useBridgeTheme = rememberedBridge as Boolean
        engine.end(false)
        engine.startReplaceableGroup(1328140619)
        var rememberedMaterial = engine.rememberedValue()
        if (rememberedMaterial === empty) {
            val array: TypedArray = context.obtainStyledAttributes(MaterialBridgeStyleable.ATTRS)
            val hasValue = array.hasValue(31)
            array.recycle()
            rememberedMaterial = hasValue
            engine.updateRememberedValue(rememberedMaterial)
        }
        val useMaterialTheme = rememberedMaterial as Boolean
        engine.end(false)
        // Checked before the material attribute, so the bridge theme wins when both attributes
        // have values.
        if (useBridgeTheme) {
            engine.startReplaceableGroup(1328140862)
            // Shifting dirty left by 18 and masking 0x380000 moves content's bits from slot 1 to
            // slot 7, its position in the wrapper call; 63 sets the lowest six default bits for
            // the six literal arguments before it.
            BridgeTheme.wrap(null, false, false, false, false, false, content, engine, (dirty shl 18) and 0x380000, 63)
            engine.end(false)
        } else if (useMaterialTheme) {
            engine.startReplaceableGroup(1328140933)
            MaterialBridgeTheme.wrap(null, false, false, false, false, false, content, engine,
                (dirty shl 18) and 0x380000, 63)
            engine.end(false)
        } else {
            engine.startReplaceableGroup(1328140983)
            // For the fallback call, shifting left by 12 and masking 0xe000 places content's bits
            // in slot 5, and 15 sets the default bits for the four arguments before it.
            FallbackTheme.wrap(null, false, false, null, content, engine, (dirty shl 12) and 0xe000, 15)
            engine.end(false)
        }
    }
    val scope = engine.endRestartGroup()
    if (scope != null) {
        scope.block = ContentRestartLambda(content, changed, 6)
    }
}

/**
 * Shows the mandate checkbox bound to the element's checked and error flows under the test tag
 * BACS_MANDATE_CHECKBOX; changes go through FieldLambda over the element, and an error, when
 * present, becomes the error label.
 */
fun MandateCheckbox(
    modifier: ElementModifier,
    element: MandateCheckboxElement,
    enabled: Boolean,
    composer: ComposerApi,
    changed: Int,
    defaults: Int
) {
    val engine = composer as ComposerEngine
    engine.startRestartGroup(1442026933)
    var actualModifier = modifier
    var actualEnabled = enabled
    // Bit 1 of defaults marks an omitted modifier and bit 4 an omitted enabled, which then falls
    // back to true.
    if ((defaults and 1) != 0) {
        actualModifier = EmptyModifier.INSTANCE
    }
    if ((defaults and 4) != 0) {
        actualEnabled = true
    }
    val checked = StateHelpers.collectState(element.checked, engine)
    val error = StateHelpers.collectStateWithDefaults(element.error, null, null, engine, 2)
    val isChecked = checked.value as Boolean
    val onCheckedChange = FieldLambda(0, element)
    val label = LabelLambda(16, element)
    val errorValue = error.value as FieldError?
    CheckboxWithLabel(
        actualModifier, isChecked, actualEnabled, "BACS_MANDATE_CHECKBOX", onCheckedChange, label,
        if (errorValue != null) LabelLambda(17, errorValue) else null, engine,
        (changed and 0xe) or (changed and 0x380), 0
    )
    val scope = engine.endRestartGroup()
    if (scope != null) {
        scope.block = MandateCheckboxRestart(actualModifier, element, actualEnabled, changed, defaults)
    }
}

/**
 * Draws a column holding a toggleable row with checkbox and label, followed by an error row when
 * error is given; the column carries a state description, and an error switches the checkbox
 * colours to the theme's error colour.
 */
fun CheckboxWithLabel(
    modifier: ElementModifier,
    checked: Boolean,
    enabled: Boolean,
    testTag: String,
    onCheckedChange: (Boolean) -> Unit,
    label: (ComposerApi, Int) -> String,
    error: ((ComposerApi, Int) -> String)?,
    composer: ComposerApi,
    changed: Int,
    defaults: Int
) {
    val engine = composer as ComposerEngine
    engine.startRestartGroup(524422973)
    val modifierDefault = defaults and 1
    // Tracks which parameters changed so the group can be skipped
    var dirty: Int
    var actualModifier: ElementModifier
    // Each parameter owns three bits of dirty in steps of eight: 2 and 4 mean unchanged and
    // changed for modifier, 16 and 32 for checked, 128 and 256 for enabled, and so on; an omitted
    // parameter is marked with both low bits set.
    if (modifierDefault != 0) {
        dirty = changed or 6
        actualModifier = modifier
    } else if ((changed and 0xe) == 0) {
        actualModifier = modifier
        dirty = (if (engine.changed(modifier)) 4 else 2) or changed
    } else {
        actualModifier = modifier
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (engine.changedBoolean(checked)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (engine.changedBoolean(enabled)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (engine.changed(testTag)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (engine.changedInstance(onCheckedChange)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 196608
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (engine.changedInstance(label)) 131072 else 65536)
    }
    if ((defaults and 0x40) != 0) {
        dirty = dirty or 1572864
    } else if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (engine.changedInstance(error)) 1048576 else 524288)
    }
    // 599186 is 2+16+128+1024+8192+65536+524288, the unchanged value of all seven parameters, so
    // the group is skipped only when every one matches the previous pass.
    if ((dirty and 0x2db6db) == 599186 && engine.isSkipping()) {
        engine.skipToGroupEnd()
    } else {
        val empty = EmptyModifier.INSTANCE
        if (modifierDefault != 0) {
            actualModifier = empty
        }
        // The description string depends on checked and is attached to the column through the
        // semantics modifier below.
        val description = StringResources.string(if (checked) 2132017990 else 2132017966, engine)
        val colorsLocal = AppTheme.LOCAL_COLORS
        val errorColor = (engine.consume(colorsLocal) as AppColors).palette.errorColor()
        // With an error, the first three colour arguments all take the error colour; otherwise
        // checkboxColors stays null and is filled in the next group.
        engine.startReplaceableGroup(-1401078439)
        var checkboxColors: CheckboxColorSet?
        if (error == null) {
            checkboxColors = null
        } else {
            checkboxColors = CheckboxColorDefaults.colors(errorColor, errorColor, errorColor, 0L, engine, 24)
        }
        engine.end(false)
        engine.startReplaceableGroup(-1401078446)
        // Without an error, the colours come from the material primary and surface and the app's
        // checkbox border.
        if (checkboxColors == null) {
            val materialColors = MaterialLocals.COLORS
            checkboxColors = CheckboxColorDefaults.colors(
                (engine.consume(materialColors) as ColorScheme).primary(),
                (engine.consume(colorsLocal) as AppColors).checkboxBorder,
                (engine.consume(materialColors) as ColorScheme).surface(),
                0L, engine, 24
            )
        }
        engine.end(false)
        engine.startReplaceableGroup(-1401077974)
        val descriptionChanged = engine.changed(description)
        var rememberedSemantics = engine.rememberedValue()
        // The semantics block is rebuilt only when the description text changes, so the modifier
        // keeps the same lambda instance otherwise.
        if (descriptionChanged || rememberedSemantics === EmptySlot.VALUE) {
            rememberedSemantics = SemanticsLambda(description, 9)
            engine.updateRememberedValue(rememberedSemantics)
        }
        val semanticsAction = rememberedSemantics as (Any?) -> Unit
        engine.end(false)
        val columnModifier = SemanticsModifiers.semantics(actualModifier, false, semanticsAction)
        engine.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnPolicy.create(Arrangements.TOP, Alignments.START, engine)
        engine.startReplaceableGroup(-1323940314)
        val columnKeyHash = engine.compoundKeyHash
        val columnLocalMap = engine.currentLocalMap()
        val factory = NodeSetters.CONSTRUCTOR
        val columnMaterializer = androidx.compose.ui.layout.a_2.i(columnModifier)
        // The applier check is stored once and reused for the nested row node.
        val validApplier = engine.applier is NodeApplier
        if (!validApplier) {
            ApplierErrors.invalidApplier()
        }
        engine.startReusableNode()
        if (engine.inserting) {
            engine.createNode(factory)
        } else {
            engine.useNode()
        }
        val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
        NodeUpdater.set(engine, columnPolicy, setMeasurePolicy)
        val setLocalMap = NodeSetters.SET_LOCAL_MAP
        NodeUpdater.set(engine, columnLocalMap, setLocalMap)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        if (engine.inserting || engine.rememberedValue() != columnKeyHash) {
            OutlinedSteps.setCompositeKeyHash(columnKeyHash, engine, columnKeyHash, setKeyHash)
        }
        columnMaterializer.invoke(UpdaterScope(engine), engine, 0)
        engine.startReplaceableGroup(2058660585)
        val role = RoleValue(1)
        // Toggle behaviour is built into the row modifier from checked, enabled, the role and
        // onCheckedChange, and the test tag is applied to that same modifier.
        val rowModifier = androidx.compose.foundation.layout.d_2.e(
            TestTags.tag(
                ToggleModifiers.toggleable(empty, ToggleableLambda(checked, enabled, role, onCheckedChange, 1)),
                testTag
            ),
            1.0f
        )
        engine.startReplaceableGroup(693286680)
        val rowPolicy = RowPolicy.create(Arrangements.START, Alignments.TOP, engine)
        engine.startReplaceableGroup(-1323940314)
        val rowKeyHash = engine.compoundKeyHash
        val rowLocalMap = engine.currentLocalMap()
        val rowMaterializer = androidx.compose.ui.layout.a_2.i(rowModifier)
        if (!validApplier) {
            ApplierErrors.invalidApplier()
        }
        engine.startReusableNode()
        if (engine.inserting) {
            engine.createNode(factory)
        } else {
            engine.useNode()
        }
        NodeUpdater.set(engine, rowPolicy, setMeasurePolicy)
        NodeUpdater.set(engine, rowLocalMap, setLocalMap)
        if (engine.inserting || engine.rememberedValue() != rowKeyHash) {
            OutlinedSteps.setCompositeKeyHash(rowKeyHash, engine, rowKeyHash, setKeyHash)
        }
        OutlinedSteps.applyMaterializer(0, rowMaterializer, UpdaterScope(engine), engine, 2058660585)
        // Flags are rearranged for the checkbox call: checked's bits move from slot 2 down to slot
        // 1 and enabled's from slot 3 up to slot 4, matching their argument positions.
        CheckboxComponent.render(
            checked, null, androidx.compose.foundation.layout.a_2.y(empty, 0.0f, 0.0f, 8f, 0.0f, 11), enabled, null,
            checkboxColors, engine,
            ((dirty shr 3) and 0xe) or 0x1b0 or ((dirty shl 3) and 0x1c00), 16
        )
        // label's bits sit in slot 6; shifting right by 15 brings them to slot 1 for the
        // invocation.
        val labelText = label.invoke(engine, (dirty shr 15) and 0xe)
        val bodyStyle = (engine.consume(TypographyLocals.TYPOGRAPHY) as TypeScale).body
        TextComponent.render(
            labelText, null, (engine.consume(colorsLocal) as AppColors).textColor, 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, bodyStyle, engine, 0, 0, 65530
        )
        OutlinedSteps.closeGroups(engine, false, true, false, false)
        engine.startReplaceableGroup(-1401077020)
        // The error row appears only for a non-null error and is drawn in the same error colour.
        if (error != null) {
            CheckboxError(error, errorColor, engine, 0)
        }
        OutlinedSteps.closeGroups(engine, false, false, true, false)
        engine.end(false)
    }
    val scope = engine.endRestartGroup()
    if (scope != null) {
        scope.block = CheckboxRestart(actualModifier, checked, enabled, testTag, onCheckedChange, label, error,
            changed, defaults)
    }
}

/**
 * Draws an error row: the error icon and the error text side by side in the given colour, centred
 * vertically.
 */
fun CheckboxError(text: (ComposerApi, Int) -> String, color: Long, composer: ComposerApi, changed: Int) {
    val engine = composer as ComposerEngine
    engine.startRestartGroup(701185681)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = changed or (if (engine.changedInstance(text)) 4 else 2)
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (engine.changedLong(color)) 32 else 16)
    }
    // Unchanged text gives 2 and unchanged color gives 16, so dirty and 0x5b equals 18 only when
    // both match and the composer may skip.
    if ((dirty and 0x5b) == 18 && engine.isSkipping()) {
        engine.skipToGroupEnd()
    } else {
        val empty = EmptyModifier.INSTANCE
        val spacing = 8f
        val rowModifier = androidx.compose.foundation.layout.d_2.e(
            androidx.compose.foundation.layout.a_2.y(empty, 0.0f, spacing, 0.0f, 0.0f, 13), 1.0f
        )
        val centerVertically = Alignments.CENTER_VERTICALLY
        engine.startReplaceableGroup(693286680)
        val rowPolicy = RowPolicy.create(Arrangements.START, centerVertically, engine)
        engine.startReplaceableGroup(-1323940314)
        val keyHash = engine.compoundKeyHash
        val localMap = engine.currentLocalMap()
        val factory = NodeSetters.CONSTRUCTOR
        val materializer = androidx.compose.ui.layout.a_2.i(rowModifier)
        if (engine.applier !is NodeApplier) {
            ApplierErrors.invalidApplier()
        }
        engine.startReusableNode()
        if (engine.inserting) {
            engine.createNode(factory)
        } else {
            engine.useNode()
        }
        NodeUpdater.set(engine, rowPolicy, NodeSetters.SET_MEASURE_POLICY)
        NodeUpdater.set(engine, localMap, NodeSetters.SET_LOCAL_MAP)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        if (engine.inserting || engine.rememberedValue() != keyHash) {
            OutlinedSteps.setCompositeKeyHash(keyHash, engine, keyHash, setKeyHash)
        }
        materializer.invoke(UpdaterScope(engine), engine, 0)
        engine.startReplaceableGroup(2058660585)
        // color's bits move from slot 2 to slot 4 for the icon call, where color is the fourth
        // argument.
        IconComponent.render(
            ErrorIconHolder.vector(), null,
            androidx.compose.foundation.layout.a_2.y(empty, 0.0f, 0.0f, spacing, 0.0f, 11), color, engine,
            ((dirty shl 6) and 0x1c00) or 0x1b0, 0
        )
        // text is invoked with its own slot bits, and color's bits shift from slot 2 to slot 3,
        // its position in the text call.
        TextComponent.render(
            text.invoke(engine, dirty and 0xe), null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, null, engine, (dirty shl 3) and 0x380, 0, 131066
        )
        OutlinedSteps.closeGroups(engine, false, true, false, false)
    }
    val scope = engine.endRestartGroup()
    if (scope != null) {
        // The restart block keeps the original changed flags, so a rerun recomputes dirty from
        // scratch.
        scope.block = ErrorRowRestart(changed, 0, color, text)
    }
}

/**
 * Hands expanded and onDismiss to MenuPopup and wraps the source, items, controller, colours and
 * onSelected into the popup's content lambda.
 */
fun SelectionDropdownMenu(
    expanded: Boolean,
    source: DropdownSource,
    controller: DropdownController,
    items: List<*>,
    onSelected: (Any?) -> Unit,
    labelColor: Long,
    itemColor: Long,
    onDismiss: () -> Unit,
    composer: ComposerApi,
    changed: Int
) {
    val engine = composer as ComposerEngine
    engine.startRestartGroup(1512223510)
    // expanded's bits stay in slot 1, and onDismiss's bits move from slot 8 down to slot 2 by
    // shifting right 18, its position in the popup call.
    MenuPopup.show(
        expanded, onDismiss, null, 0L, null, null,
        StateHelpers.wrapComposable(
            engine, -2072682231,
            DropdownContentLambda(source, labelColor, items, controller, itemColor, onSelected)
        ),
        engine, (changed and 0xe) or 0x180000 or ((changed shr 18) and 0x70), 60
    )
    val scope = engine.endRestartGroup()
    if (scope != null) {
        scope.block = DropdownRestart(expanded, source, controller, items, onSelected, labelColor, itemColor,
            onDismiss, changed)
    }
}

/**
 * Draws one menu row: an optional leading icon, the text tinted primary and bold when selected,
 * and a trailing check icon given 1 when selected and 0 otherwise; a click runs onClick.
 */
fun SelectionMenuItem(
    text: String,
    icon: Int?,
    selected: Boolean,
    color: Long,
    onClick: () -> Unit,
    composer: ComposerApi,
    changed: Int,
    defaults: Int
) {
    val engine = composer as ComposerEngine
    engine.startRestartGroup(1338040217)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (engine.changed(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (engine.changed(icon)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (engine.changedBoolean(selected)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (engine.changedLong(color)) 2048 else 1024)
    }
    val clickDefault = defaults and 0x10
    var actualOnClick: () -> Unit
    if (clickDefault != 0) {
        dirty = dirty or 0x6000
        actualOnClick = onClick
    } else if ((changed and 0xe000) == 0) {
        actualOnClick = onClick
        dirty = dirty or (if (engine.changedInstance(onClick)) 16384 else 8192)
    } else {
        actualOnClick = onClick
    }
    // 9362 is 2+16+128+1024+8192, the unchanged value of all five parameters, so the row is
    // skipped only when none changed.
    if ((0xb6db and dirty) == 9362 && engine.isSkipping()) {
        engine.skipToGroupEnd()
    } else {
        // An omitted onClick is replaced by NoOpAction only when the body runs, and the restart
        // block then keeps that no-op.
        if (clickDefault != 0) {
            actualOnClick = NoOpAction.INSTANCE
        }
        val centerVertically = Alignments.CENTER_VERTICALLY
        val start = Arrangements.START
        val empty = EmptyModifier.INSTANCE
        val itemModifier = androidx.compose.foundation.layout.d_2.n(
            androidx.compose.foundation.layout.d_2.e(empty, 1.0f), 48f, 0.0f, 13
        )
        engine.startReplaceableGroup(-1164584901)
        // 16384 is onClick's changed value; then, or on first composition, the click wrapper is
        // rebuilt, otherwise the remembered one is reused.
        val clickChanged = (0xe000 and dirty) == 16384
        var rememberedClick = engine.rememberedValue()
        if (clickChanged || rememberedClick === EmptySlot.VALUE) {
            rememberedClick = ActionLambda(actualOnClick, 25)
            engine.updateRememberedValue(rememberedClick)
        }
        val clickAction = rememberedClick as () -> Unit
        engine.end(false)
        val clickableModifier = androidx.compose.foundation.a_2.l(itemModifier, false, null, clickAction, 7)
        engine.startReplaceableGroup(693286680)
        val rowPolicy = RowPolicy.create(start, centerVertically, engine)
        engine.startReplaceableGroup(-1323940314)
        val keyHash = engine.compoundKeyHash
        val localMap = engine.currentLocalMap()
        val factory = NodeSetters.CONSTRUCTOR
        val materializer = androidx.compose.ui.layout.a_2.i(clickableModifier)
        if (engine.applier !is NodeApplier) {
            ApplierErrors.invalidApplier()
        }
        engine.startReusableNode()
        if (engine.inserting) {
            engine.createNode(factory)
        } else {
            engine.useNode()
        }
        NodeUpdater.set(engine, rowPolicy, NodeSetters.SET_MEASURE_POLICY)
        NodeUpdater.set(engine, localMap, NodeSetters.SET_LOCAL_MAP)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        if (engine.inserting || engine.rememberedValue() != keyHash) {
            OutlinedSteps.setCompositeKeyHash(keyHash, engine, keyHash, setKeyHash)
        }
        OutlinedSteps.applyMaterializer(0, materializer, UpdaterScope(engine), engine, 2058660585)
        engine.startReplaceableGroup(576049792)
        // A null icon leaves the row without a leading image.
        if (icon != null) {
            androidx.compose.foundation.a_2.c(
                kotlin.jvm.internal.k_2.r(icon, engine), null,
                androidx.compose.foundation.layout.a_2.y(empty, 13f, 0.0f, 0.0f, 0.0f, 14), null, null, 0.0f, null,
                engine, 440, 120
            )
        }
        engine.end(false)
        val padding = 16f
        val textModifier = androidx.compose.foundation.layout.a_2.y(empty, padding, 0.0f, 0.0f, 0.0f, 14)
        engine.startReplaceableGroup(576050122)
        // Selected rows use the material primary colour; other rows use the colour passed in.
        val textColor = if (selected) (engine.consume(MaterialLocals.COLORS) as ColorScheme).primary() else color
        engine.end(false)
        TextComponent.render(
            text, textModifier, textColor, 0L, null, if (selected) FontWeights.BOLD else FontWeights.NORMAL, null, 0L,
            null, null, 0L, 0, false, 1, 0, null, null, engine, (dirty and 0xe) or 0x30, 3072, 122840
        )
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight ${1.0f}; must be greater than zero")
        }
        androidx.compose.foundation.layout.a_2.d(
            LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true), engine
        )
        IconComponent.render(
            CheckIconHolder.vector(), null,
            androidx.compose.ui.draw.a_2.a(
                androidx.compose.foundation.layout.a_2.y(
                    androidx.compose.foundation.layout.d_2.g(empty, 20f), 8f, 0.0f, padding, 0.0f, 10
                ),
                if (selected) 1.0f else 0.0f
            ),
            (engine.consume(MaterialLocals.COLORS) as ColorScheme).primary(), engine, 48, 0
        )
        OutlinedSteps.closeGroups(engine, false, true, false, false)
    }
    val scope = engine.endRestartGroup()
    if (scope != null) {
        scope.block = MenuItemRestart(text, icon, selected, color, actualOnClick, changed, defaults)
    }
}

/**
 * Renders the item content for text and icon inside AppTheme, skipping when neither argument
 * changed.
 */
fun ThemedSelectionItem(text: String, icon: Int?, composer: ComposerApi, changed: Int) {
    val engine = composer as ComposerEngine
    engine.startRestartGroup(606920128)
    val dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (engine.changed(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // icon's flags are folded in only inside this test; 18 again means text and icon were both
    // reported unchanged.
    if (((if ((changed and 0x70) == 0) dirty or (if (engine.changed(icon)) 32 else 16) else dirty) and 0x5b) == 18
        && engine.isSkipping()
    ) {
        engine.skipToGroupEnd()
    } else {
        AppTheme.wrap(
            null, null, null,
            StateHelpers.wrapComposable(engine, 2100448978, ItemContentLambda(25, icon, text)),
            engine, 3072, 7
        )
    }
    val scope = engine.endRestartGroup()
    if (scope != null) {
        scope.block = ItemRestartLambda(text, icon, changed, 15)
    }
}

/**
 * Scales the colour's alpha by alpha/255 with integer division: alpha 200 scaled by 128 gives
 * 200*128/255 = 100, and alpha 255 leaves any alpha unchanged.
 */
fun scaleAlpha(color: Int, alpha: Int): Int {
    return ColorMath.withAlpha(color, Color.alpha(color) * alpha / 255)
}

/**
 * A missing or null member gives null, a non-string member throws ParseException from getMember,
 * and any string is wrapped as an AlgorithmName.
 */
@Throws(ParseException::class)
fun getAlgorithm(key: String, map: Map<*, *>): AlgorithmName? {
    val value = getString(key, map)
    if (value == null) {
        return null
    }
    return AlgorithmName(value)
}

/**
 * A resolved attribute with a nonzero resourceId is looked up as a colour resource, an inline
 * colour returns its raw data, and an unresolved attribute returns defaultValue.
 */
fun resolveColor(context: Context, attr: Int, defaultValue: Int): Int {
    val value = ThemeAttributes.resolve(attr, context)
    val color: Int?
    if (value != null) {
        val resourceId = value.resourceId
        color = if (resourceId != 0) ContextColors.getColor(context, resourceId) else value.data
    } else {
        color = null
    }
    return color ?: defaultValue
}

/**
 * Same resource-or-data choice as resolveColor but with no default: behaviour on a missing
 * attribute is left to resolveOrThrow, which also receives the view's canonical class name.
 */
fun resolveColorOrThrow(view: View, attr: Int): Int {
    val context = view.context
    val attrContext = view.context
    val value = ThemeAttributes.resolveOrThrow(view.javaClass.canonicalName, attr, attrContext)
    val resourceId = value.resourceId
    return if (resourceId != 0) ContextColors.getColor(context, resourceId) else value.data
}

/**
 * An absent key and an explicit JSON null both return null; otherwise the value must be an
 * instance of type, so an Integer passes for Number while a String requested as Map throws with
 * offset 0.
 */
@Throws(ParseException::class)
fun getMember(map: Map<*, *>, key: String, type: Class<*>): Any? {
    if (map[key] == null) {
        return null
    }
    val value = map[key]
    if (!type.isAssignableFrom(value!!.javaClass)) {
        throw ParseException("Unexpected type of JSON object member with key $key", 0)
    }
    return value
}

/**
 * Accepts the member only when it is a Map whose keys are all Strings; an empty map passes, and a
 * non-String key throws even though the value itself is a Map.
 */
@Throws(ParseException::class)
fun getJsonObject(key: String, json: JsonMap): Map<*, *>? {
    val map = getMember(json, key, Map::class.java) as Map<*, *>?
    if (map == null) {
        return null
    }
    for (entryKey in map.keys) {
        if (entryKey !is String) {
            throw ParseException("JSON object member with key $key not a JSON object", 0)
        }
    }
    return map
}

/**
 * Accepts 0 and 1 inclusive: 0.2 passes, 1.2 throws IllegalArgumentException, and text that is not
 * a number throws NumberFormatException from toFloat.
 */
fun parseControlPoint(parts: Array<String>, index: Int): Float {
    val parseFloat = parts[index].toFloat()
    if (parseFloat < 0.0f || parseFloat > 1.0f) {
        throw IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: "
                + parseFloat)
    }
    return parseFloat
}

/**
 * Unlike the other readers, a missing or null member throws; a fractional value is truncated by
 * toLong, so 3.9 becomes 3.
 */
@Throws(ParseException::class)
fun getLong(key: String, map: HashMap<*, *>): Long {
    val number = getMember(map, key, Number::class.java) as Number?
    if (number == null) {
        throw ParseException("JSON object member with key $key is missing or null", 0)
    }
    return number.toLong()
}

/**
 * An algorithm unknown to the platform, or to the given provider, yields null rather than an
 * exception, while a PSS spec the instance rejects is wrapped in SigningException with the
 * original as cause.
 */
@Throws(SigningException::class)
fun createSignature(algorithm: String, provider: Provider?, spec: PSSParameterSpec?): Signature? {
    val instance = try {
        if (provider != null) {
            Signature.getInstance(algorithm, provider)
        } else {
            Signature.getInstance(algorithm)
        }
    } catch (e: NoSuchAlgorithmException) {
        return null
    }
    if (spec != null) {
        try {
            instance.setParameter(spec)
        } catch (e: InvalidAlgorithmParameterException) {
            throw SigningException("Invalid RSASSA-PSS salt length parameter: " + e.message, e as Throwable)
        }
    }
    return instance
}

/**
 * Null for a missing or JSON-null member; a member of any other type throws ParseException.
 */
@Throws(ParseException::class)
fun getString(key: String, map: Map<*, *>): String? {
    return getMember(map, key, String::class.java) as String?
}

@Throws(ParseException::class)
fun getStringList(key: String, map: Map<*, *>): List<String>? {
    val list = getMember(map, key, List::class.java) as List<*>?
    val array: Array<String>?
    if (list == null) {
        array = null
    } else {
        try {
            // Copying into a typed String array makes the JVM check every element, so a list such
            // as a string followed by a number raises ArrayStoreException, reported as a
            // ParseException; an empty list passes.
            array = (list as List<String>).toTypedArray()
        } catch (e: ArrayStoreException) {
            throw ParseException("JSON object member with key \"$key\" is not an array of strings", 0)
        }
    }
    if (array == null) {
        return null
    }
    // The result is a fixed-size list view over that array.
    return array.asList()
}

/**
 * A missing member gives null; text that java.net.URI cannot parse becomes a ParseException at
 * offset 0 carrying the URI error message.
 */
@Throws(ParseException::class)
fun getUri(key: String, map: Map<*, *>): URI? {
    val value = getString(key, map)
    if (value == null) {
        return null
    }
    try {
        return URI(value)
    } catch (e: URISyntaxException) {
        throw ParseException(e.message, 0)
    }
}

/**
 * Builds a US-locale pattern from DateFormat style codes 0 to 3 (FULL, LONG, MEDIUM, SHORT), date
 * first and a space before the time: styles 2 and 3 give MMM d, yyyy h:mm a, and any code outside
 * 0 to 3 throws.
 */
fun createDateTimeFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
    val builder = StringBuilder()
    val datePattern = when (dateStyle) {
        0 -> "EEEE, MMMM d, yyyy"
        1 -> "MMMM d, yyyy"
        2 -> "MMM d, yyyy"
        3 -> "M/d/yy"
        else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
    }
    val withDate = builder.append(datePattern).append(" ")
    val timePattern = when (timeStyle) {
        0, 1 -> "h:mm:ss a z"
        2 -> "h:mm:ss a"
        3 -> "h:mm a"
        else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
    }
    val pattern = withDate.append(timePattern).toString()
    return SimpleDateFormat(pattern, Locale.US)
}

/**
 * Zero, fully transparent black, is never light; any other colour counts as light when its
 * luminance is above 0.5.
 */
fun isLightColor(color: Int): Boolean {
    return color != 0 && ColorMath.luminance(color) > 0.5
}

/**
 * cubic-bezier(0,0,1,1) matches cubic-bezier, while pathology or path( without a closing
 * parenthesis do not, since both the name with its opening parenthesis and the final ) are
 * required.
 */
fun isFunctionCall(value: String, name: String): Boolean {
    return value.startsWith(name + "(") && value.endsWith(")")
}

/**
 * The overlay's own alpha is scaled by fraction and rounded before compositing over base: alpha
 * 255 with fraction 0.5 becomes round(127.5) = 128.
 */
fun blendWithAlpha(base: Int, fraction: Float, overlay: Int): Int {
    return ColorMath.composite(ColorMath.withAlpha(overlay, Math.round(Color.alpha(overlay) * fraction)), base)
}

/**
 * Logs at DEBUG that the hint's class is not the expected type; a null hint appears as Hint in the
 * message.
 */
fun logNotInstanceOf(logger: ILogger, type: Class<*>, hint: Any?) {
    logger.log(
        SentryLevel.DEBUG, "%s is not %s", if (hint != null) hint.javaClass.canonicalName else "Hint",
        type.canonicalName
    )
}

@Throws(ParseException::class)
fun parseJsonObject(maxLength: Int, text: String): JsonMap {
    // A negative maxLength disables the check; text longer than a non-negative limit is rejected
    // before any parsing.
    if (maxLength >= 0 && text.length > maxLength) {
        throw ParseException("The parsed string is longer than the max accepted size of $maxLength characters", 0)
    }
    val parsed: Any? = try {
        val reader = JsonReader()
        reader.mode = 640
        reader.parse(text)
    } catch (e: JsonSyntaxError) {
        throw ParseException("Invalid JSON: " + e.message, 0)
    } catch (e: Exception) {
        throw ParseException("Unexpected exception: ${e.message}", 0)
    } catch (e: StackOverflowError) {
        throw ParseException("Excessive JSON object and / or array nesting", 0)
    }
    // Valid JSON whose top level is an array, string, number or null is rejected here.
    if (parsed !is JsonMap) {
        throw ParseException("JSON entity is not an object", 0)
    }
    return parsed
}
