package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class TextFieldState(
    val initialValue: String,
    initialRegion: String? = null,
    val isRequired: Boolean = false,
    val isReadOnly: Boolean = false,
    workContext: CoroutineContext = Dispatchers.Default
) : FieldState, FormElement {
    val label = labelFlow(2132018059)
    /**
     * Starts from initialValue as given; only later edits pass through the formatter.
     */
    val valueState = MutableStateFlow(initialValue)
    val displayValueState: StateFlow<String> = valueState
    val isFocusedState = MutableStateFlow(false)
    val regionConfig = RegionConfig(emptySet(), true, shortRegionLabel, fullRegionLabel)
    val regionDropdown = RegionDropdownController(regionConfig, initialRegion)

    // Formatter of the selected region, starting with the one selected at creation
    val formatterState = SelectedRegionFlow(regionDropdown.selectedIndex, this, 0).stateIn(
        CoroutineScope(workContext),
        SharingStarted.Eagerly,
        formatterForRegion(regionConfig.options[regionDropdown.selectedIndex.value].code.value)
    )
    /**
     * Recomputed whenever either the text or the selected region changes.
     */
    val completeState = combine(
        displayValueState,
        SelectedRegionFlow(regionDropdown.selectedIndex, this, 1),
        CompletionCombiner(this, null, 5)
    )
    val entryState = combine(displayValueState, completeState, EntryCombiner(10, null))
    /**
     * Focus is an input too, so gaining or losing focus alone can show or hide an error.
     */
    val errorState = combineStates(displayValueState, completeState, isFocusedState, ErrorCombiner(4, null))
    /**
     * Hint and transform both follow formatterState, so they change with the selected region.
     */
    val hintState = FormatterFlow(formatterState, 17)
    val transformState = FormatterFlow(formatterState, 18)

    override fun errorFlow() = errorState

    @Composable
    override fun Content(
        enabled: Boolean,
        field: FormField,
        modifier: Modifier,
        hiddenIds: Set<FieldIdentifier>,
        lastFieldId: FieldIdentifier?,
        nextFocus: Int,
        previousFocus: Int
    ) {
        // The last field of the form finishes input, every other one moves on
        StateTextField(
            enabled = enabled,
            controller = this,
            imeAction = if (lastFieldId != field.identifier) ImeAction.Next else ImeAction.Done
        )
    }

    override fun entryFlow() = entryState

    /**
     * Raw input takes the same filtering path as typed input.
     */
    override fun onRawValueChange(value: String) {
        onValueChange(value)
    }

    override fun completeFlow() = completeState

    /**
     * Every edit is filtered by the current region's formatter before being stored, so later
     * values never hold unfiltered text.
     */
    fun onValueChange(value: String) {
        val next = formatterState.value.filterInput(value)
        valueState.value = next
    }
}
