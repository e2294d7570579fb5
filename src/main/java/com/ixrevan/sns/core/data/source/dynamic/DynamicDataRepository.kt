/*
 * Holds five pieces of remote data (applicant, required documents, config, strings and feature
 * flags), each in its own DataCache, and publishes them together as a DataSnapshot on updates once
 * all five are present. Fetch methods pass service responses through fetchToCache, which stores
 * the value and republishes the snapshot only when it differs from the cached one. dataFlow relays
 * values observed from applicantDataSource and runs a load that republishes the snapshot before
 * emitting each one. loadJob orders these loads, and fetches wait for the running load before they
 * proceed.
 */
package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.ff.FeatureFlagsStore
import com.ixrevan.log.LogManager
import com.ixrevan.log.logTag
import com.ixrevan.sns.core.Provider
import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.Config
import com.ixrevan.sns.core.data.model.CountryCode
import com.ixrevan.sns.core.data.model.CountryInfo
import com.ixrevan.sns.core.data.model.CountryItem
import com.ixrevan.sns.core.data.model.Documents
import com.ixrevan.sns.core.data.source.applicant.ApplicantDataSource
import com.ixrevan.sns.core.data.source.common.CommonService
import com.ixrevan.sns.core.data.source.dynamic.DataRepository.DataSnapshot
import com.ixrevan.sns.core.data.source.dynamic.DataRepository.DynamicStrings
import com.ixrevan.sns.core.data.source.dynamic.DataRepository.FeatureFlags
import com.ixrevan.sns.core.data.source.settings.SettingsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import logging.log

/**
 * Keeps the applicant, documents, config, strings and feature flags and publishes them as one snapshot
 */
