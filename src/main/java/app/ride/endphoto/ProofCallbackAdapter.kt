/*
 * Routes one callback to one of three behaviours chosen by kind at construction, each acting on
 * the shared view model: a saved image path, a capture failure, or a numeric step selection. The
 * expected argument type depends on kind, and the unchecked casts throw ClassCastException if the
 * caller passes another type.
 */
package app.ride.endphoto

import app.ui4.MultiActionLambda
import app.navigation2.ToastData
import app.settings.StringResources
import java.io.File
import logging.DebugLogger
import logging.LoggerFactory
import reporting.LogBuffer

class ProofCallbackAdapter(
    private val kind: Int,
    private val viewModel: EndRidePhotoViewModel,
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (kind) {
            // Image saved: handle the new file after a short delay
            0 -> {
                // Kind 0 requires a path String; any other argument type fails at this cast.
                val path = arg as String
                val file = File(path)
                viewModel.launchWithDelay(300L, MultiActionLambda(12, viewModel, file))
            }
            // Taking the picture failed: report it and show the generic error
            1 -> {
                val e = arg as Exception
                LoggerFactory.instance
                DebugLogger.log()
                LogBuffer.getInstance().recordException(e)
                // The string table is read from the current state value at call time, so the toast
                // uses whatever strings are loaded at that moment.
                val strings = viewModel.parkingRepository.stringsState().value as StringResources
                val message = strings.getString("general.error.message")
                val toast = ToastData(message)
                viewModel.navigationHandler.show(toast)
                viewModel.launchWithDelay(null, RouteMatcher.errorAction)
            }
            else -> {
                // Every kind other than 0 and 1 treats the argument as a Number and truncates it
                // to Int, so 2.7 selects step 2.
                viewModel.onStepClick((arg as Number).toInt())
            }
        }
    }
}
