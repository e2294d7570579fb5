/*
 * Declares aliases to view models and types defined elsewhere, plus small holders for picked items
 * and results, a photo holder, an invoice loader and window controllers. The controllers report
 * whether the status bar uses the light appearance. The base reads the decor view's system UI
 * flag, and the API 23 and 26 subclasses keep that reading. The API 30 one reads the insets
 * controller's appearance bits instead. InvoiceLoader calls the repository API's download with its
 * url on every load.
 */
package app.taxi.nav

import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import androidx.lifecycle.SavedStateHandle
import invoice.InvoiceRepository
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.ResponseBody

/*
 * The classes the merged ActionRunner names in this package, written from it (the first commit
 * lacks them) or pointed at this version's own: the screens' view models, the results and items
 * they hand on, AndroidX core's window insets controllers (the status bar's appearance), and an
 * invoice's download.
 */

typealias IdVerificationRequiredViewModel = app.idverification.IdVerificationRequiredViewModel
typealias SignUpViewModel = app.rider.ride.SignUpViewModel
typealias MelnoTixViewModel = melnotix.MelnoTixViewModel
typealias MelnoTixPhotoViewModel = photo.MelnoTixPhotoViewModel
typealias SelectionViewModel = app.selection.SelectionViewModel
typealias Message2 = app.support3.Message2
typealias InvoiceRepository = invoice.InvoiceRepository

/** A back stack entry's saved state, where a screen finds the results handed back to it. */
class Holder(val savedState: SavedStateHandle)

/** An issue picked on the report-an-issue screen, by its title. */
data class IssueItem(val title: String)

/** A pricing package picked, by its title. */
data class PricingPackageItem(val title: String)

/** The pricing screen's state: the client it prices for. */
class PricingState(val client: String)

/** The item picked on the selection screen, handed back as its result. */
data class SelectionRoute(val title: String)

/** A details screen's content: the link it opens in another app. */
class DetailsContent(val link: Link) {
    /**
     * Holds only the url string.
     */
    class Link(val url: String)
}

/** The photo screen's view model: its mode (1: the rear camera's, whose folder is cleared first) and the file taken. */
class PhotoViewModel {
    /**
     * The photo holder starts in mode 0 with no file.
     */
    class State(val mode: Int)

    val state = MutableStateFlow(State(0))
    val photo = MutableStateFlow<File?>(null)

    fun uploadFile(file: File) {
        /**
         * Only stores the file in photo, where collectors see it; nothing is sent here.
         */
        photo.value = file
    }
}

/** Loads the invoice [url] through the invoice API. */
class InvoiceLoader(private val repository: InvoiceRepository, private val url: String) {
    /**
     * OkHttp's ResponseBody holds an open stream, so whoever calls load must close it.
     */
    suspend fun load(): ResponseBody = repository.api.download(url)
}

/** An invoice's source, read through its loader. */
class InvoiceSource(val loader: InvoiceLoader)

/** AndroidX core's WindowInsetsControllerCompat over a view: the window's status bar appearance. */
class SystemBarsHelper(val view: View)

/** WindowInsetsControllerCompat's base implementation: reads the decor view's light status bar flag. */
open class WindowControllerBase(private val window: Window?, val helper: SystemBarsHelper) {
    /**
     * A null window gives false; otherwise the light-status-bar bit of the decor view's flags
     * decides.
     */
    @Suppress("DEPRECATION")
    open fun isLight(): Boolean =
        window != null && (window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0
}

/**
 * Adds nothing and keeps the base reading.
 */
open class WindowControllerApi23(window: Window?, helper: SystemBarsHelper) : WindowControllerBase(window, helper)

/**
 * Adds nothing and keeps the base reading.
 */
open class WindowControllerApi26(window: Window?, helper: SystemBarsHelper) : WindowControllerApi23(window, helper)

/** API 30 and up: the insets controller's light status bar appearance. */
class WindowControllerApi30(private val controller: WindowInsetsController?, helper: SystemBarsHelper) :
    WindowControllerBase(null, helper) {
    var window: Window? = null

    /**
     * The base gets a null window, so its own reading would be false; this override reads the
     * controller's bits, and a null controller gives false.
     */
    override fun isLight(): Boolean =
        controller != null && (controller.systemBarsAppearance and WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0
}
