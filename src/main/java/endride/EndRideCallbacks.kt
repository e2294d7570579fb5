/*
 * Small function objects through which the end-ride screen reacts to its view model. One collects
 * navigation commands, the tutorial callbacks redraw the steps, the success callback passes the
 * ended ride to rating, and the failure callback restores the end button. Each holds the fragment
 * and reaches its views or view model only when invoked. The comparator sorts tutorial steps by
 * step number.
 */
package endride

import android.view.View
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import localization.LocalizedStrings
import tormevan.app.data.tutorial.Tutorial
import tormevan.app.data.vehicle.EndRide
import tormevan.app.databinding.EndRideFragmentBinding
import tormevan.app.features.ride.end.EndRideFragment

/** Makes the moves the end-ride screen's view model asks for while the screen's view lives. */
class EndRideEventsCollector(private val fragment: EndRideFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * Collects until the coroutine that runs it is cancelled, navigating once per emitted command.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs each navigation command as it arrives, in order.
        fragment.viewModel.navigation.collect { fragment.findNavController().navigate(it) }
    }
}

/** The how-to steps of ending a ride arrived: the screen shows them. */
class TutorialsLoadedCallback(private val fragment: EndRideFragment) : () -> Unit {
    /**
     * Both the loaded and the error case end in the same redraw, which decides what to show from
     * the fragment's current data.
     */
    override fun invoke() = fragment.populateTutorialSteps()
}

/** The how-to steps can't be had: the screen shows its placeholder. */
class TutorialsErrorCallback(private val fragment: EndRideFragment) : () -> Unit {
    override fun invoke() = fragment.populateTutorialSteps()
}

/** The ride ended: its rating opens with what was paid. */
class EndRideSuccessCallback(private val fragment: EndRideFragment) : (EndRide) -> Unit {
    override fun invoke(endRide: EndRide) {
        // Hands the ended ride to the view model's rate.
        fragment.viewModel.rate(endRide)
    }
}

/** The ride didn't end (yet): the end button is back as it was. */
class EndRideFailureCallback(private val fragment: EndRideFragment, private val binding: EndRideFragmentBinding) : () -> Unit {
    override fun invoke() {
        // The binding's views are only touched while the fragment still has a view. After the view
        // is destroyed, the callback does nothing.
        if (fragment.view == null) return
        binding.lottie.cancelAnimation()
        binding.lottie.visibility = View.GONE
        // Puts back the end-ride button text, read fresh from LocalizedStrings.
        binding.createAccountTextView.text = LocalizedStrings["end.ride.button"]
        // Re-enables the button so the rider can try again.
        binding.unlock.isEnabled = true
    }
}

/** Orders how-to steps by their step number; steps without one come last. */
class TutorialOrderComparator : Comparator<Tutorial> {
    /**
     * A missing step number counts as Int.MAX_VALUE. For example, steps numbered 2, none and 1
     * order as 1, 2, none, and a step numbered Int.MAX_VALUE ties with one that has none.
     */
    override fun compare(a: Tutorial, b: Tutorial): Int = compareValues(a.stepNr ?: Int.MAX_VALUE, b.stepNr ?: Int.MAX_VALUE)
}
