/*
 * Drives the contact support screen. It sets the localized labels and adjusts the background image
 * layout. Once the first non-null settings value arrives from the view model's repository, it
 * loads the support image and shows or hides the FAQ, chat, email and call rows with their divider
 * lines. Views come from ContactSupportBinder through a view binding delegate. Clicks route to
 * navigation or to openChat, emailSupport, callSupport and openFaq. The how-to-ride row depends on
 * the ui state type that the view model parses from the arguments.
 */
package tormevan.app.features.contactsupport

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.maxmotion.gourban.app.R
import app.support.ChatSessionState
import app.support.ChatSupport
import coil.load
import common.BaseFragment
import databinding.ContactSupportFragmentBinding
import extensions.dpToPx
import extensions.setHandler
import extensions.viewBinding
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import localization.LocalizedStrings

class ContactSupportFragment : BaseFragment<ContactSupportViewModel>() {
    override val layoutRes = R.layout.contact_support_fragment
    override val viewModel: ContactSupportViewModel by viewModels()

    private val binding: ContactSupportFragmentBinding by viewBinding(ContactSupportBinder::bind)

    /**
     * The toolbar title is cast to TextView, so any other view type there would throw when the
     * translations are applied.
     */
    override fun applyTranslations() {
        (binding.toolbar.title as TextView).text = LocalizedStrings.get("support.title")
        binding.howToRide.text = LocalizedStrings.get("menu.how.to.ride")
        binding.chatUs.text = LocalizedStrings.get("support.option.chat")
        binding.emailUs.text = LocalizedStrings.get("support.option.email")
        binding.callUs.text = LocalizedStrings.get("support.option.call")
        binding.faq.text = LocalizedStrings.get("faq")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Insets and toolbar
        bindNavigationBarGuideline(binding.navigationBarGuideline)
        setupToolbar(binding.toolbar, false)

        val paddingHorizontal = 20f
        if ("max" != "aAtom" && "max" != "aAtomDev" && "max" != "aAtomDemo") {
            binding.leafs.setVisibility(View.GONE)

            val backgroundLayoutParams = binding.image.layoutParams as ConstraintLayout.LayoutParams
            // The 20 dp value is converted to pixels for the device density and used as both the
            // top and the bottom margin.
            backgroundLayoutParams.topMargin = view.context.dpToPx(paddingHorizontal).toInt()
            backgroundLayoutParams.bottomMargin = backgroundLayoutParams.topMargin
            backgroundLayoutParams.R = 1f
            // Assigning layoutParams back makes the view request a new layout with the changed
            // margins.
            binding.image.layoutParams = backgroundLayoutParams
        }

        // Data
        val b2 = binding

        // The coroutine is scoped to the view lifecycle, so it is cancelled when the view is
        // destroyed and never touches a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // Suspends until settings are non-null and reads only that one value, so later
            // settings changes do not update this screen.
            val settings = viewModel.repository.settingsFlow.filterNotNull().first()

            val backgroundImageUrl = settings.supportImageLink
            // An empty link skips loading and leaves the image the layout already shows.
            if (backgroundImageUrl.isNotEmpty()) {
                b2.image.load(backgroundImageUrl) {
                    crossfade(1000)
                }
            }

            // FAQ
            if (!settings.isSupportFaqEnabled) {
                b2.faq.setVisibility(View.GONE)
                b2.line1.setVisibility(View.GONE)
            }

            // Chat us
            if (settings.isSupportChatEnabled && (ChatSupport.isReady || ChatSessionState.isEnabled)) {
                // Unlike the other rows, chat is switched on here rather than off. This happens
                // only when settings allow it and either ChatSupport is ready or a chat session is
                // enabled.
                b2.chatUs.setVisibility(View.VISIBLE)
                b2.line2.setVisibility(View.VISIBLE)
            }

            // Email us
            if (!settings.isSupportEmailEnabled) {
                b2.emailUs.setVisibility(View.GONE)
                b2.line3.setVisibility(View.GONE)
            }

            // Call us
            if (!settings.isSupportPhoneEnabled) {
                // line3 is hidden if either the email or the phone option is disabled.
                b2.line3.setVisibility(View.GONE)
                b2.callUs.setVisibility(View.GONE)
            }
        }

        // Actions
        setHandler(
            view = binding.howToRide,
            onClick = { navigate(R.id.howToRideFragment) }
        )

        // For the TAXI type, the how-to-ride row and its divider are hidden even though the click
        // handler is already attached.
        if (viewModel.uiState.type == "TAXI") {
            binding.howToRide.setVisibility(View.GONE)
            binding.howToRideDivider.setVisibility(View.GONE)
        }

        binding.chatUs.setOnClickListener { openChat() }

        binding.emailUs.setOnClickListener { emailSupport() }

        binding.callUs.setOnClickListener { callSupport() }

        binding.faq.setOnClickListener { openFaq() }
    }
}
