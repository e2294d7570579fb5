/*
 * Hosts the app's navigation drawer and wires its sidebar to the view model. onCreate registers a
 * back-press callback that closes the open drawer and otherwise passes the press on, while
 * onViewCreated sizes the navigation view to a share of the root width, sets the labels' header,
 * and starts each section's observers in the view lifecycle scope so they stop when the view is
 * destroyed. The fleets flow drives bindFleets, and pendingSelection is read once in
 * onViewCreated, so it must be set before the view exists to take effect.
 */
package tormevan.app.features.navigationdrawer

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.maxmotion.gourban.app.R
import drawer.BaseFragment
import drawer.DrawerStateListener
import drawer.NavigationWidthListener
import drawer.bindMenuItems
import drawer.bindSidebarDetails
import drawer.observeEvents
import drawer.observeFleet
import drawer.observeMenu
import drawer.observeProfile
import drawer.observeRideHistory
import drawer.observeSession
import drawer.observeSupport
import drawer.observeUser
import drawer.observeWallet
import drawer.restoreSelection
import extensions.FlowBinder
import extensions.viewBinding
import helpers.NavigationHelper
import helpers.applyStatusBarInset
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import localization.LocalizedStrings
import tormevan.app.data.user.Fleet
import tormevan.app.databinding.NavigationDrawerFragmentBinding
import tormevan.app.features.taxi.map.bindControlFlows

/**
 * Fragment that displays the navigation drawer UI.
 *
 * The drawer's sidebar gives access to the wallet, subscription, ride history,
 * support, profile and fleet sections of the app.
 */
class NavigationDrawerFragment : BaseFragment() {
    override fun getLayoutResId(): Int = R.layout.navigation_drawer_fragment
    /**
     * Scoped to this fragment, so the same instance survives view recreation and serves every
     * collector started below.
     */
    override val viewModel: NavigationDrawerViewModel by viewModels()

    // Menu item to restore once the view is created
    var pendingSelection: Int? = null

    // Property delegate to manage view binding
    private val binding by viewBinding(NavigationDrawerFragmentBinding::bind)

    // Edge the drawer is attached to
    private val drawerGravity = Gravity.START

    /**
     * Overwrites each sidebar label with the string found under its key; it reads through binding,
     * so it needs the fragment's view to be present.
     */
    override fun applyMenuLabels() {
        binding.sidebar.fleetLabel.text = LocalizedStrings.get("menu.fleet")
        binding.sidebar.walletLabel.text = LocalizedStrings.get("menu.wallet")
        binding.sidebar.subscriptionLabel.text =
            LocalizedStrings.get("menu.subscription")
        binding.sidebar.rideHistoryLabel.text =
            LocalizedStrings.get("menu.ride.history")
        binding.sidebar.supportLabel.text = LocalizedStrings.get("menu.support")
        binding.sidebar.profileLabel.text = LocalizedStrings.get("menu.profile")
        binding.sidebar.freeRide.text =
            LocalizedStrings.get("get.free.rides")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            val drawerLayout = binding.drawerLayout
            if (drawerLayout.isDrawerOpen(drawerGravity)) {
                closeDrawer(this@NavigationDrawerFragment)
            } else {
                // Disabling first keeps the re-dispatched press below from reaching this callback
                // again and looping; the callback then stays disabled unless something re-enables
                // it.
                isEnabled = false
                requireActivity().onBackPressed()
            }
        }
        // Drops whatever the shared cachedValues held each time this fragment is created.
        LocalizedStrings.cachedValues = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val sidebar = binding.sidebar
        applyStatusBarInset(sidebar.statusBarGuideline)
        setupMenuButton(sidebar.navigationBarGuideline)
        binding.drawerLayout.addDrawerListener(DrawerStateListener(this))