internal class DynamicDataRepository(
    private val settingsRepository: SettingsRepository,
    private val applicantDataSource: ApplicantDataSource,
    private val commonService: CommonService,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val tokenProvider: Provider<String>,
    private val urlProvider: Provider<String>
) : DataRepository {

    internal companion object {

        private val COUNTRY_CODES = listOf<String>("ARG", "BRA", "ARM", "ATA", "ATF", "ATG", "AUS", "AUT", "AZE", "BDI", "BEL", "BEN")

        private suspend fun loadCountryList(commonService: CommonService): List<CountryItem> {
            val countries = commonService.getCountries()
            val limitStr = FeatureFlagsStore.instance().countryListSize()
            val limit = limitStr?.toIntOrNull() ?: countries.size

            return if (limit < countries.size) {
                countries.take(limit)
            } else {
                val result = ArrayList<CountryItem>()

                // Add initial countries
                result.addAll(countries)

                // Pad the list up to the limit with random country codes
                for (i in countries.size until limit) {
                    val code = DynamicDataRepository.COUNTRY_CODES.random()
                    val countryInfo = CountryInfo(
                        code = code,
                        title = "countries.$code"
                    )

                    val countryItem = CountryItem(
                        countryCode = CountryCode(code),
                        info = countryInfo
                    )

                    result.add(countryItem)
                }

                result
            }
        }
    }

    /**
     * Each cache gets a loader lambda keyed by the cache's second type argument: a String id for
     * the applicant, a Boolean reload flag for config, and Unit for the rest. The lambda unwraps
     * the service response with dataOrThrow.
     */
    private val applicantCache = DataCache<Applicant, String>(
        scope,
        dispatcher,
        { data ->
            applicantDataSource.getApplicant(data).dataOrThrow()
        },
        "${logTag(this)} Applicant"
    )

    private val documentsCache = DataCache<Documents, Unit>(
        scope,
        dispatcher,
        { data ->
            commonService.getRequiredDocs(data, false).dataOrThrow()
        },
        "${logTag(this)} Documents"
    )

    private val configCache = DataCache<Config, Boolean>(
        scope,
        dispatcher,
        { data ->
            commonService.getConfigRaw(data).dataOrThrow()
        },
        "${logTag(this)} Config"
    )

    private val stringsCache = DataCache<DynamicStrings, Unit>(
        scope,
        dispatcher,
        { data ->
            commonService.fetchStringsRaw(data).dataOrThrow()
        },
        "${logTag(this)} Strings"
    )

    private val featureFlagsCache = DataCache<FeatureFlags, Unit>(scope, dispatcher, { data ->
        commonService.getFeatureFlags(data).dataOrThrow()
    }, "${logTag(this)} FeatureFlags")

    /**
     * Stays null until updateDataFlow first finds all five caches filled; updates exposes it
     * read-only.
     */
    private val mutableUpdates = MutableStateFlow<DataSnapshot?>(null)
    override val updates: StateFlow<DataSnapshot?> = mutableUpdates

    /* Fetch functions */
    private suspend fun <T> runIfChanged(prev: T?, task: suspend () -> T): T {
        // Joining first means the value compared below is not overwritten by a load that is still
        // running.
        loadJob?.join() // wait until the load is complete to resolve the latest data
        val result = task()
        // Comparison uses equals, so fetching a config equal to the cached one publishes nothing.
        // A non-null result against an empty cache (prev null) always republishes.
        if (prev == result) { return result }
        updateDataFlow()
        return result
    }

    // Stores the fetched value in the cache and compares it with the previously cached value
    private suspend fun <T> fetchToCache(cache: DataCache<T, *>, task: suspend () -> Response<T>): Response<T> {
        // Declared lateinit because it is assigned inside the lambda; runIfChanged always invokes
        // the task before returning, so it is set by the time it is returned.
        lateinit var response: Response<T>
        // The previous value is read before the task runs, so the comparison is between the old
        // cached value and the freshly fetched one.
        runIfChanged(cache.current().replayCache.firstOrNull()) {
            response = task()
            // The value is loaded into the cache inside the task, before runIfChanged calls
            // updateDataFlow, so the republished snapshot reads the new value.
            response.value.also { cache.load(it) }
        }
        return response
    }

    /**
     * Background load started by restartUpdateJob. It is cancelled on each restart and when
     * dataFlow completes.
     */
    private var updateJob: Job? = null

    /**
     * Most recent load; runIfChanged, scheduleLoad and refreshAll join it before doing their own
     * work.
     */
    private var loadJob: Job? = null

    // Waits for the running load, then starts a new one in the given scope
    private suspend fun scheduleLoad(coroutineScope: CoroutineScope) {
        // The new load starts only after the previous one has finished.
        loadJob?.join()
        // Launched in the caller's scope, so a caller wrapping this in coroutineScope waits for
        // the load to finish.
        loadJob = coroutineScope.launch(dispatcher) {
            updateDataFlow()
        }
    }

    private fun restartUpdateJob() {
        // Cancelling first leaves at most one background load owned by updateJob.
        updateJob?.cancel()
        updateJob = scope.launch(dispatcher) {
            scheduleLoad(this)
        }
    }

    /**
     * A conflated buffer keeps only the newest observed value while a load runs. onStart publishes
     * a snapshot from the caches when collection begins. shareIn keeps upstream alive for 5000 ms
     * after the last subscriber leaves, and its replay of 0 means late subscribers get only later
     * values.
     */
    override val dataFlow = applicantDataSource.observeApplicant(tokenProvider.get())
        .buffer(Channel.CONFLATED)
        .transformLatest { value ->
            coroutineScope { scheduleLoad(this) }
            // coroutineScope above returns only after the launched load completes, so each value
            // is emitted after the snapshot is refreshed. A newer upstream value cancels this
            // block through transformLatest.
            emit(value)
        }
        .onStart { updateDataFlow() }
        .catch { }
        .onCompletion { updateJob?.cancel() }
        .shareIn(scope, SharingStarted.WhileSubscribed(5000), 0)

    private fun updateDataFlow() {
        val applicant = applicantCache.current().replayCache.firstOrNull()
        val documents = documentsCache.current().replayCache.firstOrNull()
        val config = configCache.current().replayCache.firstOrNull()
        val strings = stringsCache.current().replayCache.firstOrNull()
        val featureFlags = featureFlagsCache.current().replayCache.firstOrNull()

        // Publishing is all-or-nothing: if any one cache has no replayed value, the previous
        // snapshot stays on updates unchanged.
        if (applicant != null && documents != null && config != null && strings != null && featureFlags != null) {
            mutableUpdates.value = DataSnapshot(applicant, documents, config, strings, featureFlags)
            return
        }
        LogManager.log(logTag(this), "updateDataFlow: skipping ...")
    }
    /* End of Fetch functions */

    /* Public functions */
    override suspend fun refreshAll() {
        // Returns without fetching when the settings repository reports an empty URL.
        if (settingsRepository.url().isEmpty()) return

        // Waits for any running load before starting the parallel fetches.
        loadJob?.join()

        // The five fetches run concurrently in scope. Each may republish the snapshot as its value
        // changes, and awaitAll rethrows the first failure.
        listOf(
            scope.async { fetchStringsRaw() },
            scope.async { fetchFeatureFlagsRaw() },
            scope.async { fetchConfigRaw(true) },
            scope.async { fetchDocuments(true) },
            scope.async { fetchApplicantRaw(tokenProvider.get(), true) }
        ).awaitAll()

        // Once every fetch has finished, the background load is restarted.
        scope.launch { restartUpdateJob() }
    }

    override suspend fun fetchStrings(): DynamicStrings {
        // Returns only the value of the response; the fetch still caches it and may republish the
        // snapshot.
        return fetchStringsRaw().value
    }

    suspend fun fetchStringsRaw(): Response<DynamicStrings> {
        return fetchToCache(stringsCache) {
            commonService.fetchStringsRaw(Unit)
        }
    }

    override suspend fun fetchFeatureFlags(): FeatureFlags {
        return fetchFeatureFlagsRaw().value
    }

    suspend fun fetchFeatureFlagsRaw(): Response<FeatureFlags> {
        return fetchToCache(featureFlagsCache) {
            commonService.getFeatureFlags(Unit)
        }
    }

    override suspend fun fetchDocuments(reload: Boolean): Response<Documents> {
        return fetchToCache(documentsCache) {
            // The reload flag is passed to the service, while the cache itself keeps just the
            // resulting value.
            commonService.getRequiredDocs(Unit, reload)
        }
    }

    override suspend fun fetchConfig(reload: Boolean): Config {
        return fetchConfigRaw(reload).value
    }

    override suspend fun fetchConfigRaw(reload: Boolean): Response<Config> {
        return fetchToCache(configCache) {
            commonService.getConfigRaw(reload)
        }
    }

    override suspend fun fetchApplicant(id: String, reload: Boolean): Applicant {
        return fetchApplicantRaw(id, reload).value
    }

    override suspend fun fetchApplicantRaw(id: String, reload: Boolean): Response<Applicant> {
        return fetchToCache(applicantCache) {
            applicantDataSource.getApplicant(id, reload)
        }
    }

    override suspend fun saveApplicant(applicant: Applicant?) {
        // A null applicant is ignored, so the cache and updates stay as they were.
        if (applicant == null) return

        // Writes straight into the cache and republishes without a network call and without
        // waiting for loadJob.
        applicantCache.load(applicant)
        updateDataFlow()
    }

    /* End of Public functions */
}
