/*
 * Builds the language settings state from a language list and the account's selected code, and
 * defines an order that puts zone and sticky items last.
 */
package tormevan.rider.settings

import app.compose.ClickableListItem
import items.Item
import items.StickyItem
import items.ZoneItem
import kotlinx.coroutines.flow.first
import app.language.LanguageSelectViewModel
import app.language.LanguageSettingsState
import tormevan.app.data.app.Language
import app.language.selectedCode

class LanguageStateCollector(
    private val owner: LanguageSelectViewModel
) {
    suspend fun buildState(languages: List<Language>, current: String?, enabled: Boolean): LanguageSettingsState {
        // Suspends until the repository's selected-code flow emits and uses only that first value.
        val account = owner.userRepository.selectedCode().first().code
        val items = languages.map {
            ClickableListItem(
                it.code,
                it.name,
                { owner.selectLanguage(it) }
            )
        }
        // Example: current "de" and account "en" give effective "de" and modified true; current
        // null gives "en" and false.
        val effective = current ?: account
        val modified = (current != null) && current != account
        return LanguageSettingsState(
            false,
            items,
            effective,
            modified,
            enabled
        )
    }
}

// zone and sticky items are ordered after all other items
val itemOrderComparator: (Item, Item) -> Int = { first, second ->
    if (first !is ZoneItem && first !is StickyItem) {
        // Two ordinary items compare equal, so a stable sort keeps their order.
        if (second !is ZoneItem && second !is StickyItem) 0 else -1
    } else {
        1
    }
}
