/*
 * Base repository that, once its lifecycle owner is created, fetches remote data into locale and
 * runs loadState again each time the owner reaches STARTED. Subclasses supply the loading,
 * fetching and language step; source and localizer are lateinit and must be set before that work
 * or initLocalization runs. initLocalization takes the first value from source, commits it,
 * applies a language, saves the returned translations and language, then reloads entries and
 * publishes them as a map in state. Only an ApiResult.Success changes the published flows.
 */
package tormevan.core.data.app

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import datasource.ApiSource
import datasource.saveLanguage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import localization.LocalizationEntry
import localization.LocalizationState
import localization.Localizer
import repository.ApiResult
import repository.BaseRepository

abstract class AppRepository<S, APR : ApiSource<*>, OA> : BaseRepository(), DefaultLifecycleObserver {

    var loadJob: Job? = null
    var observeJob: Job? = null

    /**
     * Null until the first successful fetchRemote; later failures keep the last good value.
     */
    val _locale = MutableStateFlow<OA?>(null)
    val locale: StateFlow<OA?> = _locale.asStateFlow()

    lateinit var source: APR
    lateinit var localizer: Localizer

    val _state = MutableStateFlow(LocalizationState())
    val state: StateFlow<LocalizationState> = _state.asStateFlow()

    abstract suspend fun loadState(): S
    abstract suspend fun fetchRemote(): ApiResult<OA>
    abstract suspend fun applyLanguage(language: String): LocalizationResponse

    suspend fun fetchAndPublish(): Boolean {
        // fetchRemote already runs through safeCall with a null dispatcher, which leaves the call
        // on the caller's context.
        val result = fetchRemote()

        // Returns true only for Success, so callers can tell whether locale was updated.
        return when (result) {
            is ApiResult.Success -> {
                _locale.value = result.data
                true
            }
            else -> false
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // repeatOnLifecycle cancels its block when the owner stops and restarts it on each return
        // to STARTED, so both jobs rerun every time.
        owner.lifecycleScope.launch(Dispatchers.IO) {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {

                // The two child jobs run concurrently and neither waits for the other; loadState's
                // result is discarded.
                launch {
                    fetchAndPublish()
                }

                launch {
                    loadState()
                }
            }
        }
    }

    /**
     * The remaining callbacks do nothing.
     */
    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    /**
     * Loads the localization for [language], stores its entries and its language,
     * then publishes the stored entries to [state].
     *
     * @return whether the localization could be loaded.
     */
    suspend fun initLocalization(language: String): Boolean {
        val result = safeCall(dispatcher = null) {
            // Only the first emission of source.load is taken, and it is committed before
            // applyLanguage runs.
            val lastFactData = source.load().first()
            lastFactData.commit()


            applyLanguage(language = language)
        }
        return when (result) {

            is ApiResult.Success ->  {
                // For example, translations mapping "hi" to "Hello" becomes one entry with key
                // "hi" and value "Hello".
                val list = ArrayList<LocalizationEntry>().apply {
                    (result.data as LocalizationResponse).translations.forEach { (k, v) ->
                        add(LocalizationEntry(key = k, value = v))
                    }
                }
                localizer.save(list)
                val lang = (result.data as LocalizationResponse).language
                source.dispatcher().saveLanguage(lang)
                // State is built from what localizer returns after saving, not from the list just
                // built; with duplicate keys, toMap keeps the last value.
                val loaded = localizer.load().first()
                _state.value = LocalizationState(entries = loaded.map { it.key to it.value }.toMap())
                true
            }

            else -> false
        }
    }
}
