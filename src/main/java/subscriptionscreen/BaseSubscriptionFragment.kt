/*
 * Drives a view-based subscription screen through its view model, with the subclass naming the
 * layout and the view model. onViewCreated sets the texts and starts collectors on the view
 * lifecycle: one for navigation, one for errors and one for purchase outcomes. A further collector
 * watches the back stack entry for the cancel dialog's result, and the load request comes last.
 * Public helpers size a guideline to the navigation bar, set the toolbar's back button and open
 * the cancel dialog. The purchase outcome dialog and the wallet move are built here.
 */
package subscriptionscreen

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import databinding.ToolbarBinding
import directions.MainDirections
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import localization.LocalizedStrings
import os.showError
import tormevan.app.data.subscription.PurchaseResult
import tormevan.app.features.subscription.CARD_REQUIRED
import tormevan.app.features.subscription.PURCHASED
import tormevan.app.features.subscription.SubscriptionViewModel
import tormevan.app.features.subscription.TOP_UP_REQUIRED
import tormevan.app.features.subscription.reload
import json.JsonAdapterFactory
import serialization.JsonBuilder
import tormevan.app.ui.screens.subscriptioncancel.CancelSubscriptionArgs
import ui.setupStatusBar
import java.net.URLEncoder

/**
 * Base of the subscription screen: inflates [layoutResId], puts the localized texts on it, loads the
 * content once, makes the moves its view model asks for and shows what its requests answered
 * (failures, and the outcome of a purchase).
 */
abstract class BaseSubscriptionFragment : Fragment() {

    /**
     * onCreateView inflates this, so it must name a valid layout before the view is created.
     */
    abstract val layoutResId: Int

    abstract val viewModel: SubscriptionViewModel

    /** Puts the localized texts on the views. */
    abstract fun setupTexts()

    /**
     * Passing false attaches nothing; the fragment manager adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutResId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTexts()
        // Every collector runs in the view's lifecycle scope. It stops when the view is destroyed
        // and starts afresh on a new view, while the view model outlives it.
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch { viewModel.navigation.collect { findNavController().navigate(it) } }
        // navigationEvents is a channel read as a flow, so each error is received by one collector
        // only, once, and then shown.
        scope.launch { viewModel.navigationEvents.receiveAsFlow().collect { showError(requireContext(), it) } }
        scope.launch {
            viewModel.status.filterNotNull().collect {
                // Clearing status first keeps the same result from opening its dialog again when
                // the flow is collected anew, as after the view is recreated. The null written
                // here is dropped by filterNotNull.
                viewModel.status.value = null
                showPurchaseResult(it)
            }
        }
        // A plan canceled in the cancel dialog comes back as its result: the content loads again.
        val entry = findNavController().currentBackStackEntry
        // With no current entry there is nowhere to read the dialog's result, so this collector is
        // not started.
        if (entry != null) scope.launch {
            entry.savedStateHandle.getStateFlow<Any?>(CANCELED, null).filterNotNull().collect {
                // Removing the key consumes the result, so the toast and the reload happen once
                // rather than on every new view.
                entry.savedStateHandle.remove<Any?>(CANCELED)
                Toast.makeText(requireContext(), LocalizedStrings["subscription.canceled"], Toast.LENGTH_LONG).show()
                viewModel.reload()
            }
        }
        // This is called on every view creation, after the collectors above have started, so
        // anything the load emits reaches them.
        viewModel.getContentIfNotLoaded()
    }

    /** Keeps the content above the navigation bar: [guideline] gets the bar's height. */
    fun setupNavigationBarGuideline(guideline: View) {
        // On every inset dispatch the guideline's height becomes the bottom navigation bar inset.
        // The insets are returned as received, so they still pass on.
        guideline.setOnApplyWindowInsetsListener { v, insets ->
            v.layoutParams = v.layoutParams.apply { height = insets.getInsets(WindowInsets.Type.navigationBars()).bottom }
            insets
        }
        // Asks for a dispatch now, so the height is set even if insets were applied before the
        // listener existed.
        guideline.requestApplyInsets()
    }

    /** Keeps the toolbar below the status bar; with [showBack] its back button goes back a screen. */
    fun setupToolbar(toolbar: ToolbarBinding, showBack: Boolean) {
        setupStatusBar(toolbar.root)
        val back = toolbar.root.requireViewById<View>(app.maxmotion.gourban.app.R.id.back)
        // The click listener is set either way, but a GONE button cannot be tapped, so it only
        // acts when showBack is true.
        back.visibility = if (showBack) View.VISIBLE else View.GONE
        back.setOnClickListener { findNavController().navigateUp() }
    }

    /**
     * What a purchase answered: thanks for a bought plan; a short balance (with the amount missing)
     * or a missing card, each with a way to the wallet; else the server's message.
     */
    private fun showPurchaseResult(result: PurchaseResult) {
        val dialog = AlertDialog.Builder(requireContext())
        // Any status other than the three known ones falls to the server's message, or to the
        // general error text when the message is null.
        when (result.status) {
            PURCHASED -> dialog.setMessage(LocalizedStrings["subscription.purchase.success"])
                .setPositiveButton(LocalizedStrings["alert.ok"], null)
            // Example: with requiredAmount 5 the description gets ": 5" appended. With null, let
            // yields null and orEmpty adds nothing.
            TOP_UP_REQUIRED -> dialog.setTitle(LocalizedStrings["subscription.amount.required.title"])
                .setMessage(LocalizedStrings["subscription.amount.required.description"] + result.requiredAmount?.let { ": $it" }.orEmpty())
                .setPositiveButton(LocalizedStrings["subscription.amount.pay"]) { _, _ -> openWallet() }
                .setNegativeButton(LocalizedStrings["close.button"], null)
            // A missing card leads to the same wallet section as a short balance.
            CARD_REQUIRED -> dialog.setMessage(LocalizedStrings["subscription.card.required.message"])
                .setPositiveButton(LocalizedStrings["subscription.amount.pay"]) { _, _ -> openWallet() }
                .setNegativeButton(LocalizedStrings["close.button"], null)
            else -> dialog.setMessage(result.message ?: LocalizedStrings["general.error.message"])
                .setPositiveButton(LocalizedStrings["alert.ok"], null)
        }
        dialog.show()
    }

    /** Asks whether to cancel the rider's plan [subscriptionId] (the cancel dialog, CancelSubscriptionViewModel's argument). */
    fun openCancelSubscription(subscriptionId: Int) {
        // The args object is serialized to JSON, URL-encoded as UTF-8 and put in the bundle under
        // the key argumentPlaceholder. The outcome comes back under CANCELED, which onViewCreated
        // watches.
        val json = JsonAdapterFactory(JsonBuilder(2)).adapter(CancelSubscriptionArgs::class.java).toJson(CancelSubscriptionArgs(subscriptionId))
        findNavController().navigate(
            app.maxmotion.gourban.app.R.id.cancelSubscriptionDialog,
            Bundle().apply { putString("argumentPlaceholder", URLEncoder.encode(json, "utf-8")) }
        )
    }

    companion object {
        /** The key of the cancel dialog's result (NavigateToCanceledLambda). */
        const val CANCELED = "SubscriptionCanceledResult"
    }

    /** The drawer's wallet section, where the rider tops up or adds a card. */
    private fun openWallet() {
        // Navigates through the main graph's generic destination action and names the wallet by
        // its string id.
        findNavController().navigate(MainDirections.toDestination(toId = "wallet"))
    }
}
