/*
 * Compose UI for a payment sheet and a handful of standalone helpers. The form path runs from
 * FormUI, which collects flows into state, to FormElementsUI, which draws one composable per
 * visible element. The option list path runs from OptionsList to OptionsListContent, and
 * OptionItemUI sends each item to a tile builder; every builder ends in OptionTile. SignUpSection
 * gets a view model and passes its controllers to SignUpFields, which moves focus as the sign-up
 * state advances. The remaining functions work on their own: reflective Type helpers (rawType and
 * TypeUtils back collectionElementType), integer range conversions, a spherical offset, and an
 * ECDH key agreement.
 */
package app.support2

import account.SignUpConfiguration
import android.os.SystemClock
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toLowerCase
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import banks.bankIconFor
import cardui.CardDetailsElementUI
import com.google.android.gms.maps.model.LatLng
import common.CompanionHelper
import config.ConfigurationProvider
import config.DefaultConfigurationProvider
import elements.AddressElement
import elements.BannerElement
import elements.EmptyFormElement
import elements.InputFieldElement
import elements.MandateElement
import elements.NoticeElement
import elements.OptionsElement
import elements.SpacerElement
import elements.ToggleElement
import errors.ErrorMessage
import fields.FieldSpec
import formui.BannerElementUI
import formui.LoadingSpinner
import formui.SignUpFieldsContent
import formui.SignUpTerms
import forms.CardDetailsElement
import forms.FieldIdentifier
import forms.FieldSettings
import forms.FormElement
import forms.PhoneNumberController
import forms.SameAsShippingController
import forms.SectionController
import forms.SectionElement
import forms.TextElement
import forms.TextFieldController
import forms.TextFieldSection
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.interfaces.ECPublicKey
import java.util.AbstractCollection
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyAgreement
import javax.crypto.spec.SecretKeySpec
import jobs.ActiveJob
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.flow.Flow
import lambdas.IndexedLambda
import legal.MandateElementUI
import model.CardBrand
import model.PaymentMethodType
import optionlist.EditState
import optionlist.OptionsListContent
import options.AddItem
import options.LinkedWalletItem
import options.OptionItem
import options.OptionTile
import options.OptionsListState
import options.SavedOption
import options.WalletItem
import primitives.IntArrayAsList
import security.CryptoException
import shared.AddressElementUI
import shared.TextElementUI
import shared.ToggleElementUI
import shared.lenientFormat
import signup.SignUpState
import signupui.SignUpField
import signupui.SignUpViewModel
import signupui.SignUpViewModelFactory
import signupui.SignUpViewState
import signupui.brandIconSemantics
import signupui.progressIndicatorSemantics
import timing.DefaultTimingTracker
import timing.TimingEvent
import timing.TimingTracker
import typeutils.ParameterizedTypeImpl
import typeutils.TypeUtils

/**
 * Wraps a two-argument lambda in an IndexedLambda with the fixed index 3; the content lambda is
 * passed through unchanged.
 */
fun contentLambda(content: (Any?, Any?) -> Any?): IndexedLambda = IndexedLambda(3, content)

/**
 * Records the current uptime for the event, replacing any earlier stamp for the same event. Only a
 * DefaultTimingTracker is accepted; any other TimingTracker makes the cast throw
 * ClassCastException.
 */
fun recordUptime(tracker: TimingTracker, event: TimingEvent) {
    (tracker as DefaultTimingTracker).timestamps[event] = SystemClock.uptimeMillis()
}

/**
 * Returns true only when both conditions hold: the value is among the spec's accepted values
 * (case-insensitive), and the settings are enabled with a non-blank label. A null accepted list
 * always gives false.
 */
fun isValueAccepted(spec: FieldSpec, value: String?, settings: FieldSettings): Boolean {
    val accepted = spec.acceptedValues()
    val matches = if (accepted != null) {
        // Both sides are lowercased with the current locale, so accepted ["US", "CA"] and value
        // "us" match. A null value becomes null and matches nothing in a list of strings.
        accepted.map { it.toLowerCase(Locale.current) }.contains(value?.toLowerCase(Locale.current))
    } else {
        false
    }
    val label = spec.label()
    // The settings must be a CompanionHelper, or the cast throws. A null label or a label of only
    // whitespace makes the result false even when the value matches.
    val hasLabel = (settings as CompanionHelper).isEnabled() && label != null && !label.isBlank()
    return matches && hasLabel
}

