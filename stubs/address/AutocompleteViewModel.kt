// Stand-in for Stripe address element's autocomplete view model (a payment service's): no place search runs, a query finds nothing.
package address

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AutocompleteViewModel : ViewModel() {
    private val _query = MutableStateFlow("")
    val query: StateFlow<String> = _query

    /** Keeps the rider's query; the stand-in looks up no places for it. */
    fun onQueryChanged(value: String) {
        _query.value = value
    }
}
