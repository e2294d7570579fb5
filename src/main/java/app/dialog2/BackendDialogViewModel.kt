/*
 * Decodes the server's dialog once from the route argument. It then turns a button press into a
 * navigation that closes the dialog and carries the button's action back as a result.
 */
package app.dialog2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation2.NavigationHost
import app.navigation2.NavigationResultItem
import app.navigation2.PopBackStackUpTo
import com.squareup.moshi.Moshi
import java.net.URLDecoder
import tormevan.rider.data.DialogButton
import tormevan.rider.data.vehicle.StartRideResponseError

/**
 * The backend's dialog of the Compose version (`backendDialogRoute/{argumentPlaceholder}`): the
 * server's message and its dialog buttons, the route's argument as URL-encoded JSON. A button
 * closes the dialog and hands its action back to the screen below under [RESULT_KEY].
 */
class BackendDialogViewModel(savedStateHandle: SavedStateHandle, val navigator: NavigationHost) : ViewModel() {
    /**
     * A missing argument throws a Throwable. JSON that decodes to null fails the non-null cast
     * with a NullPointerException, so the view model is never built without a dialog.
     */
    val dialog: StartRideResponseError = Moshi.Builder().build().adapter(StartRideResponseError::class.java).fromJson(
        URLDecoder.decode(savedStateHandle.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set"), "utf-8"),
    ) as StartRideResponseError

    fun onButtonClick(button: DialogButton) {
        // Passes the route pattern, placeholder included, not the filled-in route. The button's
        // action becomes the result under RESULT_KEY.
        navigator.navigate(PopBackStackUpTo("backendDialogRoute/{argumentPlaceholder}", true, NavigationResultItem(button.action, RESULT_KEY, null)))
    }

    companion object {
        /**
         * The screen below must read its result under this exact key.
         */
        const val RESULT_KEY = "backendDialogAction"
    }
}
