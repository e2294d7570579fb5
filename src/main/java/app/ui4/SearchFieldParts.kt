/*
 * Declares the search field's contracts and two small implementations. SearchRepository filters,
 * validates and converts typed text, SearchFieldConfig adds the keyboard, label and selection
 * settings to those checks, and SearchPageApi is the controller that a screen reads flows from and
 * sends text, focus and trailing-icon actions to. EventTask draws the field inside a form section:
 * its Content hands the same arguments, in the same order, to renderContent. FieldStates.blank is
 * the state used when no text is behind the field. StateMapFlow passes every upstream value
 * through a StateMapEmitter tied to the owning PageViewModel before the value reaches the
 * collector.
 */
package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.text.input.VisualTransformation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

/*
 * The search field's parts as PageViewModel (its controller) and StateMapEmitter name them; the
 * first commit lacks them. Written from those two.
 */

/** A form's field element that a section draws. */
interface Item

/** An action a field's trailing icon sends. */
interface FieldAction

/** How the field's typed text is filtered, checked and turned into its raw value and back. */
interface SearchRepository {
    fun filterInput(value: String): String
    fun validate(value: String): FieldState
    fun fromRaw(rawValue: String): String
    fun toRaw(value: String): String
}

/** The search field's configuration: its pages, keyboard, label and selection over the checks of [SearchRepository]. */
interface SearchFieldConfig : SearchRepository {
    /**
     * pages and selection are typed Any?, so every reader casts them to the type it expects.
     */
    val pages: Any?
    val capitalization: Int
    val keyboardType: Int
    val label: Int
    val selection: Any?
}

/** The field's composable: renderContent draws it in a form section (see [sections.SectionComposable]). */
interface EventTask : sections.DetailsSection {
    fun renderContent(current: Boolean, item: Item, modifier: Modifier, result: Set<*>, fetcher: ContentModel, showLoading: Int,
                      showError: Int, composer: Composer, changed: Int)

    override fun Content(enabled: Boolean, state: sections.SectionState, modifier: Modifier, hidden: Set<*>, last: sections.SectionActions,
                         nextFocus: Int, previousFocus: Int, composer: Composer, changed: Int) =
        renderContent(enabled, state, modifier, hidden, last, nextFocus, previousFocus, composer, changed)
}

/** The field's error, shown once it is to be shown. */
interface ExpandableState {
    val shownError: Flow<Any?>
}

/** The field's label, its text, whether it is complete and the entry a form submits. */
interface SearchFilterState {
    val searchBox: Flow<Any?>
    val queryText: Flow<Any?>
    val isComplete: Flow<Any?>
    val submission: Flow<Any?>
}

/** The text field controller: its look, its state flows and what it does with typed text and focus. */
interface SearchPageApi {
    val placeholder: String?
    val pages: Any?
    val capitalization: Int
    val keyboardType: Int
    val visualTransformation: VisualTransformation
    val contentDescription: Flow<Any?>
    val resultsFlow: Flow<Any?>
    val selection: Any?
    val filter: Flow<Any?>
    fun trailingContent(): Flow<Any?>
    fun onAction(action: FieldAction)
    fun onFocusChange(focused: Boolean)
    fun applySearch(value: String): FieldState?
    fun autofillType(): AutofillType?
    fun onQueryChange(rawValue: String)
    fun isOptional(): Boolean
}

/** The field states that have no text behind them. */
object FieldStates {
    /** Nothing typed: not valid, no error to show. */
    @JvmField val blank: FieldState = object : FieldState {
        // Each flowOf here emits exactly one value and then completes, so a collector of the blank
        // state sees false, an empty entry and false once, and never sees an update.
        override fun errorFlow(): Flow<Boolean> = flowOf(false)
        // The entry holds empty text and is marked not valid, so submitting a blank field yields
        // an entry that a form can reject.
        override fun entryFlow(): Flow<FieldEntry> = flowOf(FieldEntry("", false))
        override fun completeFlow(): Flow<Boolean> = flowOf(false)
        // Typing into the blank state records nothing, so a controller has to replace it with
        // another FieldState before any text is kept.
        override fun onRawValueChange(value: String) {}
        override fun isValid(): Boolean = false
    }
}

/** [upstream]'s values mapped by the owner's field state (StateMapEmitter's [mode]: 0 raw query, 1 shown error, 2 complete). */
class StateMapFlow(private val upstream: Flow<Any?>, private val owner: PageViewModel, private val mode: Int) : Flow<Any?> {
    /**
     * Each collect wraps the downstream collector in a new StateMapEmitter, so two collectors get
     * separate emitters and each collection reads the upstream again.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(StateMapEmitter(collector, owner, mode))
}
