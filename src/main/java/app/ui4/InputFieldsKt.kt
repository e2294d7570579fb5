/*
 * Renders single-line input fields whose contents come from a TextFieldState that exposes flows
 * for text, label, error, icon, placeholder and focus events. SupportingText wraps
 * TextFieldContent in a FieldContainer along with a formatted helper message. TextFieldContent
 * collects the state's flows, wires focus movement to keys, IME actions, autofill and events, then
 * passes plain values to TextFieldBody, which builds a Material TextField coloured by
 * textFieldColors. User edits flow back through state.onTextChange and then the caller's optional
 * callback. TrailingIcon draws either a spinner or an icon, ItemListContent crossfades through a
 * list of icons, and ExposedDropdownMenu shows the selected option's icon and opens a
 * DropdownMenuList.
 */
package app.ui4

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.components.FieldContainer
import app.components.autofill
import app.dropdown.DropdownMenuList
import app.theme.LocalAppColors
import app.theme.LocalReduceMotion
import kotlinx.coroutines.launch

/**
 * Callback run after autofill fills a field, with the default doing nothing; because the local is
 * static, providing a new value recomposes the whole subtree under the provider.
 */
internal val LocalFieldStyle = staticCompositionLocalOf<(TextFieldState) -> Unit> { {} }

@Composable
internal fun ItemListContent(items: List<IconModel>, loading: Boolean) {
    // Returning early keeps items.first() below from throwing on an empty list.
    if (items.isEmpty()) return

    val coroutineScope = rememberCoroutineScope()
    val reduceMotion = LocalReduceMotion.current

    // The producer has no keys, so it runs once when this enters composition. For items [a, b, c]
    // it assigns a, b, c one frame apart and ends on c, while with reduced motion it stays on a.
    val iconModel by produceState(initialValue = items.first()) {
        // Steps through the icons frame by frame unless motion is reduced
        if (!reduceMotion) {
            coroutineScope.launch {
                for (item in items) {
                    value = item
                    withFrameNanos { }
                }
            }
        }
    }

    // Each change of icon is crossfaded, and loading is passed through so TrailingIcon can swap
    // the icon for a spinner.
    Crossfade(targetState = iconModel) { TrailingIcon(it, loading) }
}

@Composable
fun TextFieldContent(
        state: TextFieldState,
        enabled: Boolean,
        imeAction: ImeAction,
        modifier: Modifier = Modifier,
        onValueChange: (String) -> Unit = {},
        nextFocusDirection: FocusDirection = FocusDirection.Next,
        previousFocusDirection: FocusDirection = FocusDirection.Previous,
        focusRequester: FocusRequester = remember { FocusRequester() }
) {
    val focusManager = LocalFocusManager.current
    // The defaults given to collectAsState are shown until each flow first emits.
    val text by state.text.collectAsState("")
    val trailingIcon by state.trailingIcon.collectAsState(null)
    val isError by state.isError.collectAsState(false)
    val trailingIconEnabled by state.trailingIconEnabled.collectAsState(false)
    val description by state.contentDescription.collectAsState("")
    val placeholder by state.placeholder.collectAsState(null)
    // A local copy of focus, saved across recreation, that the event effect reads to decide which
    // field acts.
    val hasFocus = rememberSaveable { mutableStateOf(false) }
    val event by state.events.collectAsState(FieldEvent.Idle)
    val label by state.label.collectAsState(null)

    // The effect reruns only when event changes, so an equal event emitted twice in a row triggers
    // it once; only the focused field moves focus, and Idle does nothing.
    LaunchedEffect(event) {
        // A pending event moves focus on from the field that holds it
        if (event != FieldEvent.Idle && hasFocus.value) {
            focusManager.moveFocus(nextFocusDirection)
        }
    }

    val onAutofill = LocalFieldStyle.current

    val fieldModifier = modifier
            .onKeyEvent { keyEvent ->
                // Backspace in an empty field goes back to the previous one
                if (keyEvent.key == Key.Backspace && text.isEmpty()) {
                    // The Boolean from moveFocus becomes the handled flag, so with no previous
                    // field the key passes on to the text field; every other key returns false and
                    // stays with the field.
                    focusManager.moveFocus(previousFocusDirection)
                } else {
                    false
                }
            }
            .autofill(listOf(state.autofillType)) { filled ->
                state.onTextChange(filled)
                onAutofill(state)
            }
            .onFocusChanged { focusState ->
                hasFocus.value = focusState.isFocused
                state.onFocusChanged(focusState.isFocused)
            }
            .focusRequester(focusRequester)
            .semantics { contentDescription = description }

    // The label is a string resource id; null leaves the field without a label.
    val labelText = label?.let { stringResource(it) }

    TextFieldBody(
            value = text,
            enabled = enabled,
            trailingIconEnabled = trailingIconEnabled,
            label = labelText,
            placeholder = placeholder,
            trailingIcon = trailingIcon,
            isRequired = state.isRequired,
            isError = isError,
            modifier = fieldModifier,
            visualTransformation = state.visualTransformation,
            keyboardOptions = KeyboardOptions(
                    capitalization = state.capitalization,
                    keyboardType = state.keyboardType,
                    imeAction = imeAction
            ),
            keyboardActions = KeyboardActions(
                    onDone = { focusManager.clearFocus() },
                    onNext = { focusManager.moveFocus(nextFocusDirection) }
            ),
            onValueChange = { newValue ->
                state.onTextChange(newValue)
                onValueChange(newValue)
            },
            onTrailingIconClick = { state.onTrailingIconClick() }
    )
}

