package app.composables

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.settings.StringResources
import app.ui.screens.ScreenContentLambda

// The Compose version's country picker as its compiled-form content calls it (the composer and changed bits last).

/** The countries, each pressed to pick it. */
@Composable
fun CountryList(countries: List<*>, onCountrySelected: Function1<Any?, Unit>, composer: Composer, changed: Int) =
    countries.forEach { country -> TextButton(onClick = { onCountrySelected(country) }) { Text(country.toString()) } }

/** The search field over the list: [query] typed into it, [placeholder] its label, [onClear] empties it. */
@Composable
fun CountrySearchField(query: String, placeholder: String, onQueryChange: Function1<Any?, Unit>, onClear: () -> Unit, composer: Composer, changed: Int) =
    TextField(query, { onQueryChange(it) }, label = { Text(placeholder) })

/** The country picker screen: its content is [ScreenContentLambda]'s kind 0 (top bar, list and search field). */
@Composable
fun CountrySelectScreen(
    resources: StringResources,
    onBack: () -> Unit,
    query: String,
    onQueryChange: Function1<Any?, Unit>,
    onClear: () -> Unit,
    countries: List<*>,
    onCountrySelected: Function1<Any?, Unit>,
    composer: Composer,
    changed: Int,
) = ScreenContentLambda(resources, onBack, countries, onCountrySelected, query, onQueryChange, onClear).invoke(composer, 0)
