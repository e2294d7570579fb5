/*
 * Supplies the phone field's building blocks: a form-field contract, the region picker's options
 * and selection, a per-region formatter, and small suspend steps combined into the field's states.
 * A picker index becomes a PhoneFormatter through SelectedRegionFlow, and FormatterFlow hands on
 * its hint or the formatter itself. The typed value and formatter feed CompletionCombiner; value,
 * completeness and focus feed ErrorCombiner through combineStates. A formatter keeps at most 15
 * digits, so "+49 (30) 123" filters to "4930123". StateTextField shows TextFieldState's display
 * value and returns every edit to it.
 */
package app.ui4

import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/*
 * The phone number field's parts as TextFieldState names them: its form interfaces, the region
 * picker (regions, the selected one), the number's formatter by region and the steps that make
 * its complete, entry and error states. Written from TextFieldState: the first commit lacks them.
 */

/** A field of a form, by its identifier. */
class FieldIdentifier(val value: String)

/** The form's field that an element draws. */
class FormField(val identifier: FieldIdentifier)

/** What a form reads of a field's state. */
interface FieldState {
    /**
     * The states are read as flows, so a form observes changes instead of polling;
     * onRawValueChange pushes raw text into the state.
     */
    fun errorFlow(): Flow<Boolean>
    fun entryFlow(): Flow<FieldEntry>
    fun completeFlow(): Flow<Boolean>
    fun onRawValueChange(value: String)

    /** Whether the typed text passes the field's check (the search field's validation state). */
    fun isValid(): Boolean = true

    /** The error to show for the typed text, none by default. */
    fun getError(): Any? = null
}

/** An element that a form draws. */
interface FormElement {
    /**
     * A composable member, so each implementation draws inside the caller's composition and runs
     * again on recomposition.
     */
    @Composable
    fun Content(
        enabled: Boolean,
        field: FormField,
        modifier: Modifier,
        hiddenIds: Set<FieldIdentifier>,
        lastFieldId: FieldIdentifier?,
        nextFocus: Int,
        previousFocus: Int,
    )
}

/** A field's value and whether it is complete. */
data class FieldEntry(val value: String, val isComplete: Boolean)

/** A field's label, the string resource id given. */
fun labelFlow(labelId: Int): StateFlow<Int> = MutableStateFlow(labelId)

/**
 * Wraps a two-letter country code; RegionConfig fills it from Locale.getISOCountries, for example
 * "DE".
 */
class RegionCode(val value: String)

/**
 * Pairs a code with its English display name, so "DE" pairs with "Germany".
 */
class Region(val code: RegionCode, val name: String)

/** The region picker's short label (the region's code) and its full one (the region's name and code). */
val shortRegionLabel: (Region) -> String = { it.code.value }
/**
 * For Germany the full label reads "Germany (DE)", while the short label reads just "DE".
 */
val fullRegionLabel: (Region) -> String = { "${it.name} (${it.code.value})" }

/** The regions the picker offers: every ISO country but the excluded ones. */
class RegionConfig(
    excluded: Set<String>,
    val showFlags: Boolean,
    val shortLabel: (Region) -> String,
    val fullLabel: (Region) -> String,
) {
    /**
     * Computed once at construction; excluded must hold the same upper-case codes, such as "US",
     * or nothing is removed.
     */
    val options: List<Region> = Locale.getISOCountries().filter { it !in excluded }
        .map { Region(RegionCode(it), Locale("", it).getDisplayCountry(Locale.ENGLISH)) }
}

/** The region picked: the initial one when the config has it, else the device's country, else the first. */
class RegionDropdownController(val config: RegionConfig, initialRegion: String?) {
    /**
     * indexOfFirst gives -1 when nothing matches, and coerceAtLeast turns that into 0, the first
     * option. The device's country, such as "FR", is tried only when initialRegion is null; a
     * given region missing from the options goes straight to 0. SelectedRegionFlow looks this
     * index up in options, so options must not be empty.
     */
    val selectedIndex = MutableStateFlow(
        config.options.indexOfFirst { it.code.value == (initialRegion ?: Locale.getDefault().country) }.coerceAtLeast(0)
    )
}