/**
 * Unboxes any collection of numbers into a new IntArray, in iteration order.
 */
fun toIntArray(collection: AbstractCollection<*>): IntArray {
    // Fast path: copies only the window from start up to end of the backing array. For example, a
    // view with start 2 and end 5 yields three ints.
    if (collection is IntArrayAsList) {
        return Arrays.copyOfRange(collection.array, collection.start, collection.end)
    }
    val boxed = collection.toArray()
    val length = boxed.size
    val result = IntArray(length)
    for (i in 0 until length) {
        // A null element fails the non-null assertion, and a non-Number element fails the cast.
        // Longs and doubles are truncated by toInt.
        result[i] = (boxed[i]!! as Number).toInt()
    }
    return result
}

@Composable
fun AddOptionItem(
    width: Float,
    isEnabled: Boolean,
    onAddCardPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Chooses between two icon resources based on whether the theme surface is light, so the add
    // icon contrasts with its background.
    val iconRes = if (isLightColor(LocalThemeColors.current.surface)) 2131231974 else 2131231975
    val label = stringResource(2132018198)
    val description = stringResource(2132018023)
    OptionTile(
        width = width,
        isSelected = false,
        editState = EditState.None,
        isEnabled = isEnabled,
        iconRes = iconRes,
        modifier = modifier,
        labelText = label,
        description = description,
        onItemSelectedListener = onAddCardPressed
    )
}

/**
 * Creates an ActiveJob with the flag set to true and starts it with a null parent, so it is not
 * linked to any parent job.
 */
fun newActiveJob(): ActiveJob {
    val job = ActiveJob(true)
    job.initParentJob(null)
    return job
}

/**
 * The text field takes all the width left over after the optional spinner and trailing content.
 * The focus requester defaults to one remembered for this call site; callers can pass their own to
 * move focus from outside.
 */
