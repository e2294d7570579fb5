// Stand-in for a shrinker-merged facade of Android, coroutine and Compose helpers under the name app.support2.ComposeUtilsKt:
// dpToPx, findActivity, delayFor (delay), createChannel (Channel, the compiled default-argument call).
package app.support2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay

object ComposeUtilsKt {
    /** These density-independent pixels in screen pixels. */
    @JvmStatic fun dpToPx(dp: Float, context: Context): Float = extensions.DimensionUtils.dpToPx(context, dp)

    /** The activity that [context] is, or wraps; null when it wraps none. */
    @JvmStatic tailrec fun findActivity(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }

    /** Suspends for [millis] milliseconds. */
    @JvmStatic suspend fun delayFor(millis: Long) = delay(millis)

    /** Channel(capacity, onBufferOverflow); bit 1 of [mask] leaves the capacity, bit 2 the overflow at its default. */
    @JvmStatic fun <E> createChannel(capacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): Channel<E> =
        Channel(if (mask and 1 != 0) Channel.RENDEZVOUS else capacity,
            if (mask and 2 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow)
}
