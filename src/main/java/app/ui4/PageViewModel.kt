/*
 * Holds one search field's state as StateFlows and derives display flows from them. Input arrives
 * through onQueryChange or applySearch, which filter and validate through the repository and write
 * query and results. Focus arrives through onFocusChange and is stored in hasFocus. filter,
 * shownError, isComplete and submission are built from those flows, so readers see updates without
 * calling back in. renderContent draws the field with PaymentListAdapter.renderField and registers
 * a slot so it can be redrawn.
 */
package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.text.input.VisualTransformation
import app.payment.list.PaymentListAdapter
import app.payment.ui2.PaymentComposableSlot
import app.plan.ui.PlanCombiner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

class PageViewModel(
    searchRepository: SearchFieldConfig,
    val ptAssetPoiState: (() -> Any?)?,
) : EventTask, ExpandableState, SearchFilterState, SearchPageApi {

    val repository: SearchRepository = searchRepository
    override val placeholder: String? = null
    override val pages = searchRepository.pages
    override val capitalization: Int = searchRepository.capitalization
    override val keyboardType: Int = searchRepository.keyboardType
    override val visualTransformation: VisualTransformation = VisualTransformation.None
    override val searchBox = MutableStateFlow(searchRepository.label)
    val query = MutableStateFlow("")
    override val queryText = query
    /**
     * The index argument matches StateMapEmitter's cases: 0 for the raw form, 1 for the shown
     * error and 2 for completeness.
     */
    private val rawQuery = StateMapFlow(queryText, this, 0)
    override val contentDescription = queryText
    val results = MutableStateFlow<FieldState>(FieldStates.blank)
    override val resultsFlow = results
    override val selection = searchRepository.selection
    val hasFocus = MutableStateFlow(false)
    /**
     * Re-emits whenever either the validation result or the focus changes.
     */
    override val filter = combine(resultsFlow, hasFocus, PlanCombiner(8, null))
    override val shownError = StateMapFlow(filter, this, 1)
    override val isComplete = StateMapFlow(resultsFlow, this, 2)
    override val submission = combine(isComplete, rawQuery, PlanCombiner(7, null))

    override fun renderContent(
        current: Boolean,
        item: Item,
        modifier: Modifier,
        result: Set<*>,
        fetcher: ContentModel,
        showLoading: Int,
        showError: Int,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-2122817753)
        PaymentListAdapter.renderField(this, null, composer, 8, 2)
        // endRestartGroup yields a scope only when one is needed. The slot carries every argument,
        // so this content can be recomposed on its own.
        composer.endRestartGroup()?.updateScope(
            PaymentComposableSlot(this, current, item, modifier, result, fetcher, showLoading, showError, changed, 4)
        )
    }

    override fun trailingContent(): Flow<Any?> = flowOf(null)

    override fun onAction(action: FieldAction) {}

    override fun onFocusChange(focused: Boolean) {
        hasFocus.value = focused
    }

    // Returns the new state only when it changed
    override fun applySearch(value: String): FieldState? {
        // The state is read before the writes so the comparison sees the old value. If validate
        // returns an equal state, the caller gets null.
        val current = results.value
        query.value = repository.filterInput(value)
        results.value = repository.validate(query.value)
        return if (results.value != current) results.value else null
    }

    override fun autofillType(): AutofillType? = null

    /**
     * Raw text is converted with fromRaw first, and the changed-state result of applySearch is
     * dropped.
     */
    override fun onQueryChange(rawValue: String) {
        applySearch(repository.fromRaw(rawValue))
    }

    override fun isOptional(): Boolean = false
}
