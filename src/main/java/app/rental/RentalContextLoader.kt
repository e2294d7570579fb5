package app.rental

import android.content.Context

class RentalContextLoader(
    private val viewModel: ZoneMapViewModel,
    private val repository: X6.g_2,
    private val context: Context
) : suspend (Yd.D_2) -> Unit {
    /**
     * Suspends for as long as mapEffects is collected, handing each effect to MapEffectHandler.
     */
    override suspend fun invoke(scope: Yd.D_2) {
        val flow = viewModel.mapEffects
        kotlin.jvm.internal.D_2.a0(flow, MapEffectHandler(repository, context, null))
    }
}
