/*
 * Runs the fragment adapter's filter both on submit and on every text change, turning null text
 * into an empty string; if there is no adapter yet, nothing happens.
 */
package countries

import android.widget.SearchView
import tormevan.app.features.choosecountry.ChooseCountryFragment

/** Filters the country list as the search text changes. */
class CountryQueryListener(private val fragment: ChooseCountryFragment) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        fragment.adapter?.filter(query.orEmpty())
        // Returning true tells SearchView the submit is handled, so it starts no search of its
        // own.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        fragment.adapter?.filter(newText.orEmpty())
        return true
    }
}
