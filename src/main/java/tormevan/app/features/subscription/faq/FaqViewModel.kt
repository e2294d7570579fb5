/*
 * Loads FAQ content from the repository on the IO dispatcher through the base class's loadContent
 * and publishes it on contentEvents. The loading and loaded flags gate repeat requests.
 */
package tormevan.app.features.subscription.faq

import androidx.lifecycle.viewModelScope
import faqui.FaqErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tormevan.app.data.subscription.Faq
import subscriptiondata.FaqRepository
import viewmodel.BaseSubscriptionFaqViewModel

class FaqViewModel(
    val repository: FaqRepository,
) : BaseSubscriptionFaqViewModel() {

    var loaded = false

    val contentState = MutableStateFlow(-1)
    /**
     * With replay set to 1, a collector that subscribes later, such as a recreated view, still
     * receives the most recent Faq.
     */
    val contentEvents = MutableSharedFlow<Faq>(replay = 1)

    var loadJob: Job? = null
    val loadingState = MutableStateFlow(false)

    fun getContentIfNotLoaded() {
        val request = suspend { repository.getFaq() }
        val onSuccess: suspend (Faq) -> Unit = { faq ->
            viewModelScope.launch {
                contentEvents.emit(faq)
            }
        }
        // The retry calls back into this method, so a retry passes through the same loading and
        // loaded check.
        val retry = { getContentIfNotLoaded() }
        val errorHandler = FaqErrorHandler
        // Skip while a load is running or once the content has been loaded
        if (loadingState.value || (loadingState.value).not() && loaded) {
            return
        }
        // Cancels any previous job before starting a new one, so at most one load job is kept in
        // loadJob.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            loadContent(request, onSuccess, errorHandler, retry)
        }
    }
}
