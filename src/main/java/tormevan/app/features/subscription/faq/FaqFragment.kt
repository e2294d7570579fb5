/*
 * Shows a list of questions. The adapter is built once per fragment in onCreate from the view
 * model and attached to the questions RecyclerView each time a view is created. Items and state
 * are then collected in the view's lifecycle scope, and the adapter is detached again when the
 * view is destroyed.
 */
package tormevan.app.features.subscription.faq

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.d1_2
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.maxmotion.gourban.app.R
import bindingdelegate.viewBinding
import faqui.FaqBaseFragment
import faqui.SubscriptionFaqAdapters
import kotlinx.coroutines.launch
import localization.LocalizedStrings
import tormevan.app.databinding.SubscriptionFaqFragmentBinding

class FaqFragment : FaqBaseFragment() {
    override val layoutResId = R.layout.subscription_faq_fragment

    override val viewModel by viewModels<FaqViewModel>()

    val binding by viewBinding(SubscriptionFaqFragmentBinding::bind)

    override fun configureToolbar() {
        // The title view is cast to TextView, so a layout whose toolbar title is another view type
        // throws ClassCastException here.
        d1_2.k(LocalizedStrings, "subscription.faq", binding.toolbar.title as TextView)
    }

    var adapter: SubscriptionFaqAdapters? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate rather than onViewCreated, so the same adapter instance is reused
        // when the fragment's view is recreated.
        adapter = SubscriptionFaqAdapters(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(binding.toolbar, true)
        binding.questions.apply {
            adapter = this@FaqFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())

            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // The two collectors run in separate coroutines so that neither waits on the other
        // returning; both are cancelled when the view lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch {
            collectItems(binding.questions)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            collectState()
        }
    }

    override fun onDestroyView() {
        // The fragment keeps the adapter across view recreations, so it is detached here before
        // super, letting the old RecyclerView drop its hold on it.
        binding.questions.adapter = null
        super.onDestroyView()
    }
}
