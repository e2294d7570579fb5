/*
 * Loads open-app data from the repository and exposes it through state, which stays null until a
 * fetch succeeds. onCreate starts an IO coroutine tied to the owner, and refresh fetches on
 * demand; both write only successful results. presenter and repository are lateinit and must be
 * set before onCreate runs.
 */
package tormevan.core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import repository.ApiResult

import gw.AppPreferencesRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import tormevan.core.data.app.AppRepository

abstract class OpenAppObserver <APR : AppPreferencesRepository<*>, OA, AR : AppRepository<*, *, OA>> : DefaultLifecycleObserver {

    lateinit var presenter: APR

    lateinit var repository: AR

    private val mutableState: MutableStateFlow<OA?> = MutableStateFlow(null)

    val state = mutableState.asStateFlow()

    override fun onCreate(owner: LifecycleOwner) {
        owner.lifecycleScope.launch(Dispatchers.IO) {
            // repeatOnLifecycle cancels the block when the owner drops below STARTED and runs it
            // again each time the owner returns, so every start triggers a new fetch.
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                presenter.preferences()
                    .first { it.token().isNotEmpty() }
                val result = repository.fetchRemote()
                if (result is ApiResult.Success) mutableState.value = result.data
            }
        }
    }

    /** Asks the server for the open-app settings again; a failed fetch keeps the last ones. */
    suspend fun refresh() {
        val result = repository.fetchRemote()
        if (result is ApiResult.Success) mutableState.value = result.data
    }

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

}