        // Size the navigation view relative to the root width
        binding.navigationView.apply {
            // measuredWidth is only meaningful after a finished layout pass, so the width is
            // applied now only when one has happened and none is pending.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                // If layout has already been done, apply immediately
                this.updateLayoutParams {
                    // For a root measured at 1080 px this gives 1080 × 0.8 = 864 px; 1081 px gives
                    // 864.8, rounded to 865.
                    width = (binding.root.measuredWidth * NAV_WIDTH_MULTIPLIER).roundToInt()
                }
            } else {
                // Otherwise, set up listener for next layout
                addOnLayoutChangeListener(NavigationWidthListener(this, this@NavigationDrawerFragment))
            }
        }

        // When the helper says not to show the name, the text is removed from layout and the view
        // model's default icon is shown in its place.
        if (!NavigationHelper.shouldShowAppName()) {
            sidebar.appName.visibility = View.GONE
            sidebar.appIcon.visibility = View.VISIBLE
            sidebar.appIcon.setImageResource(viewModel.defaultIconRes)
        }

        // Each sidebar section gets the same pair: the drawer width flow bound to the row, then
        // its observer collected while started.
        FlowBinder.bindFlow(viewModel.drawerWidth, sidebar.wallet)
        FlowBinder.collectWhenStarted(
            sidebar.wallet,
            viewLifecycleOwner.lifecycleScope
        ) { observeWallet(this@NavigationDrawerFragment) }

        viewLifecycleOwner.lifecycleScope.launch {
            bindSidebarDetails(sidebar, this@NavigationDrawerFragment)
        }

        FlowBinder.bindFlow(viewModel.drawerWidth, sidebar.rideHistory)
        FlowBinder.collectWhenStarted(
            sidebar.rideHistory,
            viewLifecycleOwner.lifecycleScope
        ) { observeRideHistory(this@NavigationDrawerFragment) }

        FlowBinder.bindFlow(viewModel.drawerWidth, sidebar.support)
        FlowBinder.collectWhenStarted(
            sidebar.support,
            viewLifecycleOwner.lifecycleScope
        ) { observeSupport(this@NavigationDrawerFragment) }

        FlowBinder.bindFlow(viewModel.drawerWidth, sidebar.profile)
        FlowBinder.collectWhenStarted(
            sidebar.profile,
            viewLifecycleOwner.lifecycleScope
        ) { observeProfile(this@NavigationDrawerFragment) }

        FlowBinder.bindFlow(viewModel.drawerWidth, sidebar.fleet)
        FlowBinder.collectWhenStarted(
            sidebar.fleet,
            viewLifecycleOwner.lifecycleScope
        ) { observeFleet(this@NavigationDrawerFragment) }


        viewLifecycleOwner.lifecycleScope.launch {
            bindMenuItems(sidebar, this@NavigationDrawerFragment)
        }

        // Restore a pending menu selection
        pendingSelection?.let {
            viewLifecycleOwner.lifecycleScope.launch {
                restoreSelection(this@NavigationDrawerFragment, it)
            }
        }

        // lifecycleScope runs on the main dispatcher immediately, so this starts collecting now
        // and re-binds the fleet rows on every emission until the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.fleets.collect { fleets ->
                bindFleets(fleets)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch { observeUser(this@NavigationDrawerFragment) }

        viewLifecycleOwner.lifecycleScope.launch { observeSession(this@NavigationDrawerFragment) }
        viewLifecycleOwner.lifecycleScope.launch { observeEvents(this@NavigationDrawerFragment) }
        viewLifecycleOwner.lifecycleScope.launch { observeMenu(this@NavigationDrawerFragment) }
        // requireViewById throws if the layout has no view with this id.
        bindControlFlows(view.requireViewById(R.id.controlFlowBar), viewModel.repository)
    }

    override fun onFragmentReady() {}

    companion object {
    private const val NAV_WIDTH_MULTIPLIER = 0.8 // 80% of the root width


        /**
         * Shows the fleet rows only when there are fleets and displays the title of
         * the fleet whose id matches the user's fleet id (empty if none matches).
         */
        private suspend fun NavigationDrawerFragment.bindFleets(fleets: List<Fleet>) {
            val sidebar = binding.sidebar
            val hasActiveFleets = fleets.isNotEmpty()

            // Toggle visibility of fleet-related UI components
            sidebar.fleet.visibility = if (hasActiveFleets) View.VISIBLE else View.GONE
            sidebar.fleetLabel.visibility = if (hasActiveFleets) View.VISIBLE else View.GONE
            sidebar.fleetIcon.visibility = if (hasActiveFleets) View.VISIBLE else View.GONE
            sidebar.fleetName.visibility = if (hasActiveFleets) View.VISIBLE else View.GONE

            if (!hasActiveFleets) {
                // An empty list leaves all four fleet views gone and skips the title lookup
                // entirely.
                return
            }
            val fleetName = sidebar.fleetName
            // Lookup example: fleets with ids 1 and 2 and a user fleet id of 2 show the second
            // title; an id of 3 matches none and clears the text. With duplicate ids the first
            // match wins.
            val fleetActiveTitle = fleets.firstOrNull { it.id == viewModel.getUserFleetId() }?.title
            fleetName.text = fleetActiveTitle ?: ""
        }

        /**
         * Uses the same gravity the back callback checks with isDrawerOpen, so the drawer it
         * closes is the one it found open.
         */
        private fun closeDrawer(fragment: NavigationDrawerFragment) {
            val drawerLayout = fragment.binding.drawerLayout
            drawerLayout.closeDrawer(fragment.drawerGravity)
        }
    }
}
