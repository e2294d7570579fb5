package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The view models' state holder: its start actions run once a screen collects the state, and updates reach it. */
@RunWith(RobolectricTestRunner::class)
class SharedStateHolderTest {
    data class Count(val n: Int) : UiMarker

    @Test
    fun startActionsRunWhenTheStateIsCollectedAndUpdatesReachIt() = runBlocking {
        val scope = CoroutineScope(Dispatchers.Default)
        val started = mutableListOf<String>()
        val holder = SharedStateHolder(scope, Count(0), { _: Any? -> started += "dimming" }, { _: Any? -> started += "leading" })
        holder.update { Count((it as Count).n + 1) }
        assertEquals(emptyList<String>(), started)
        withTimeout(5_000) { holder.stateFlow.first { it == Count(1) } }
        assertEquals(listOf("leading", "dimming"), started)
        scope.cancel()
    }
}
