/*
 * Runs one of many small UI actions, chosen by an integer kind, and casts its two untyped
 * arguments to whatever that kind expects. Callers build an ActionRunner from kind, first and
 * second, then call it as a no-argument function. invoke builds an InvoiceSource for kind 25 and
 * otherwise runs perform and returns Unit. Most kinds pass second, or one field of it, to a
 * callback given as first. Other kinds drive a view model, saved navigation results, temporary
 * image files, the window's appearance, video playback or an external link. Arguments that do not
 * match the kind fail with ClassCastException at the cast.
 */
package app.taxi.nav

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock.elapsedRealtime
import android.view.View
import android.widget.VideoView
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.navigation2.PopBackStackUpTo
import app.navigation2.StartActivityDestination
import app.navigation2.NavigationResultItem
import app.ui.vehicleactions.VehicleActions
import java.io.File
import tormevan.app.ui.screens.rentalselectlocation.Location
import tormevan.app.ui.screens.selection.SelectionItem
import tormevan.rider.data.payment.AddPaymentMethod
import tormevan.rider.data.payment.CorporateMethod
import tormevan.rider.data.payment.PaymentMethod
import tormevan.rider.data.rent.RentVehicleModel
import tormevan.rider.data.subscription.Area
import tormevan.rider.data.taxi.Driver
import tormevan.rider.data.taxi.PlaceSuggestion
import tormevan.rider.data.taxi.ScheduledRide
import tormevan.rider.data.vehicle.PricingPackage
import tormevan.rider.data.vehicle.VehicleIssue

