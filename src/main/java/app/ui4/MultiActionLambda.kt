/*
 * Dispatches one-argument calls by kind: invoke(Any?) either handles the value inline or casts it
 * and forwards it to a typed overload (X0.r_2, Boolean, String, Throwable?, f.a_2 or H0.O_2),
 * which switches on kind again. first and second hold the captured values, and their expected
 * types change with kind, so each kind must be paired with matching captures or the casts throw
 * ClassCastException. Most branches return Unit; kinds 6, 12, 17, 19 and 20 and the H0.O_2
 * overload return a computed value.
 */
package app.ui4

import R6.W5_2

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.stripe.android.view.CountryTextInputLayout

import io.intercom.android.sdk.Intercom

import java.io.File
import java.io.InputStream

import kotlin.jvm.internal.Lambda

import app.flows.k

import config.FallbackChat
import config.IntercomSupport
import country.CountrySelectViewModel
import issues.CommentChanged
import launcher.LauncherHolder
import location.LocationPermissionUpdate
import location.LocationViewModel
import navcommand.NavigateTo
import navigator.AppNavigator
import permission.LocationPermissionHandler
import app.ride.endphoto.Action as PhotoSlot
import app.ride.endphoto.EndRidePhotoViewModel as PhotosViewModel
import places.FormInputStep
import places.PlaceField
import request.RequestStep
import servicetype.ServiceTypeState
import support.OpenChat
import support.OpenSupport
import support.OpenWebView
import support.TutorialNavigationEvent
import verification.SmsCodeState
import verification.SmsVerificationViewModel

import tormevan.app.ui.screens.tutorial.TutorialArgs
import tormevan.app.ui.screens.webview.WebViewArgs
import tormevan.rider.data.app.RiderSettings
import tormevan.rider.data.payment.PaymentMethod
import tormevan.rider.data.taxi.Place
import tormevan.rider.data.taxi.PlaceSuggestion
import tormevan.rider.data.vehicle.VehicleIssuesResponse

