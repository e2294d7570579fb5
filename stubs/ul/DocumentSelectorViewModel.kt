// Stand-in for the identity check SDK's country step: offers the service's countries in the activity's country field and answers the chosen one.
package ul

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import am.CountryItem
import app.maxmotion.gourban.app.R
import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.widget.SNSFlaggedInputLayout
import kotlinx.coroutines.launch

/** A one-time event with its [content]. */
class Event<T>(val content: T)

class DocumentSelectorViewModel(private val serviceLocator: ServiceLocator) : ViewModel() {
    val supportEvent = MutableLiveData<Event<Any?>?>()
    val countryEvent = MutableLiveData<CountryItem?>()
    val footerEvent = MutableLiveData<Event<String?>>()
    val resultEvent = MutableLiveData<Event<String?>>()
    val countries = MutableLiveData<List<CountryItem>>()

    init {
        viewModelScope.launch {
            countries.setValue(runCatching { serviceLocator.getCommonRepository().countries() }.getOrDefault(emptyList()).map { CountryItem(it.code, it.title) })
        }
    }

    /** A link of the footer was pressed. */
    fun onLinkClicked(link: String) {
        footerEvent.setValue(Event(link))
    }

    /** The rider picked [item] in the country field. */
    fun pick(item: CountryItem) {
        countryEvent.setValue(item)
    }

    /** The country is chosen: the step answers it. */
    fun updateCountry(code: String) {
        resultEvent.setValue(Event(code))
    }
}

/** Builds the step's view model and offers its countries in [owner]'s country field. */
class DocumentSelectorViewModelFactory(private val owner: Activity, private val serviceLocator: ServiceLocator, args: Bundle?) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val model = DocumentSelectorViewModel(serviceLocator)
        val field = owner.findViewById<SNSFlaggedInputLayout>(R.id.sns_country_selector)
        model.countries.observeForever { items -> field?.setItems(items, model::pick) }
        return model as T
    }
}
