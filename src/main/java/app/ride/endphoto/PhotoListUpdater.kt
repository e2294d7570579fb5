/*
 * Serves as a state-holder callback whose behaviour depends on kind. Kind 0 launches the screen's
 * start job in the coroutine context it receives. Kind 1 moves the Action to the next photo step.
 * Any other kind deletes the photo of the current step.
 */
package app.ride.endphoto

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PhotoListUpdater(
    val viewModel: EndRidePhotoViewModel,
    val kind: Int,
) : (Any?) -> Any {

    fun update(event: Action): Action =
        when (kind) {
            1 -> {
                val photos = viewModel.photosState.value
                val index = event.index
                // Example: from index 2 the state moves to index 3 and shows photos[2] if it
                // exists; canGoNext is true when 3 equals the number of required photos.
                val next = index + 1
                event.copy(
                    file = if (index < photos.size) photos[index] else null,
                    index = next,
                    canGoNext = next == viewModel.args.requiredPhotos.size,
                )
            }
            else -> {
                val photos = ArrayList(viewModel.photosState.value)
                // The current index must be between 1 and the list size, or removeAt throws. The
                // list is copied and then reassigned so the flow emits the new value.
                photos.removeAt(event.index - 1)
                viewModel.photosState.value = photos.toList()
                event.copy(file = null, canGoNext = false)
            }
        }

    override fun invoke(arg: Any?): Any =
        when (kind) {
            0 -> {
                // Starts the screen's background work in the context handed over by the state holder.
                CoroutineScope(arg as CoroutineContext).launch { EndRidePhotoStartJob(viewModel).run() }
                Unit
            }
            else -> update(arg as Action)
        }
}
