// Stand-in for kotlinx.coroutines' SharingConfig (shareIn/stateIn's fused upstream): the extra buffer, the context, the overflow policy and the upstream flow.
package app.flows

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

class SharingConfig<T>(
    @JvmField val extraBufferCapacity: Int,
    @JvmField val context: CoroutineContext,
    @JvmField val onBufferOverflow: BufferOverflow,
    @JvmField val upstream: Flow<T>,
)
