/*
 * Shows the subscription screen: a list of plans, localized texts, a FAQ link and a button that
 * starts the purchase flow. The adapter and the purchase handler are made in onCreate, so they
 * exist before the view is set up and survive view recreation. Effects from the view model update
 * the list, the subtitle and the button text, and each effect is then handed back to the view
 * model.
 */
package tormevan.app.features.subscription

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.maxmotion.gourban.app.R
import databinding.SubscriptionFragmentBinding
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import localization.LocalizedStrings
import subscriptionscreen.BaseSubscriptionFragment
import subscriptionscreen.SubscriptionAdapter
import subscriptionscreen.SubscriptionHandler
import viewbinding.viewBinding

class SubscriptionFragment : BaseSubscriptionFragment() {

    override val layoutResId: Int = R.layout.subscription_fragment
    override val viewModel: SubscriptionViewModel by viewModels()
    private val binding by viewBinding(SubscriptionFragmentBinding::bind)
    private lateinit var subscriptionHandler: SubscriptionHandler
    /**
     * Created once in onCreate and attached to each new RecyclerView in onViewCreated.
     */
    private var adapter: SubscriptionAdapter? = null

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = SubscriptionAdapter(viewModel)
        subscriptionHandler = SubscriptionHandler()
    }

    /**
     * Every visible text comes from LocalizedStrings keys. The toolbar title view is cast to
     * TextView so its text can be set.
     */
    override fun setupTexts() {
        (binding.toolbar.title as TextView).setText(LocalizedStrings.translate("subscription.title"))
        binding.subtitle.setText(LocalizedStrings.translate("subscription.subtitle"))
        binding.faq.setText(LocalizedStrings.translate("subscription.faq"))
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupNavigationBarGuideline(binding.navigationBarGuideline)
        setupToolbar(binding.toolbar, false)
        binding.subscriptions.adapter = adapter
        binding.subscriptions.layoutManager = LinearLayoutManager(requireContext())

        binding.faq.setOnClickListener { onFaqClick() }
        binding.purchaseButton.setOnClickListener { onChangePlanClick() }

        // Both collectors run in the view lifecycle scope, so they stop with the view and start
        // again on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch { collectSubscriptionState() }
        viewLifecycleOwner.lifecycleScope.launch { collectEffects() }
    }

    private suspend fun collectEffects() {
        // For each effect the UI is updated first, and then the same effect goes to handleEffect.
        // submitList replaces the shown rows with effect.plans.
        viewModel.effect.collect { effect ->
            adapter?.submitList(effect.plans)
            binding.subtitle.text = effect.subtitleText()
            binding.purchaseButtonTxtView.text = effect.changePlanText()
            viewModel.handleEffect(effect)
        }
    }

    private suspend fun collectSubscriptionState() {
        combine(
            viewModel.loading,
            viewModel.status,
            viewModel.days,
            viewModel.hasActiveSubscription,
            viewModel.selectedPlan
        ) { _, _, _, _, _ -> }.collect {}
    }

    /**
     * Only forwards the click to the view model.
     */
    private fun onFaqClick() {
        viewModel.onFaqClick()
    }

    /**
     * The current activity is handed to the handler, which has existed since onCreate ran before
     * any view was built.
     */
    private fun onChangePlanClick() {
        subscriptionHandler.start(requireActivity())
    }
}
