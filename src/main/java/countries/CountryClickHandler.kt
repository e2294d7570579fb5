/*
 * Returns a tapped country to the caller through the back stack's saved state; with no previous
 * entry the value is dropped, but the list still closes.
 */
package countries

import androidx.navigation.fragment.findNavController
import tormevan.app.data.Country
import tormevan.app.features.choosecountry.ChooseCountryFragment

/**
 * A tapped country goes back to the screen that opened the list: it is set as "KEY_COUNTRY" on
 * that entry's saved state, and the list closes.
 */
class CountryClickHandler(private val fragment: ChooseCountryFragment) {
    fun onCountryClicked(country: Country) {
        val navController = fragment.findNavController()
        // This runs before the pop, while the opening screen is still the previous entry.
        navController.previousBackStackEntry?.savedStateHandle?.set("KEY_COUNTRY", country)
        navController.popBackStack()
    }
}
