/*
 * Runs the view-model state collector as a suspend function object whenever the lifecycle owner is
 * at least CREATED, and stops it once the owner is destroyed.
 */
package app.taxi.nav

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.CoroutineScope

class LifecycleCollector(
    private val lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    private val viewModel: TaxiMapViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.CREATED,
            ViewModelStateCollector(viewModel, null)
        )
    }
}