@Composable
fun textFieldColors(isError: Boolean): TextFieldColors {

    // An error only recolours the text; indicators are transparent in every state, so no underline
    // is drawn, and label and placeholder share the hint colour.
    val textColor = if (isError) MaterialTheme.colors.error else LocalAppColors.current.text

    return TextFieldDefaults.textFieldColors(
            textColor = textColor,
            backgroundColor = LocalAppColors.current.fieldBackground,
            cursorColor = LocalAppColors.current.cursor,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            focusedLabelColor = LocalAppColors.current.hint,
            unfocusedLabelColor = LocalAppColors.current.hint,
            placeholderColor = LocalAppColors.current.hint
    )
}

@Composable
fun SupportingText(
        modifier: Modifier = Modifier,
        state: TextFieldState,
        imeAction: ImeAction,
        enabled: Boolean,
        compact: Boolean = false,
        label: Int? = null,
        onValueChange: (String) -> Unit = {}
) {
    val message by state.supportingText.collectAsState(null)

    // With format arguments the resource is formatted with them; with none the plain string is
    // used, and a null message gives no supporting text.
    val supportingText = message?.let { resource ->
        val args = resource.formatArgs
        val formatted = if (args != null) stringResource(resource.id, *args) else null
        formatted ?: stringResource(resource.id)
    }

    // The container's label is the label id given here, while the inner field's label comes from
    // state.label, so the two are set independently.
    FieldContainer(label = label, supportingText = supportingText, compact = compact) {
        TextFieldContent(state, enabled, imeAction, modifier, onValueChange)
    }
}

@Composable
fun TextFieldBody(
    value: String,
    enabled: Boolean,
    trailingIconEnabled: Boolean,
    label: String?,
    placeholder: String?,
    trailingIcon: TrailingIconModel?,
    isRequired: Boolean,
    isError: Boolean,
    modifier: Modifier = Modifier,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    onValueChange: (String) -> Unit = {},
    onTrailingIconClick: () -> Unit = {}
) {
    val selectionColors = textFieldColors(isError)

    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        label = if (label != null) {
            { Text(if (isRequired) "$label *" else label) }
        } else null,
        placeholder = if (placeholder != null) {
            { Text(placeholder) }
        } else null,
        trailingIcon = if (trailingIcon != null) {
            {
                // The button is disabled when trailingIconEnabled is false, and the icon carries
                // no content description.
                IconButton(onClick = onTrailingIconClick, enabled = trailingIconEnabled) {
                    Icon(painterResource(trailingIcon.iconRes), contentDescription = null)
                }
            }
        } else null,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        colors = selectionColors
    )
}

@Composable
fun TrailingIcon(icon: IconModel, loading: Boolean, modifier: Modifier = Modifier) {
    // While loading, a 24dp indeterminate spinner replaces the icon, and its semantics are merged
    // so accessibility reports indeterminate progress.
    if (loading) {
        CircularProgressIndicator(
            modifier = modifier
                .semantics(mergeDescendants = true) {
                    progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
                }
                .size(24.dp)
        )
    } else {
        val onClick = icon.onClick
        val painter = painterResource(icon.iconRes)
        val description = icon.contentDescriptionRes?.let { stringResource(it) }
        // The icon is clickable only when the model has an onClick.
        val iconModifier = if (onClick != null) modifier.clickable { onClick() } else modifier

        // Tinted icons go through Icon, which applies the content colour; untinted ones are drawn
        // by Image in their own colours.
        if (icon.tinted) {
            Icon(painter, description, iconModifier)
        } else {
            Image(painter, description, iconModifier)
        }
    }
}

@Composable
fun ExposedDropdownMenu(
    state: DropdownState,
    loading: Boolean,
    onItemSelected: (DropdownOption) -> Unit
) {

    // Plain remember, so an open menu closes if the screen is recreated.
    var expanded by remember { mutableStateOf(false) }
    // Loading or read-only state disables opening the menu and hides the arrow.
    val clickable = !loading && !state.readOnly

    Box(
        modifier = Modifier
            .focusProperties { canFocus = false }
            .clickable(enabled = clickable) { expanded = true }
            .testTag("dropdown_menu_clickable")
    ) {
        Row(
            modifier = Modifier.padding(10.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The selected option's icon is drawn untinted, and a spinner replaces it while
            // loading.
            TrailingIcon(IconModel(iconRes = state.selected.iconRes, tinted = false), loading)

            if (clickable) {
                // The arrow takes the hint colour through LocalContentColor rather than an
                // explicit tint.
                CompositionLocalProvider(LocalContentColor provides LocalAppColors.current.hint) {
                    Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
                }
            }
        }

        // Arguments are positional: picking an item reports it and then closes the menu, and the
        // last lambda closes it on dismiss.
        DropdownMenuList(
            expanded,
            state.items,
            state.selected,
            state.header,
            { item ->
                onItemSelected(item)
                expanded = false
            },
            LocalAppColors.current.menuBackground,
            LocalAppColors.current.text,
            { expanded = false }
        )
    }
}