class ActionRunner(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,

) : () -> Any? {

    /**
     * Dispatches on kind. Any kind outside 0 to 24 that reaches this method falls into the final
     * branch, which treats first as a Message2 callback.
     */
    fun perform() {
        when (kind) {
            0 -> {
                (first as MapViewModel).navController.navigate(StartActivityDestination((second as Driver).encryptedId))
            }
            1 -> {
                val vm = first as IdVerificationRequiredViewModel
                val activity = second as Activity
                vm.startVerification(activity)
            }
            // Runs first and then second, so anything first changes is already visible when second
            // runs.
            2 -> { (first as () -> Unit)(); (second as () -> Unit)() }
            // A false flag maps to VehicleActions.Disabled and a true flag maps to Enabled.
            3 -> {
                (first as (VehicleActions) -> Unit)(if (!(second as Boolean)) VehicleActions.Disabled else VehicleActions.Enabled)
            }
            4 -> { (first as (AddPaymentMethod) -> Unit)(second as AddPaymentMethod) }
            5 -> { (first as (PaymentMethod) -> Unit)(second as PaymentMethod) }
            6 -> { (first as (String) -> Unit)((second as CorporateMethod).title) }
            // Each saved result is cleared only when the view model reports it as handled, so an
            // unhandled result stays in the saved state for a later run.
            7 -> {
                val viewModel = first as SignUpViewModel
                val handle = (second as Holder).savedState

                // 1. Check Phone Verification
                handle.get<Any?>("PhoneNumberVerifiedNavigationResult")?.let {
                    // If handled, clear it
                    if (viewModel.isPhoneVerified(it)) {
                        handle.set<Any?>("PhoneNumberVerifiedNavigationResult", null)
                    }
                }

                // 2. Check Image Verification
                handle.get<Any?>("ImagesNavigationResult")?.let {
                    // If handled, clear it
                    if (viewModel.isImagesVerified(it)) {
                        handle.set<Any?>("ImagesNavigationResult", null)
                    }
                }
            }
            8 -> { (first as (RentVehicleModel) -> Unit)(second as RentVehicleModel) }
            9 -> { (first as (Int) -> Unit)((second as Location).id) }
            // Follows the same rule as kind 7 for the photo result key: the result is cleared only
            // when matches returns true.
            10 -> {
                val vm = first as MelnoTixViewModel
                val handle = (second as Holder).savedState
                handle.get<Any?>("MelnoTixPhotoResult")?.let {
                    if (vm.matches(it)) {
                        handle.set<Any?>("MelnoTixPhotoResult", null)
                    }
                }
            }
            11 -> { (first as (IssueItem) -> Unit)(IssueItem((second as VehicleIssue).title)) }
            // Sets the loading flag before any file work. When useRearCamera is set, the
            // images_tmp folder is emptied by deleting and recreating it. The upload target is
            // named after the current clock, so a clock of 1234 gives images_tmp/1234.jpg.
            12 -> {
                val vm = first as MelnoTixPhotoViewModel
                val context = second as Context
                vm.loadingState.value = true
                if (vm.args.useRearCamera) {
                    val dir = File(context.filesDir, "images_tmp")
                    dir.deleteRecursively()
                    dir.mkdir()
                }
                vm.photoUploader.upload(
                    File(context.filesDir, "images_tmp/${System.currentTimeMillis()}.jpg")
                )
            }
            // Takes the same file steps as kind 12, but resets the folder only when mode is 1 and
            // sets no loading flag.
            13 -> {
                val vm = first as PhotoViewModel
                val context = second as Context
                if (vm.state.value.mode == 1) {
                    val dir = File(context.filesDir, "images_tmp")
                    dir.deleteRecursively()
                    dir.mkdir()
                }
                vm.uploadFile(
                    File(context.filesDir, "images_tmp/${System.currentTimeMillis()}.jpg")
                )
            }
            // Hands the chosen title back as a SelectionRoute result under the key
            // SelectionNavigationResult while popping to the selection route.
            14 -> {
                val vm = first as SelectionViewModel
                val title = (second as SelectionItem).title
                vm.navController.navigate(PopBackStackUpTo(
                    "selectionRoute/{argumentPlaceholder}", true,
                    NavigationResultItem(SelectionRoute(title), "SelectionNavigationResult", null)))
            }
            15 -> { // reads the status bar appearance of the view's window
                val header = first as View
                val window = (header.context as Activity).window
                val helper = SystemBarsHelper(header)
                // Picks the newest controller the device supports: API 30 and up, then 26 and up,
                // then 23 and up, else the base controller. Only the API 30 controller also gets
                // the window assigned.
                val c = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) WindowControllerApi30(window.insetsController, helper).also { it.window = window }
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowControllerApi26(window, helper)
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) WindowControllerApi23(window, helper)
                else WindowControllerBase(window, helper)
                @Suppress("UNCHECKED_CAST") (second as MutableState<Boolean>).value = c.isLight()
            }
            16 -> { (first as (String) -> Unit)((second as Area).title) }
            17 -> {
                (first as (Int) -> Unit)((second as ScheduledRide).rideId)
            }
            18 -> { (first as (PlaceSuggestion) -> Unit)(second as PlaceSuggestion) }
            19 -> { // toggles playback
                val videoView = first as VideoView
                val playing = second as MutableState<Boolean>
                // Before starting, it seeks to 1 ms, so playback restarts near the beginning
                // rather than where it paused. The flag is flipped only after the view call.
                if (playing.value) videoView.pause()
                else { videoView.seekTo(1); videoView.start() }
                playing.value = !playing.value
            }
            20 -> {
                (first as (PricingPackageItem) -> Unit)(PricingPackageItem((second as PricingPackage).title))
            }
            21 -> { (first as (String) -> Unit)((second as PricingState).client) }
            // Calls second only when first is non-null; first is not used in any other way.
            22 -> { if (first != null) (second as () -> Unit)() }
            23 -> { // ignores repeated calls within 300 ms
                val savedTime = second as MutableLongState
                // Example: with 1000 stored, a call at 1200 fails the check 1300 < 1200 and is
                // dropped, while a call at 1301 runs and stores 1301.
                if (savedTime.longValue + 300 < elapsedRealtime()) {
                    savedTime.longValue = elapsedRealtime()
                    (first as () -> Unit)()
                }
            }
            24 -> { // opens the link in another app
                Intent(Intent.ACTION_VIEW).run {
                    val content = (first as DetailsContent)
                    val context = second as Context
                    data = android.net.Uri.parse(content.link.url)
                    // NEW_TASK lets this start from a non-Activity context, which the platform
                    // would otherwise reject. If no app can show the link, startActivity throws to
                    // the caller.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(this)
                }
            }
            else -> { (first as (Message2) -> Unit)(second as Message2) }
        }
    }

    /**
     * Kind 25 is handled only here and returns a value; every other kind returns Unit after
     * perform.
     */
    override fun invoke(): Any? {
        return if (kind == 25) {
            InvoiceSource(InvoiceLoader(first as InvoiceRepository, second as String))
        } else {
            perform()
            Unit
        }

    }
}
