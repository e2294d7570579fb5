/*
 * Collects the view model's navigationActions flow for as long as the calling coroutine runs,
 * passing each emitted value to a MapEffectHandler built from the map and context.
 */
package app.rental

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import kotlinx.coroutines.CoroutineScope

class RentalContextLoader(
    private val viewModel: ZoneMapViewModel,
    private val repository: GoogleMap,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.navigationActions
        val handler = MapEffectHandler(repository, context, null) as suspend (Any?) -> Any?
        flow.collect { handler(it) }
    }
}
