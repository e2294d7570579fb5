/*
 * Referral sharing screen that shows the current user's referral code and fills the localized
 * share texts. It gives each of four share buttons a ShareClickListener with its own channel key.
 * It then starts loadShareLinks with a FreeRideCallback that points back to this fragment.
 * populateShareText is an override, so the base class decides when it runs.
 */
package tormevan.app.features.freeride

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.maxmotion.gourban.app.R
import ct.FreeRideFragmentBinding
import et.FragmentResultBinder
import pt.BaseFragment
import pt.FreeRideCallback
import pt.loadShareLinks
import tv.LocalizedStrings

class FreeRideFragment : BaseFragment() {

    override val layoutId: Int = R.layout.free_ride_fragment

    override val viewModel: FreeRideViewModel by viewModels()

    private val binding by FragmentResultBinder(FreeRideFragmentBinding::bind)

    override fun populateShareText() {
        with(binding) {
            toolbar.toolbarTitle.text = LocalizedStrings["free.ride.title"]
            shareTitle.text = LocalizedStrings["share.title"]
            sharePromoText.text = LocalizedStrings["share.description"]
            thisOption.text = LocalizedStrings["share.additional.info"]
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        defaultOnViewCreated(binding.navigationBarGuideline)
        setupToolbar(binding.toolbar, false)

        // When no user is signed in, currentUser is null and so is the code given here.
        binding.code.text = viewModel.currentUser?.referralCode

        binding.facebookShare.setOnClickListener(ShareClickListener(KEY_FACEBOOK, this))
        binding.smsShare.setOnClickListener(ShareClickListener(KEY_SMS, this))
        binding.emailShare.setOnClickListener(ShareClickListener(KEY_EMAIL, this))
        binding.globalShare.setOnClickListener(ShareClickListener(KEY_OTHER_APPS, this))

        // Loading starts only after the click listeners are set. Running it in the view lifecycle
        // scope cancels it when the view is destroyed.
        with(viewModel) {
            loadShareLinks(viewLifecycleOwner.lifecycleScope, FreeRideCallback(this@FreeRideFragment))
        }
    }
}