/** A region's number format: at most [maxDigits] digits, shown with [hint]. */
class PhoneFormatter(val regionCode: String, val maxDigits: Int, val hint: String) {
    /** The digits of [input], at most [maxDigits] of them. */
    fun filterInput(input: String): String = input.filter { it.isDigit() }.take(maxDigits)
}

/** The formatter of a region (the ITU's longest national number: 15 digits). */
fun formatterForRegion(regionCode: String): PhoneFormatter = PhoneFormatter(regionCode, 15, "0".repeat(10))

/** The selected region's formatter, after every change of the selection (kind 0: the field's, 1: the completion check's). */
class SelectedRegionFlow(selectedIndex: StateFlow<Int>, state: TextFieldState, kind: Int) :
    Flow<PhoneFormatter> by selectedIndex.map({ index -> formatterForRegion(state.regionConfig.options[index].code.value) })

/** The formatter's hint (kind 17) or the formatter itself as the field's transform (kind 18). */
class FormatterFlow(formatter: StateFlow<PhoneFormatter>, kind: Int) :
    Flow<Any> by formatter.map({ if (kind == 17) it.hint else it })

/** Whether the number is complete: some digits, or none where the field may stay empty. */
class CompletionCombiner(private val state: TextFieldState, private val completion: Any?, private val kind: Int) :
    suspend (String, PhoneFormatter) -> Boolean {
    // Completeness depends only on the value and isOptional: "1" counts as complete even though up
    // to 15 digits are allowed, and "" counts only for an optional field.
    override suspend fun invoke(value: String, formatter: PhoneFormatter): Boolean = value.isNotEmpty() || state.isOptional
}

/** The field's entry from its value and whether it is complete. */
class EntryCombiner(private val kind: Int, private val completion: Any?) : suspend (String, Boolean) -> FieldEntry {
    /**
     * Passes both through unchanged, so ("123", true) gives FieldEntry("123", true).
     */
    override suspend fun invoke(value: String, complete: Boolean): FieldEntry = FieldEntry(value, complete)
}

/** Whether the field shows an error: an incomplete number typed, once the field lost focus. */
class ErrorCombiner(private val kind: Int, private val completion: Any?) : suspend (String, Boolean, Boolean) -> Boolean {
    /**
     * All three must hold: "12" typed, incomplete and unfocused shows an error, while the same
     * text in a focused field, or empty text, shows none.
     */
    override suspend fun invoke(value: String, complete: Boolean, focused: Boolean): Boolean =
        value.isNotEmpty() && !complete && !focused
}

/**
 * Wraps kotlinx's combine: it first emits once each flow has emitted, then again on any later
 * emission, always with the latest three values.
 */
fun <A, B, C, R> combineStates(first: Flow<A>, second: Flow<B>, third: Flow<C>, transform: suspend (A, B, C) -> R): Flow<R> =
    combine(first, second, third, transform)

/** The phone number's text field over its state, with its leading icon and trailing content. */
@Composable
fun StateTextField(
    enabled: Boolean,
    controller: TextFieldState,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    isLoading: Boolean = false,
    isReadOnly: Boolean = false,
    textStyle: Any? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    imeAction: ImeAction = ImeAction.Done,
) {
    // The delegated read subscribes this composable, so every new display value recomposes the
    // field.
    val value by controller.displayValueState.collectAsState()
    // The field shows displayValueState, but each edit goes to controller.onValueChange, so what
    // appears next is what the controller emits, not the raw keystroke; the field is read-only
    // when either the argument or the controller says so.
    TextField(
        value = value,
        onValueChange = { controller.onValueChange(it) },
        modifier = modifier,
        enabled = enabled,
        readOnly = isReadOnly || controller.isReadOnly,
        leadingIcon = leadingIcon,
        trailingIcon = trailingContent,
    )
}