// Several lambda bodies share this class; kind selects the one that runs.
@Suppress("UNCHECKED_CAST")
class MultiActionLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    /**
     * Builds kind 13 with resultState as first and showState as second, so invoking it with a
     * value hides showState and stores the value in resultState.
     */
    constructor(showState: H0.h0_2, resultState: H0.h0_2) : this(13, resultState, showState)

    /**
     * Serves kinds 15, 18 and 26, and kind 27 through the else branch, returning an N_2 built from
     * the captures; kind 15 does nothing else.
     */
    fun invoke(scope: H0.O_2): H0.N_2 =
        when (kind) {
            15 -> {
                app.support.screen.Q_2(12, first, second)
            }

            18 -> {
                val viewModel = first as SmsVerificationViewModel
                val context = second as Context
                // Kind 18 passes the view model's smsReceiver, an SMS_RETRIEVED intent filter, the
                // sender permission string and flag 2 to Y1.j_2.g, then returns a Q_2 holding the
                // same view model and context.
                Y1.j_2.g(
                    context,
                    viewModel.smsReceiver,
                    IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                    "com.google.android.gms.auth.api.phone.permission.SEND",
                    2,
                )
                xh.a_2.b(*emptyArray<Any?>())
                app.support.screen.Q_2(13, viewModel, context)
            }

            26 -> {
                val tree = first as U0.i_2
                val node = second as U0.h_2
                // The node is stored in tree.a under node.d, so a second node with the same key
                // replaces the first.
                tree.a.put(node.d, node)
                app.support.screen.Q_2(14, tree, node)
            }

            else -> {
                // Reached for kind 27: the launcher from second is stored in the holder before
                // d.c_2 is built around it.
                val holder = first as LauncherHolder
                holder.launcher = second as d.l_2<Any?>
                d.c_2(18, holder)
            }
        }

    /**
     * Kinds with a typed overload cast value first, so a value of the wrong type throws
     * ClassCastException before any side effect.
     */
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                invoke(value as X0.r_2)
            }

            1 -> {
                invoke(value as Boolean)
            }

            2 -> {
                invoke(value as String)
            }

            3 -> {
                invoke(value as X0.r_2)
            }

            4 -> {
                invoke(value as Throwable?)
            }

            5 -> {
                // Kind 5: value is an offset; for example, 7 leads to b(7, 7, "URL") on second,
                // and that result goes to the callback in first.
                val offset = (value as Number).toInt()
                (first as Function1<Any?, Any?>).invoke((second as v1.e_2).b(offset, offset, "URL"))
                Unit
            }

            6 -> {
                (second as CountryTextInputLayout).run {
                    // Kind 6 inflates layout a of the CountryTextInputLayout against the given
                    // parent without attaching it, and returns the view as a TextView.
                    LayoutInflater
                        .from(first as Context)
                        .inflate(a, value as ViewGroup?, false) as TextView
                }
            }

            7 -> {
                // Kind 7: a null country clears the selected code and shows second as the error,
                // while a non-null country clears and disables the error.
                val country = value as xa.c_2?
                (first as CountryTextInputLayout).apply {
                    selectedCountryCode = country?.a
                    if (country != null) {
                        this@apply.error = null
                        isErrorEnabled = false
                    } else {
                        this@apply.error = second as String?
                        isErrorEnabled = true
                    }
                }
                Unit
            }

            8 -> {
                invoke(value as Throwable?)
            }

            9 -> {
                invoke(value as Throwable?)
            }

            10 -> {
                // Kind 10 routes support events through the navigator in first; any other event
                // type is ignored and Unit is returned.
                when (value) {
                    is OpenSupport -> {
                        P3.r_2.u(first as P3.r_2, "supportRoute/{argumentPlaceholder}", true)
                    }

                    is OpenWebView -> {
                        Yd.E_2.z2(
                            first as P3.r_2,
                            WebViewArgs(value.url, value.title),
                            R2.a_2.d0(sg.c_2.m),
                        )
                    }

                    is TutorialNavigationEvent -> {
                        R6.E0_2.C(first as P3.r_2, TutorialArgs(value.tutorialId))
                    }

                    is OpenChat -> {
                        // Intercom wins when both chat options are enabled; with neither enabled,
                        // OpenChat does nothing.
                        if (IntercomSupport.isEnabled) {
                            Intercom.client().displayMessenger()
                        } else if (FallbackChat.isEnabled) {
                            R3.p_2(second as Context, 8).invoke()
                        }
                    }
                }
                Unit
            }

            11 -> {
                invoke(value as String)
            }

            12 -> {
                // Kind 12 inserts the new file into a copy of the current photo list, writes the
                // copy back, and returns the slot updated with the file.
                val slot = value as PhotoSlot
                val viewModel = first as PhotosViewModel
                val photosState = viewModel.photosState
                val updatedPhotos = ArrayList<File>(photosState.value)
                val file = second as File
                val position = slot.position
                // position is 1-based; past the end the file is appended
                val index = position - 1
                // With photos [A, B], position 2 gives index 1 and the file lands between A and B;
                // position 3 gives index 2, which is not below 2, so the file is appended.
                if (index < updatedPhotos.size) {
                    updatedPhotos.add(index, file)
                } else {
                    updatedPhotos.add(file)
                }
                // The copy, not the list held by the state, goes through Bd.s_2.y0 and is written
                // with k, so the state receives a new value.
                photosState.k(Bd.s_2.y0(updatedPhotos))
                // The fourth argument is true only when position equals the number of required
                // photos, for example position 3 of 3.
                PhotoSlot.copy(
                    slot,
                    file,
                    0,
                    position == viewModel.requiredPhotos.items.size,
                    false,
                    false,
                    false,
                    186,
                )
            }

            // Kind 13 sets second to false before writing value into first; the secondary
            // constructor shows which state is which.
            13 -> {
                (second as H0.h0_2).value = false
                (first as H0.h0_2).value = value
                Unit
            }

            14 -> {
                invoke(value as f.a_2)
            }

            15 -> {
                invoke(value as H0.O_2)
            }

            16 -> {
                invoke(value as Boolean)
            }

            17 -> {
                // Kind 17 calls the callback with the payment method id only for DismissedToStart,
                // and returns true for every value.
                if (value == app.flow7.K0_2.DismissedToStart) {
                    (first as Function1<Any?, Any?>).invoke((second as PaymentMethod).id)
                }
                true
            }

            18 -> {
                invoke(value as H0.O_2)
            }

            19 -> {
                // Kind 19: any null digit in second makes the copy's third flag false. For
                // example, ['1', null, '3'] gives false, and a list with no nulls, including an
                // empty one, gives true.
                var hasEmptyDigit = false
                for (character in second as List<Char?>) {
                    if (character == null) {
                        hasEmptyDigit = true
                    }
                }
                SmsCodeState.copy(value as SmsCodeState, false, false, !hasEmptyDigit, 11)
            }

            20 -> {
                // Kind 20 copies the state with first as its list and the rider settings' service
                // type; the other positional arguments pass null, zero or false.
                ServiceTypeState.copy(
                    value as ServiceTypeState,
                    first as List<*>,
                    null,
                    null,
                    null,
                    null,
                    (second as RiderSettings).serviceType,
                    0,
                    0,
                    false,
                    1981,
                )
            }

            21 -> {
                invoke(value as String)
            }

            22 -> {
                invoke(value as f.a_2)
            }

            23 -> {
                // Kind 23 does nothing when the selected index is negative. Otherwise it replaces
                // that place with one built from the suggestion, updates emptyPlaceIndex and the
                // field text, and finishes the step once no address is empty.
                val suggestion = value as PlaceSuggestion
                val formStep = first as FormInputStep
                val details = (second as RequestStep).details
                val index = (formStep.selection.index.value as Number).toInt()
                if (index >= 0) {
                    val updatedPlaces = ArrayList<Place>(formStep.places)
                    val place =
                        Place(
                            suggestion.name,
                            suggestion.latitude,
                            suggestion.longitude,
                            suggestion.address,
                        )
                    updatedPlaces[index] = place
                    // Writes the places inside a nested mutable snapshot and applies it
                    val current = R0.p_2.j()
                    val snapshot = if (current is R0.c_2) current else null
                    val nested =
                        snapshot?.B(null, null)
                            ?: throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot")
                    try {
                        // Entering the nested snapshot returns the previous one, which the inner
                        // finally restores even if the assignment throws, so the caller's snapshot
                        // is current again before the apply.
                        val previous = nested.j()
                        try {
                            formStep.places = updatedPlaces
                        } finally {
                            R0.i_2.p(previous)
                        }
                        nested.v().a()
                    } finally {
                        // c() is called on the nested snapshot whether or not v().a() succeeds.
                        nested.c()
                    }
                    // Index of the first place with an empty address: addresses ["A", "", "B"]
                    // give 1, and all non-empty give -1.
                    val emptyIndex = updatedPlaces.indexOfFirst { it.address.length == 0 }
                    formStep.emptyPlaceIndex.k(emptyIndex)
                    val fields = formStep.fields
                    val field = fields[index] as PlaceField
                    val name = place.name
                    val length = name.length
                    // The field keeps its id and gets the place name with f(length, length), for
                    // example f(4, 4) for "Park"; the element at index must be a PlaceField or the
                    // cast throws.
                    fields[index] = PlaceField(field.id, B1.E_2(name, R9.f_2.f(length, length), 4))
                    // onPlacesComplete receives details only when every place has a non-empty
                    // address.
                    if (emptyIndex < 0) {
                        formStep.onPlacesComplete(details)
                    }
                }
                Unit
            }

            // Kind 24 calls a() on first only when it is non-null, then always invokes the
            // callback in second.
            24 -> {
                (first as p1.S0_2?)?.let { (it as p1.s0_2).a() }
                (second as Function0<Any?>).invoke()
                Unit
            }

            25 -> {
                invoke(value as String)
            }

            26 -> {
                invoke(value as H0.O_2)
            }

            27 -> {
                invoke(value as H0.O_2)
            }

            else -> {
                invoke(value as f.a_2)
            }
        }

    /**
     * Kinds 0 and 3: the new focus flag is forwarded only when it differs from the stored one and
     * is then stored either way, so repeated equal focus events forward nothing.
     */
    fun invoke(focusState: X0.r_2) {
        when (kind) {
            // Kind 0 forwards to C0's g.k; the else branch, kind 3, forwards to H1_2.j.
            0 -> {
                val state = second as H0.h0_2
                val wasFocused = state.value
                val focus = focusState as X0.s_2
                if (wasFocused != focus.b()) {
                    (first as C0).g.k(focus.b())
                }
                state.value = focus.b()
            }

            else -> {
                val state = second as H0.h0_2
                h2_2.a
                val wasFocused = state.value
                val focus = focusState as X0.s_2
                if (wasFocused != focus.b()) {
                    (first as H1_2).j(focus.b())
                }
                state.value = focus.b()
            }
        }
    }

    /**
     * Serves kinds 14 and 22 and every kind above 27, which the dispatcher sends here by default;
     * kind 14 and the default branch check ACCESS_FINE_LOCATION instead of reading the result.
     */
    fun invoke(result: f.a_2) {
        when (kind) {
            14 -> {
                val viewModel = first as LocationViewModel
                val isGranted =
                    Yd.E_2.z1(
                        second as Context,
                        "android.permission.ACCESS_FINE_LOCATION",
                    )
                // The permission result and the view model go into a LocationPermissionUpdate,
                // which W5_2.i receives together with Yd.E_2.Z1(viewModel).
                W5_2.i(Yd.E_2.Z1(viewModel), null, 0, LocationPermissionUpdate(isGranted, viewModel, null), 3)
            }

            22 -> {
                // Kind 22: a missing intent or extra does nothing; b true calls the first
                // callback, otherwise a non-null a goes to the second.
                val data: Intent? = result.b
                data
                    ?.getParcelableExtra<nc.y1_2>(
                        "extra_activity_result",
                    ).run {
                        if (this != null && this.b) {
                            (first as Function0<Any?>).invoke()
                        } else if (this?.a != null) {
                            (second as Function1<Any?, Any?>).invoke(this.a)
                        }
                    }
            }

            else ->
                if (Yd.E_2.z1(first as Context, "android.permission.ACCESS_FINE_LOCATION")) {
                    (second as LocationPermissionHandler).onPermissionGranted()
                } else {
                    (second as LocationPermissionHandler).onPermissionDenied()
                }
        }
    }

    /**
     * Serves kinds 2, 11 and 21, and kind 25 through the else branch.
     */
    fun invoke(s: String) {
        when (kind) {
            // Kind 2 reports the name of q() to the callback, when q() is non-null, before m(s)
            // runs.
            2 ->
                (first as H1_2).run {
                    q()?.let {
                        (second as Function1<Any?, Any?>).invoke(
                            it.name,
                        )
                    }
                    m(s)
                }

            // Kind 11 selects the country, then pushes a NavigateTo for chooseCountryRoute onto
            // the navigator's commands.
            11 -> {
                (first as CountrySelectViewModel).onCountrySelected(s)
                (second as AppNavigator).commands.b(
                    NavigateTo("chooseCountryRoute", true, null, false, 12),
                )
            }

            // Kind 21 drops text longer than maxCommentLength: with a limit of 200, 200 characters
            // pass and 201 are ignored.
            21 ->
                if (s.length <= (first as VehicleIssuesResponse).maxCommentLength) {
                    (second as Function1<Any?, Any?>).invoke(CommentChanged(s))
                }

            else ->
                (first as Function2<String?, Any?, Unit>).invoke(
                    s,
                    second,
                )
        }
    }

    /**
     * Serves kinds 4 and 8, and kind 9 through the else branch; the throwable itself is never
     * read.
     */
    operator fun invoke(e: Throwable?) {
        when (kind) {
            // Kind 4 closes the stream and discards any error the close throws.
            4 ->
                try {
                    (second as InputStream).close()
                } catch (ignored: Throwable) {
                    // closing errors are ignored
                }

            // Kind 8 removes the Runnable in second from first's b; kind 9 passes second to g on
            // first.
            8 -> (first as Zd.d_2).b.removeCallbacks(second as Runnable)
            else -> (first as ge.d_2).g(second)
        }
    }

    /**
     * Kind 1 ignores checked and writes the negation of second's current value, so true becomes
     * false; kind 16 passes checked to updateState with the holder's current state.
     */
    fun invoke(checked: Boolean) {
        when (kind) {
            1 ->
                (first as e1_2).b.k(
                    !((second as H0.l1_2).value as Boolean),
                )

            else ->
                (first as RequestStep).updateState(
                    (second as LauncherHolder).currentState(),
                    false,
                    checked,
                )
        }
    }
}
