// Stand-in for the identity check SDK's country step: lists the service's countries and answers the chosen one.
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
import android.view.ViewGroup
import android.widget.TextView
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

/** Builds the step's view model and lists its countries on [owner]'s list, each row picking its country. */
class DocumentSelectorViewModelFactory(private val owner: Activity, private val serviceLocator: ServiceLocator, args: Bundle?) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val model = DocumentSelectorViewModel(serviceLocator)
        val list = owner.findViewById<ViewGroup>(R.id.sns_list)
        model.countries.observeForever { items ->
            list?.removeAllViews()
            for (item in items) list?.addView(TextView(owner).also { row ->
                row.text = item.title
                row.setPadding(0, 24, 0, 24)
                row.setOnClickListener { model.pick(item) }
            })
        }
        return model as T
    }
}
