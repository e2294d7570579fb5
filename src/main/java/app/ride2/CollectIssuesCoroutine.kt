package app.ride2

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.D_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.collectIssuesCoroutine(viewModel: ShareViewModel) {
    viewModel.issuesLoader.start(this)
    // Suspends on the loader's issues before the tick event is sent.
    D_2.k0(D_2.j0(viewModel.issuesLoader.issues))
    // The tick is launched in the view model scope, so it is not tied to this scope's lifetime.
    viewModel.viewModelScope.launch {
        sendTickCoroutine(viewModel)
    }
}
