/*
 * Base class for the subscription FAQ fragments. It inflates layoutResId, and in onViewCreated it
 * titles the toolbar first, then starts two collectors in the view's lifecycle scope. One
 * collector follows the view model's navigation commands and the other shows each item from
 * navigationEvents through showError. The collectors stop with the view and start again on each
 * new one.
 */
package faqui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.maxmotion.gourban.app.R
import databinding.ToolbarBinding
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import os.showError
import ui.setupStatusBar
import viewmodel.BaseSubscriptionFaqViewModel

/**
 * Base of the subscription FAQ screen: inflates [layoutResId], titles the toolbar, makes the moves
 * its view model asks for and shows the failures of its requests.
 */
abstract class FaqBaseFragment : Fragment() {

    abstract val layoutResId: Int

    abstract val viewModel: BaseSubscriptionFaqViewModel

    /** Puts the title on the toolbar. */
    abstract fun configureToolbar()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutResId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the collectors start, so the toolbar is titled before any navigation or
        // error is handled.
        configureToolbar()
        // The view's scope, not the fragment's, so a destroyed view leaves no collector behind.
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch { viewModel.navigation.collect { findNavController().navigate(it) } }
        // The channel is received as a flow, so each item reaches this collector once.
        // requireContext needs the fragment to be attached when an item arrives.
        scope.launch { viewModel.navigationEvents.receiveAsFlow().collect { showError(requireContext(), it) } }
    }

    /** Keeps the toolbar below the status bar; with [showBack] its back button goes back a screen. */
    fun initToolbar(toolbar: ToolbarBinding, showBack: Boolean) {
        setupStatusBar(toolbar.root)
        // requireViewById throws when the toolbar has no view with that id.
        val back = toolbar.root.requireViewById<View>(R.id.back)
        back.visibility = if (showBack) View.VISIBLE else View.GONE
        // The listener is set even when the button is hidden, but a gone view cannot be clicked.
        back.setOnClickListener { findNavController().navigateUp() }
    }
}
