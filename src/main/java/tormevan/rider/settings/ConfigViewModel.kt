/*
 * Turns a list of form entries into flows for a settings form: a set of ids built from the source
 * flag, a selection item and the consent item's preselected options, whether the terms item shows,
 * the rental request mode, the prefilled form state and a validity pair. Property initializers and
 * the init block run in declaration order, so hiddenIds is assigned before termsVisible, formState
 * and validation read it.
 */
package tormevan.rider.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import form.ConfigGroup
import form.FieldId
import form.FormEntry
import form.LabelEntry
import form.ModeEntry
import form.OwnerEntry
import items.ConsentItem
import items.SelectionItem
import items.TermsItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import prefill.FormPrefill
import rental.RentalRequest
import settings.ConfigSettings

class ConfigViewModel(
    val entries: List<FormEntry>,
    val settings: ConfigSettings,
    val source: Flow<Boolean>,
) : ViewModel() {
    val consentItem: ConsentItem? = entries.firstOrNull { it is ConsentItem } as? ConsentItem

    val hiddenIds: Flow<Set<String>>

    init {
        // Seeds the selection with the consent item's chosen options, or an empty set when there
        // are none.
        val preselected: Set<String> = consentItem?.options?.selection?.toSet() ?: emptySet()

        val selectionItem = entries.filterIsInstance<ConfigGroup>()
            .flatMap { it.items }
            .filterIsInstance<SelectionItem>()
            .firstOrNull()
        val selection = MutableStateFlow<Set<String>>(preselected)

        // Runs for the life of viewModelScope, passing each non-null label config state to the
        // first mode entry's update.
        viewModelScope.launch {
            val modeEntry = entries.filterIsInstance<ConfigGroup>()
                .flatMap { it.items }
                .filterIsInstance<ModeEntry>()
                .firstOrNull()

            // a label entry directly, else the one held by an owner entry
            val labelEntry = entries.filterIsInstance<ConfigGroup>()
                .flatMap { it.items }
                .filterIsInstance<LabelEntry>()
                .firstOrNull()
                ?: entries.filterIsInstance<ConfigGroup>()
                    .flatMap { it.items }
                    .filterIsInstance<OwnerEntry>()
                    .firstOrNull()?.label
            labelEntry?.config?.state?.filterNotNull()?.collect { modeEntry?.update(it) }
        }

        // Emits again whenever the source flag, the selection item's ids or the seeded set
        // changes; without a selection item that part is an empty set.
        hiddenIds = combine(
            source,
            selectionItem?.selected ?: flowOf(emptySet()),
            selection
        ) { enabled, extra, current ->
            var ids = current + extra
            // the consent item's id only counts while the source is enabled
            if (!enabled && consentItem != null) {
                // Example: current {a, c}, extra {b}, consent id c and the source off give {a, b};
                // the id is dropped even if it came only from the selection item.
                ids = ids - consentItem.id
            }
            ids
        }
    }

    val termsVisible: Flow<Boolean> = hiddenIds.map { ids ->
        val terms = entries.filterIsInstance<TermsItem>().firstOrNull()
        // With no terms item this stays false.
        if (terms != null) !ids.contains(terms.id) else false
    }

    /**
     * flattenConcat collects each inner combined flow until it completes before taking the next
     * source value.
     */
    val requestMode: Flow<RentalRequest> = source.map { enabled ->
        combine(entries.map { it.values() }) { RequestModeMapper(enabled).mapModes(it) }
    }.flattenConcat()

    val formState = run {
        // With no entries this combine emits nothing, so formState never emits either.
        val fieldValues = combine(entries.map { it.values() }) { it.toList().flatten() }

        // profile values used to fill in the form when prefilling is enabled
        val prefilled = LinkedHashMap<FieldId, String>()
        // Only non-null profile fields are added, so a missing one leaves its FieldId absent.
        if (settings.features.prefillProfile) {
            val profile = settings.profile
            if (profile != null) {
                profile.firstName?.let { prefilled[FieldId.FIRST_NAME] = it }
                profile.lastName?.let { prefilled[FieldId.LAST_NAME] = it }
                profile.email?.let { prefilled[FieldId.EMAIL] = it }
                val address = profile.address
                address?.street?.let { prefilled[FieldId.STREET] = it }
                address?.houseNumber?.let { prefilled[FieldId.HOUSE_NUMBER] = it }
                address?.city?.let { prefilled[FieldId.CITY] = it }
                address?.postalCode?.let { prefilled[FieldId.POSTAL_CODE] = it }
                address?.region?.let { prefilled[FieldId.REGION] = it }
                address?.country?.let { prefilled[FieldId.COUNTRY] = it }
            }
        }

        val prefill = FormPrefill(fieldValues, hiddenIds, termsVisible, requestMode, prefilled)
        combine(fieldValues, hiddenIds, termsVisible, requestMode) { values, hidden, terms, mode ->
            prefill.state(values, hidden, terms, mode)
        }
    }

    /**
     * The flag is true only when every entry's state is true, and also when there are no entries.
     */
    val validation = hiddenIds.combine(
        combine(entries.map { it.state() }) { states -> states.all { it } }
    ) { ids, valid -> ids to valid }
}
