/*
 * Wires the drawer's sidebar. Its rows open sections through the view model's navigateIfAllowed,
 * whose action closes the drawer. Suspend observers collect the rider, the session, one-shot
 * events and navigation requests, each until its coroutine is cancelled. The sidebar binding is
 * looked up from the fragment's view every time it is needed, so those calls need the view to
 * exist.
 */
package drawer

import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.maxmotion.gourban.app.R
import extensions.FlowBinder
import kotlinx.coroutines.flow.distinctUntilChangedBy
import tormevan.app.databinding.NavigationDrawerSidebarBinding
import tormevan.app.features.navigationdrawer.NavigationDrawerFragment
import verification.VerifyAccountEvent

/** The sidebar of the drawer's view. */
private fun sidebarOf(fragment: NavigationDrawerFragment): NavigationDrawerSidebarBinding =
    NavigationDrawerSidebarBinding.bind(fragment.requireView().findViewById(R.id.sidebar))

/**
 * Opens the drawer section [toId] for a rider who may use it (NavigationDrawerViewModel.navigateIfAllowed);
 * the drawer closes first.
 */
private fun openSection(fragment: NavigationDrawerFragment, toId: String) {
    // The close is the action handed to navigateIfAllowed, so whether it runs depends on what that
    // method allows.
    fragment.viewModel.navigateIfAllowed(action = {
        (fragment.view as? DrawerLayout)?.closeDrawer(Gravity.START)
    }, toId = toId)
}

/** Clicks on the wallet row. */
fun observeWallet(fragment: NavigationDrawerFragment) = openSection(fragment, "wallet")

fun observeRideHistory(fragment: NavigationDrawerFragment) = openSection(fragment, "rideHistory")

fun observeSupport(fragment: NavigationDrawerFragment) = openSection(fragment, "support")

fun observeProfile(fragment: NavigationDrawerFragment) = openSection(fragment, "profile")

fun observeFleet(fragment: NavigationDrawerFragment) = openSection(fragment, "selectFleet")

/** The header: the app's name. */
fun bindSidebarDetails(sidebar: NavigationDrawerSidebarBinding, fragment: NavigationDrawerFragment) {
    val context = fragment.requireContext()
    sidebar.appName.text = context.applicationInfo.loadLabel(context.packageManager)
}

/** The rows without a section observer of their own: subscription and free rides. */
fun bindMenuItems(sidebar: NavigationDrawerSidebarBinding, fragment: NavigationDrawerFragment) {
    val scope = fragment.viewLifecycleOwner.lifecycleScope
    // Both rows are bound in the view's lifecycle scope, so their collection ends with the view.
    FlowBinder.collectWhenStarted(sidebar.subscription, scope) { openSection(fragment, "subscription") }
    FlowBinder.collectWhenStarted(sidebar.freeRide, scope) { openSection(fragment, "freeRide") }
}

/** Selects the sidebar row [rowId] again (as a click on it), then forgets the pending selection. */
fun restoreSelection(fragment: NavigationDrawerFragment, rowId: Int) {
    // Cleared first, so the pending selection is dropped even when the row is missing and no click
    // happens.
    fragment.pendingSelection = null
    fragment.view?.findViewById<View>(rowId)?.performClick()
}

/** Shows the rider's name and balance as last read from the server. */
suspend fun observeUser(fragment: NavigationDrawerFragment) {
    // Each emission binds the sidebar again from the view, which must still exist; a null rider
    // shows empty texts.
    fragment.viewModel.userManager().currentUser.collect { user ->
        val sidebar = sidebarOf(fragment)
        sidebar.userName.text = user?.name.orEmpty()
        sidebar.balance.text = user?.balanceAmount.orEmpty()
    }
}

/** Reads the rider from the server for each signed-in session (again when the session changes). */
suspend fun observeSession(fragment: NavigationDrawerFragment) {
    // Only a change of token passes; for example, the same token emitted twice loads once. An
    // empty token loads nothing.
    fragment.viewModel.sessionSource.data
        .distinctUntilChangedBy { it.token }
        .collect { session -> if (session.token.isNotEmpty()) fragment.viewModel.loadUser() }
}

/** One-shot events of the view model: a rider whose account is not verified is asked to verify their identity. */
suspend fun observeEvents(fragment: NavigationDrawerFragment) {
    fragment.viewModel.screenEvents.collect { event ->
        if (event is VerifyAccountEvent) {
            fragment.findNavController().navigate(R.id.action_global_identityVerificationRequiredDialog)
        }
    }
}

/** The moves the menu asks for, made by the screen's nav controller. */
suspend fun observeMenu(fragment: NavigationDrawerFragment) {
    // Every direction emitted is handed straight to this fragment's nav controller.
    fragment.viewModel.navigation.collect { directions -> fragment.findNavController().navigate(directions) }
}
