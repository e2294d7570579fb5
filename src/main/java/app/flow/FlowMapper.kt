package app.flow

import catalog.NamedItem
import countries.Country
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.Locale

/**
 * The country search's list (written from its caller, app.ui.screens.SearchViewModel): for each
 * language [source] gives, every country named in it with its dialling code. [it] is the merged
 * operator's selector, kept as given.
 */
class FlowMapper(source: Flow<String>, private val it: Int) : Flow<List<Pair<NamedItem, String>>> by source.map({ language ->
    Country.values().map { Pair(CountryName(Locale("", it.isoCode).getDisplayCountry(Locale(language))), it.dialCode) }
}) {
    /** A country under its name in the chosen language. */
    class CountryName(override val name: String) : NamedItem
}
