package app.jobs

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

// Behaves like the delegate, except that await() yields the first non-null value of the flow.
internal class DelegatingJob<T>(
    delegate: CompletableDeferred<T>,
    private val values: Flow<T?>,
) : Deferred<T> by delegate {

    /**
     * Suspends until the flow emits a non-null value; the delegate's own result is ignored by
     * await.
     */
    override suspend fun await(): T = values.filterNotNull().first()
}
