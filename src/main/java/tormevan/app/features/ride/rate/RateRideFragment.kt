/*
 * Shows the end-of-ride screen: the amount paid, optional payment details, a star rating and an
 * invite button, all filled from the ride passed in the view model's arguments. Star changes go
 * straight to the view model's rating. Submit sends that rating and then navigates to the store
 * review dialog or to the navigation drawer. The invite card is hidden once rider settings show
 * referrals are disabled.
 */
package tormevan.app.features.ride.rate

import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.maxmotion.gourban.app.R
import extensions.setResultListener
import extensions.viewBinding
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tormevan.app.data.vehicle.EndRide
import tormevan.app.databinding.RateRideFragmentBinding
import riderate.BaseRateRideFragment
import texts.Loc

class RateRideFragment : BaseRateRideFragment() {

    override val viewModel by viewModels<RateRideViewModel>()
    override val fragmentLayoutId: Int = R.layout.rate_ride_fragment

    private val binding by viewBinding(RateRideFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyNavigationBarInsets(binding.navigationBarGuideline)

        binding.toolbar.setupToolbar(hasInsets = false)

        binding.submitButton.setOnClickListener { onSubmitClick() }
        binding.invite.setOnClickListener { onInviteFriendsClick() }

        binding.bindInviteFriends()

        // Bound once, from the ride stored in the UI state built from the saved-state arguments,
        // so it does not refresh later.
        binding.bind(viewModel.uiState.endRide)

        setResultListener(
            R.id.rateRideFragment,
            key = KEY_RATE_RIDE_IN_GOOGLE_PLAY_ON_CLOSE,
        ) { _ ->  // on rate in google play closed
        }
    }

    override fun applyTexts() {
        with(binding) {
            comment.hint = Loc("add.comment.placeholder")
            submit.text = Loc("feedback.submit")
            youPaid.text = Loc("paid.info.title")
            inviteFriends.text = Loc("invite.friends")
            rateYouRide.text = Loc("rate.ride")

            (toolbar.title as TextView).text = Loc("feecback.title")
        }
    }

    private fun RateRideFragmentBinding.bind(endRide: EndRide) {

        amount.text = endRide.totalPaid

        // The float rating is truncated, so a 3.5 becomes 3; a rating of 0 is later sent as no
        // rating.
        priceRating.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, _ ->
            viewModel.changeRating(rating.toInt())
        }

        // Null and empty both hide the line, so no blank row is left behind.
        if (endRide.paymentInfo.isNullOrEmpty()) {
            paymentInfo.visibility = View.GONE
        } else {
            paymentInfo.text = endRide.paymentInfo
            paymentInfo.visibility = View.VISIBLE
        }
    }

    // Hides the invite card once the first non-null settings arrive with referrals disabled
    private fun RateRideFragmentBinding.bindInviteFriends() {
        // Runs in the view's lifecycle scope, so it stops with the view, and the card stays
        // visible until settings arrive.
        viewLifecycleOwner.lifecycleScope.launch {
            val settings = viewModel.riderRepository.settings.filterNotNull().first()
            if (!settings.isReferralEnabled) {
                invite.visibility = View.GONE
            }
        }
    }

    private fun onInviteFriendsClick() {
        viewModel.copyRideCode()
    }

    private fun onSubmitClick() {
        // Passing false means a rating of 4 or more leads to the store review dialog.
        viewModel.rate(false)
    }

    companion object {
        const val KEY_RATE_RIDE_IN_GOOGLE_PLAY_ON_CLOSE = "KEY_RATE_RIDE_IN_GOOGLE_PLAY_ON_CLOSE"
    }
}
