/*
 * Keeps the picked country code in a flow that starts as null, so collectors can tell that no pick
 * has been made yet.
 */
package country

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The choose-country screen's view model: the country code the rider picked. Written from its caller (app.ui4.MultiActionLambda). */
class CountrySelectViewModel : ViewModel() {
    val selectedCountryCode = MutableStateFlow<String?>(null)

    fun onCountrySelected(code: String) {
        // Picking the same code again emits nothing, since StateFlow skips equal values.
        selectedCountryCode.value = code
    }
}