@Composable
fun EmailFieldRow(
    enabled: Boolean,
    emailController: TextFieldController,
    signUpState: SignUpState,
    imeAction: Int,
    focusRequester: FocusRequester = remember { FocusRequester() },
    requestFocusWhenShown: Boolean = false,
    trailingContent: (@Composable () -> Unit)? = null
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextFieldSection(
            emailController,
            enabled,
            imeAction,
            Modifier
                .weight(1f)
                .focusRequester(focusRequester)
        )
        // The spinner appears only while the email is being verified; in every other sign-up
        // state, the row holds just the field and the trailing content.
        if (signUpState == SignUpState.VerifyingEmail) {
            LoadingSpinner(
                modifier = Modifier
                    .size(32.dp)
                    .padding(start = 0.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                    .semantics(mergeDescendants = false, properties = progressIndicatorSemantics),
                color = MaterialTheme.colors.primary,
                strokeWidth = 2.dp
            )
        }
        trailingContent?.invoke()
    }
    // The effect is keyed on Unit, so it requests focus once when it enters composition. If the
    // flag later turns false and then true again, the effect re-enters composition and requests
    // focus again.
    if (requestFocusWhenShown) {
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * Collects the four flows into Compose state and redraws FormElementsUI whenever any of them
 * emits.
 */
@Composable
fun FormUI(
    hiddenIdentifiers: Flow<Set<FieldIdentifier>>,
    enabled: Flow<Boolean>,
    elements: Flow<List<FormElement>>,
    lastTextFieldIdentifier: Flow<FieldIdentifier?>,
    modifier: Modifier = Modifier
) {
    // Before the flows emit, nothing is hidden, the form counts as enabled, no elements are drawn
    // and there is no last text field.
    val hiddenIdentifiersState = hiddenIdentifiers.collectAsState(emptySet())
    val enabledState = enabledState(enabled)
    val elementsState = elements.collectAsState(emptyList())
    val lastTextFieldIdentifierState = lastTextFieldIdentifier.collectAsState(null)
    FormElementsUI(
        hiddenIdentifiersState.value,
        enabledState.value,
        elementsState.value,
        lastTextFieldIdentifierState.value,
        modifier
    )
}

@Composable
private fun enabledState(enabled: Flow<Boolean>) = enabled.collectAsState(true)

/**
 * Draws the elements in list order and skips any element whose identifier is in the hidden set.
 * The enabled flag and the last text field identifier are passed down to the elements that use
 * them.
 */
@Composable
fun FormElementsUI(
    hiddenIdentifiers: Set<FieldIdentifier>,
    enabled: Boolean,
    elements: List<FormElement>,
    lastTextFieldIdentifier: FieldIdentifier?,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        elements.forEachIndexed { _, element ->
            if (!hiddenIdentifiers.contains(element.identifier)) {
                // Each element type goes to its own composable. EmptyFormElement and any type not
                // listed here produce no UI.
                when (element) {
                    is SectionElement -> SectionElementUI(
                        enabled,
                        element,
                        hiddenIdentifiers,
                        lastTextFieldIdentifier
                    )
                    is TextElement -> TextElementUI(controller = element.controller, enabled = enabled)
                    is BannerElement -> BannerElementUI(element)
                    is OptionsElement -> OptionsElementUI(enabled, element)
                    is ToggleElement -> ToggleElementUI(enabled, element)
                    is NoticeElement -> NoticeElementUI(element)
                    is SpacerElement -> SpacerElementUI()
                    is MandateElement -> MandateElementUI(element)
                    is AddressElement -> AddressElementUI(
                        enabled,
                        element.controller,
                        hiddenIdentifiers,
                        lastTextFieldIdentifier
                    )
                    is InputFieldElement -> InputFieldElementUI(enabled, element, lastTextFieldIdentifier)
                    is CardDetailsElement -> CardDetailsElementUI(enabled, element)
                    is EmptyFormElement -> {}
                    else -> {}
                }
            }
        }
    }
}

/**
 * Builds a wallet tile with a fixed icon. When tapped, it reports the WalletItem singleton rather
 * than any argument.
 */
@Composable
fun WalletOptionItem(
    width: Float,
    isEnabled: Boolean,
    isSelected: Boolean,
    onItemSelected: (OptionItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // Label and description use the same string resource, so the accessibility description repeats
    // the visible text.
    val label = stringResource(2132018158)
    val description = stringResource(2132018158)
    OptionTile(
        width = width,
        isSelected = isSelected,
        editState = EditState.None,
        isEnabled = isEnabled,
        iconRes = 2131231908,
        modifier = modifier,
        labelText = label,
        description = description,
        onItemSelectedListener = remember(onItemSelected) { { onItemSelected(WalletItem) } }
    )
}

/**
 * Builds a linked-wallet tile whose icon tint follows the theme surface. When tapped, it reports
 * the LinkedWalletItem singleton.
 */
@Composable
fun LinkedWalletOptionItem(
    width: Float,
    isEnabled: Boolean,
    isSelected: Boolean,
    onItemSelected: (OptionItem) -> Unit,
    modifier: Modifier = Modifier
) {
    val surface = LocalThemeColors.current.surface
    // Dark icon on light surfaces, light icon otherwise
    val iconTint = remember(surface) {
        if (isLightColor(surface)) Color.Black else Color.White
    }
    val label = stringResource(2132018186)
    val description = stringResource(2132018186)
    OptionTile(
        width = width,
        isSelected = isSelected,
        editState = EditState.None,
        isEnabled = isEnabled,
        iconRes = 2132032044.let { 2131232044 },
        modifier = modifier,
        iconTint = iconTint,
        labelText = label,
        description = description,
        onItemSelectedListener = remember(onItemSelected) { { onItemSelected(LinkedWalletItem) } }
    )
}

/**
 * Shows the brand icon, tinted from the theme, with 12dp of space after it. It uses the same
 * string resource as the linked wallet tile for its content description.
 */
@Composable
fun BrandIcon() {
    Icon(
        painter = painterResource(2131232043),
        contentDescription = stringResource(2132018186),
        modifier = Modifier
            .padding(end = 12.dp)
            .semantics(mergeDescendants = false, properties = brandIconSemantics),
        tint = LocalThemeColors.current.iconTint
    )
}

/**
 * Renders nothing until the provider holds a configuration. The provider must be a
 * DefaultConfigurationProvider, or the cast throws.
 */
@Composable
fun SignUpSection(
    configurationProvider: ConfigurationProvider,
    enabled: Boolean,
    onStateChanged: (SignUpConfiguration, SignUpViewState) -> Unit,
    modifier: Modifier = Modifier
) {
    val configuration = (configurationProvider as DefaultConfigurationProvider).configuration.value
    if (configuration != null) {
        // The factory is built on every recomposition, but viewModel returns the instance already
        // stored for the owner. The first configuration seen therefore decides how the view model
        // is built.
        val viewModel: SignUpViewModel = viewModel(factory = SignUpViewModelFactory(configuration))
        val viewState = viewModel.viewState.collectAsState()
        val errorMessage = viewModel.errorMessage.collectAsState()

        // The effect is keyed on the whole view state, so the callback runs once for each distinct
        // state value, including the first one.
        LaunchedEffect(viewState.value) {
            onStateChanged(configuration, viewState.value)
        }

        val focusManager = LocalFocusManager.current
        val textInputService = LocalTextInputService.current
        // On entering VerifyingEmail, focus is cleared and the soft keyboard is hidden so the user
        // cannot keep typing while the check runs. Other states do nothing here.
        LaunchedEffect(viewState.value.signUpState) {
            if (viewState.value.signUpState == SignUpState.VerifyingEmail) {
                focusManager.clearFocus()
                textInputService?.hideSoftwareKeyboard()
            }
        }

        val signUpState = viewState.value.signUpState
        // first() throws when the field list is empty, so the view state must always list at least
        // one field.
        val isShowingPhoneFirst = viewState.value.fields.first() == SignUpField.Phone
        // Name collection depends on the view model's configuration, not on the visible field
        // order.
        val requiresNameCollection = viewModel.configuration.requiredFields.contains(SignUpField.Name)
        SignUpFields(
            viewModel.sectionController,
            viewModel.emailController,
            viewModel.phoneController,
            viewModel.nameController,
            isShowingPhoneFirst,
            signUpState,
            enabled,
            requiresNameCollection,
            errorMessage.value,
            modifier
        )
    }
}

/**
 * Lays out the sign-up fields with the terms below them, and moves focus once the remaining fields
 * are revealed.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SignUpFields(
    sectionController: SectionController,
    emailController: TextFieldController,
    phoneController: PhoneNumberController,
    nameController: TextFieldController,
    isShowingPhoneFirst: Boolean,
    signUpState: SignUpState,
    enabled: Boolean,
    requiresNameCollection: Boolean,
    errorMessage: ErrorMessage?,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        val bringIntoViewRequester = remember { BringIntoViewRequester() }
        val emailFocusRequester = remember { FocusRequester() }
        val phoneFocusRequester = remember { FocusRequester() }
        val nameFocusRequester = remember { FocusRequester() }
        // rememberSaveable keeps this flag across configuration changes. It only ever changes from
        // false to true, through onShowAllFields.
        var didShowAllFields by rememberSaveable { mutableStateOf(false) }
        val sectionError by sectionController.error.collectAsState(null)

        // On entering InputtingRemainingFields, the terms are scrolled into view first. Focus then
        // goes to the first field that just appeared: email if phone was shown first, otherwise
        // name if it is required, otherwise phone.
        if (signUpState == SignUpState.InputtingRemainingFields) {
            LaunchedEffect(signUpState) {
                bringIntoViewRequester.bringIntoView()
                if (isShowingPhoneFirst) {
                    emailFocusRequester.requestFocus()
                } else if (requiresNameCollection) {
                    nameFocusRequester.requestFocus()
                } else {
                    phoneFocusRequester.requestFocus()
                }
            }
        }

        SignUpFieldsContent(
            sectionError = sectionError?.errorMessage,
            emailController = emailController,
            phoneController = phoneController,
            nameController = nameController,
            signUpState = signUpState,
            enabled = enabled,
            isShowingPhoneFirst = isShowingPhoneFirst,
            requiresNameCollection = requiresNameCollection,
            errorMessage = errorMessage,
            didShowAllFields = didShowAllFields,
            onShowAllFields = { didShowAllFields = true },
            emailFocusRequester = emailFocusRequester,
            phoneFocusRequester = phoneFocusRequester,
            nameFocusRequester = nameFocusRequester
        )
        // The bring-into-view requester is attached here, so the request above scrolls to the
        // terms text, which sits below every field.
        SignUpTerms(
            true,
            isShowingPhoneFirst,
            Modifier
                .padding(top = 8.dp)
                .bringIntoViewRequester(bringIntoViewRequester),
            TextAlign.Start
        )
    }
}

/**
 * Fills the available width and passes all state and callbacks to OptionsListContent. The scroll
 * state defaults to one remembered here, so callers can pass their own to control scrolling or
 * keep its position.
 */
@Composable
fun OptionsList(
    state: OptionsListState,
    isEditing: Boolean,
    isProcessing: Boolean,
    onAddCardPressed: () -> Unit,
    onItemSelected: (OptionItem) -> Unit,
    onModifyItem: (SavedOption) -> Unit,
    onItemRemoved: (SavedOption) -> Unit,
    modifier: Modifier = Modifier,
    scrollState: LazyListState = rememberLazyListState()
) {
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        OptionsListContent(
            isProcessing,
            scrollState,
            state,
            isEditing,
            onAddCardPressed,
            onItemSelected,
            onModifyItem,
            onItemRemoved
        )
    }
}

@Composable
fun SameAsShippingElementUI(controller: SameAsShippingController) {
    // The checkbox reads unchecked, with no label, until the controller's flows emit.
    val checked = controller.value.collectAsState(false)
    val label = controller.label.collectAsState(null)
    // The label flow carries a string resource id. A null id leaves the checkbox without a label.
    val resolvedLabel = label.value?.let { stringResource(it) }
    CheckboxElementUI(
        testTag = "SAME_AS_SHIPPING_CHECKBOX_TEST_TAG",
        isChecked = checked.value,
        label = resolvedLabel,
        isEnabled = true,
        onValueChange = { controller.onValueChange(!checked.value) }
    )
}

/**
 * Draws one saved payment method as a tile. It draws nothing at all when no label can be built for
 * the method's type.
 */
@Composable
fun SavedOptionItem(
    item: SavedOption,
    width: Float,
    isEnabled: Boolean,
    isEditing: Boolean,
    isModifiable: Boolean,
    isSelected: Boolean,
    onItemSelected: (OptionItem) -> Unit,
    onModifyItem: (SavedOption) -> Unit,
    onItemRemoved: (SavedOption) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Only bank accounts get an extra icon next to the label text.
    val labelIcon: Int? = when (item.paymentMethod.type) {
        PaymentMethodType.BankAccount -> 2131231977
        else -> null
    }
    val resources = context.resources
    val paymentMethod = item.paymentMethod
    val card = paymentMethod.card
    val bankAccount = paymentMethod.bankAccount
    // The elvis return exits the composable with no UI when the label is null. That happens for a
    // card without last4 digits and for any type other than card, direct debit or bank account.
    val label: String = when (paymentMethod.type) {
        // A null or empty last4 becomes "" and then null through takeIf, so such a card is never
        // shown. For example, last4 "4242" is formatted into the label string.
        PaymentMethodType.Card -> card?.last4
            ?.let { resources.getString(2132018247, it) }
            .orEmpty()
            .takeIf { it.isNotEmpty() }
        // Direct debit and bank account pass last4 straight to the format string, even when it is
        // null.
        PaymentMethodType.DirectDebit -> resources.getString(2132018247, paymentMethod.directDebit?.last4)
        PaymentMethodType.BankAccount -> resources.getString(2132018247, bankAccount?.last4)
        else -> null
    } ?: return

    // The remove title uses the item's display name. The remove description below uses the full
    // description.
    val removeTitle = stringResource(2132018266, item.displayName)
    Box(
        modifier = Modifier.semantics(mergeDescendants = false) {
            selected = isSelected
            text = AnnotatedString(label)
        }
    ) {
        // Modifiable takes priority over Removable. Outside edit mode, the tile offers neither
        // action, whatever isModifiable is.
        val editState = if (isEditing && isModifiable) {
            EditState.Modifiable
        } else if (isEditing) {
            EditState.Removable
        } else {
            EditState.None
        }
        val brandIcon: Int? = when (paymentMethod.type) {
            PaymentMethodType.Card -> {
                // The display brand code is used unless it parses to Unknown, in which case the
                // card's own brand is used. Both can be null, which leaves the brand icon null.
                val brand = CardBrand.fromCode(card?.displayBrand).takeIf { it != CardBrand.Unknown }
                    ?: card?.brand
                brand?.let {
                    // Icons are picked by the enum's ordinal, so this mapping depends on
                    // CardBrand's declaration order. Reordering or adding a constant changes the
                    // icons, and any ordinal past 8 throws.
                    when (it.ordinal) {
                        0 -> 2131231986
                        1 -> 2131231983
                        2 -> 2131231978
                        3 -> 2131231981
                        4 -> 2131231982
                        5 -> 2131231980
                        6 -> 2131231984
                        7 -> 2131231979
                        8 -> 2131231985
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            PaymentMethodType.DirectDebit -> 2131232024
            // The bank icon is looked up by bank name. A missing name gives null, which falls
            // through to the default icon.
            PaymentMethodType.BankAccount -> bankAccount?.bankName?.let { bankIconFor(it) }
            else -> null
        }
        // Any type or brand without its own icon gets the same icon the card mapping uses for
        // ordinal 8.
        val iconRes = brandIcon ?: 2131231985
        val description = item.getDescription(context.resources)
        val modifyResources = context.resources
        // The modify and remove descriptions wrap the item description in their own format
        // strings, for accessibility.
        val modifyDescription = modifyResources.getString(2132018223, item.getDescription(modifyResources))
        val removeResources = context.resources
        val removeDescription = removeResources.getString(2132018266, item.getDescription(removeResources))
        OptionTile(
            width = width,
            isSelected = isSelected,
            editState = editState,
            isEnabled = isEnabled,
            iconRes = iconRes,
            modifier = modifier,
            labelIcon = labelIcon,
            labelText = label,
            removeTitle = removeTitle,
            description = description,
            onRemoveListener = { onItemRemoved(item) },
            onModifyListener = { onModifyItem(item) },
            removeDescription = removeDescription,
            modifyDescription = modifyDescription,
            onItemSelectedListener = { onItemSelected(item) }
        )
    }
}

/**
 * Sends each option to its tile builder. The modify flag of a saved option is read from its
 * current state when this item is composed.
 */
@Composable
fun OptionItemUI(
    item: OptionItem,
    width: Float,
    isEnabled: Boolean,
    isEditing: Boolean,
    isSelected: Boolean,
    onAddCardPressed: () -> Unit,
    onItemSelected: (OptionItem) -> Unit,
    onModifyItem: (SavedOption) -> Unit,
    onItemRemoved: (SavedOption) -> Unit,
    modifier: Modifier = Modifier
) {
    // Any item type not listed here produces no UI.
    when (item) {
        is AddItem -> AddOptionItem(width, isEnabled, onAddCardPressed, modifier)
        is WalletItem -> WalletOptionItem(width, isEnabled, isSelected, onItemSelected, modifier)
        is LinkedWalletItem -> LinkedWalletOptionItem(width, isEnabled, isSelected, onItemSelected, modifier)
        is SavedOption -> SavedOptionItem(
            item,
            width,
            isEnabled,
            isEditing,
            item.isModifiable.value,
            isSelected,
            onItemSelected,
            onModifyItem,
            onItemRemoved,
            modifier
        )
        else -> {}
    }
}

/**
 * Views ints as a List<Int>. For example, asList(3, 1, 4) passes the vararg array with the range 0
 * to 3.
 */
fun asList(vararg values: Int): List<Int> {
    // No arguments returns the shared empty list instead of an IntArrayAsList over an empty array.
    if (values.isEmpty()) {
        return Collections.emptyList()
    }
    return IntArrayAsList(0, values.size, values)
}

/**
 * Registers an autofill node for the given types and drives it from this element's position and
 * focus. onFill receives the filled text.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun Modifier.autofill(types: List<AutofillType>, onFill: (String) -> Unit): Modifier {
    val onFillState = rememberUpdatedState(onFill)
    // The node is rebuilt only when the types list changes, so its id stays the same across
    // recompositions with the same types.
    val node = remember(types) { AutofillNode(autofillTypes = types, onFill = onFillState.value) }
    val autofill = LocalAutofill.current
    // Registering again on each recomposition overwrites the same id entry, so the tree holds one
    // node per remembered node.
    LocalAutofillTree.current.children[node.id] = node
    return this
        .onGloballyPositioned { node.boundingBox = it.boundsInWindow() }
        .onFocusChanged {
            if (it.isFocused) {
                autofill?.requestAutofillForNode(node)
            } else {
                autofill?.cancelAutofillForNode(node)
            }
        }
}

/**
 * Narrows a Long to an Int only when no information is lost.
 */
fun checkedCast(value: Long): Int {
    val result = value.toInt()
    // Converting back to Long shows whether the value fit. For example, 3000000000 becomes
    // -1294967296 as an Int, the round trip differs, and false is passed to checkArgument with the
    // original value.
    checkArgument(value, "Out of range: %s", result.toLong() == value)
    return result
}

/**
 * Finds the element type of a collection type. For example, ArrayList<String> gives String, and a
 * raw List gives Any.
 */
fun collectionElementType(type: Type): Type {
    // Throws when the raw class is not a Collection.
    if (!Collection::class.java.isAssignableFrom(rawType(type))) {
        throw IllegalArgumentException()
    }
    // Resolves the Collection supertype against the given type, so type variables bound by
    // subclasses are replaced with their actual arguments.
    var collectionType = TypeUtils.resolve(
        type,
        rawType(type),
        TypeUtils.getGenericSupertype(type, rawType(type), Collection::class.java),
        LinkedHashSet()
    )
    // A wildcard such as "? extends Collection<Number>" is replaced by its first upper bound
    // before the arguments are read.
    if (collectionType is WildcardType) {
        collectionType = collectionType.upperBounds[0]
    }
    if (collectionType is ParameterizedType) {
        return collectionType.actualTypeArguments[0]
    }
    // If no parameterized Collection is found, for example in a raw type, the element type falls
    // back to Object.
    return Any::class.java
}

// Destination point from a start point, a distance in meters and a heading in degrees
fun computeOffset(from: LatLng, distance: Double, heading: Double): LatLng {
    // Dividing by this constant turns the distance in meters into the angular distance in radians
    // that the spherical formulas below use.
    val angularDistance = distance / 6.371009E06
    val headingRad = Math.toRadians(heading)
    val fromLat = Math.toRadians(from.latitude)
    val fromLng = Math.toRadians(from.longitude)
    val cosDistance = cos(angularDistance)
    val sinDistance = sin(angularDistance)
    val sinFromLat = sin(fromLat)
    val sinDistanceCosLat = sinDistance * cos(fromLat)
    // This is the sine of the destination latitude from the spherical law of cosines. asin below
    // turns it back into degrees.
    val sinLat = cos(headingRad) * sinDistanceCosLat + cosDistance * sinFromLat
    // atan2 gives the longitude change with the correct quadrant. It is added to the start
    // longitude without wrapping, so the result can fall outside -180 to 180.
    val dLng = atan2(sin(headingRad) * sinDistanceCosLat, cosDistance - sinFromLat * sinLat)
    return LatLng(Math.toDegrees(asin(sinLat)), Math.toDegrees(fromLng + dLng))
}

// Clamps value to [min, 1073741823]
fun constrainToRange(value: Int, min: Int): Int {
    // Throws when min exceeds the fixed upper bound, so the range is never empty.
    if (min > 1073741823) {
        val message = lenientFormat("min (%s) must be less than or equal to max (%s)", min, 1073741823)
        throw IllegalArgumentException(message)
    }
    // Examples: value 5 with min 10 gives 10; a value above the upper bound gives the bound;
    // anything in between is returned unchanged.
    return Math.min(Math.max(value, min), 1073741823)
}

/**
 * Derives a shared secret with ECDH from the local private key and the peer's public key, and
 * wraps the raw bytes as an AES key spec.
 */
@Throws(CryptoException::class)
fun generateSharedSecret(publicKey: ECPublicKey, privateKey: PrivateKey): SecretKeySpec {
    val keyAgreement: KeyAgreement
    try {
        // A missing ECDH provider is reported as a CryptoException, with the original exception
        // kept as its cause.
        keyAgreement = KeyAgreement.getInstance("ECDH")
    } catch (e: NoSuchAlgorithmException) {
        throw CryptoException("Couldn't get an ECDH key agreement instance: " + e.message, e as Throwable)
    }
    try {
        keyAgreement.init(privateKey)
        // With true, this is the final phase, as a two-party agreement needs; only after it can
        // the secret be generated.
        keyAgreement.doPhase(publicKey, true)
    } catch (e: InvalidKeyException) {
        throw CryptoException("Invalid key for ECDH key agreement: " + e.message, e as Throwable)
    }
    // The key spec holds the agreement output bytes directly, with no further derivation.
    return SecretKeySpec(keyAgreement.generateSecret(), "AES")
}

/**
 * Compares reflective types structurally, not by identity. For example, two distinct
 * ParameterizedType objects for List<String> compare as equal.
 */
fun typesEqual(a: Type?, b: Type?): Boolean {
    // The identity check also covers both arguments being null.
    if (a === b) {
        return true
    }
    if (a is Class<*>) {
        if (b is GenericArrayType) {
            // A Class and a GenericArrayType are equal when their component types are equal. For a
            // class that is not an array, the component type is null, so the result is false.
            return typesEqual(a.componentType, b.genericComponentType)
        }
        return a == b
    }
    if (a is ParameterizedType) {
        if (b !is ParameterizedType) {
            return false
        }
        // ParameterizedTypeImpl arguments are read from its own typeArguments field; any other
        // implementation is read through actualTypeArguments.
        val argumentsA = if (a is ParameterizedTypeImpl) a.typeArguments else a.actualTypeArguments
        val argumentsB = if (b is ParameterizedTypeImpl) b.typeArguments else b.actualTypeArguments
        // Owner types are compared recursively. Type arguments are compared with Arrays.equals,
        // which uses each element's equals method rather than this function.
        return typesEqual(a.ownerType, b.ownerType) &&
            a.rawType == b.rawType &&
            Arrays.equals(argumentsA, argumentsB)
    }
    if (a is GenericArrayType) {
        if (b is Class<*>) {
            // This mirrors the Class case above with the arguments swapped, so the result does not
            // depend on argument order.
            return typesEqual(b.componentType, a.genericComponentType)
        }
        if (b !is GenericArrayType) {
            return false
        }
        return typesEqual(a.genericComponentType, b.genericComponentType)
    }
    if (a is WildcardType) {
        if (b !is WildcardType) {
            return false
        }
        return Arrays.equals(a.upperBounds, b.upperBounds) && Arrays.equals(a.lowerBounds, b.lowerBounds)
    }
    if (a is TypeVariable<*>) {
        if (b !is TypeVariable<*>) {
            return false
        }
        // Type variables match only when they are declared by the same generic declaration and
        // share a name.
        return a.genericDeclaration === b.genericDeclaration && a.name == b.name
    }
    return false
}

/**
 * Reduces any reflective type to its erased class.
 */
fun rawType(type: Type?): Class<*> {
    if (type is Class<*>) {
        return type
    }
    if (type is ParameterizedType) {
        return type.rawType as Class<*>
    }
    if (type is GenericArrayType) {
        // A zero-length array of the erased component gives the array class. For example,
        // List<String>[] gives List[].
        return java.lang.reflect.Array.newInstance(rawType(type.genericComponentType), 0).javaClass
    }
    // A type variable erases to Object here, whatever bounds it has.
    if (type is TypeVariable<*>) {
        return Any::class.java
    }
    if (type !is WildcardType) {
        val className = if (type == null) "null" else type.javaClass.name
        throw IllegalArgumentException(
            "Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + className
        )
    }
    // A wildcard erases through its first upper bound. For example, "? extends Number" gives
    // Number, and "? super Integer" gives Object.
    return rawType(type.upperBounds[0])
}

// Copies the map, skipping entries with a null key or value
fun toConcurrentMap(map: Map<*, *>?): ConcurrentHashMap<Any, Any>? {
    // A null map gives null, not an empty map.
    if (map != null) {
        val result = ConcurrentHashMap<Any, Any>()
        for (entry in map.entries) {
            val key = entry.key
            val value = entry.value
            // ConcurrentHashMap rejects null keys and values, so such entries are dropped instead
            // of making the put throw.
            if (key != null && value != null) {
                result[key] = value
            }
        }
        return result
    }
    return null
}

/**
 * Builds a ParameterizedTypeImpl with no owner type.
 */
fun newParameterizedType(rawType: Class<*>, vararg typeArguments: Type): ParameterizedTypeImpl {
    // At least one type argument is required. A raw class alone is rejected with the raw type
    // named in the message.
    if (typeArguments.isEmpty()) {
        throw IllegalArgumentException("Missing type arguments for $rawType")
    }
    return ParameterizedTypeImpl(null, rawType, *typeArguments)
}

/**
 * Narrows a Long to an Int, clamping instead of wrapping. For example, 3000000000 gives
 * Int.MAX_VALUE, and -3000000000 gives Int.MIN_VALUE.
 */
fun saturatedCast(value: Long): Int {
    if (value > 2147483647L) {
        return Int.MAX_VALUE
    }
    if (value < -2147483648L) {
        return Int.MIN_VALUE
    }
    return value.toInt()
}
