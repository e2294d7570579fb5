/*
 * Fragment that lists fleets in a RecyclerView, localizes its toolbar and join button, and opens
 * the join-fleet screen. The adapter is built in onCreate, before any view exists, and attached to
 * the list in onViewCreated. Item taps run onFleetSelected in the view lifecycle scope, so work
 * still in flight is cancelled when the view is destroyed.
 */
package tormevan.app.features.navigationdrawer.selectfleet

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.d1_2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.maxmotion.gourban.app.R
import extensions.launchOnClick
import extensions.viewBinding
import fleet.BaseFragment
import fleet.FleetAdapter
import kotlinx.coroutines.launch
import localization.LocalizedStrings
import tormevan.app.databinding.SelectFleetFragmentBinding

class SelectFleetFragment : BaseFragment<SelectFleetViewModel>() {

    override val viewModel: SelectFleetViewModel by viewModels()
    lateinit var fleetAdapter: FleetAdapter

    val binding by viewBinding(SelectFleetFragmentBinding::bind)
    override val layoutId = R.layout.select_fleet_fragment

    override fun setupToolbar() {
        binding.apply {
            d1_2.k(LocalizedStrings, "menu.fleet", toolbar.title as TextView)
            button.text = LocalizedStrings.get("fleet.join.with.code")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lambda reads viewLifecycleOwner only when an item is clicked, after the view exists;
        // reading it directly in onCreate would throw.
        fleetAdapter = FleetAdapter {
            viewLifecycleOwner.lifecycleScope.launch {
                onFleetSelected(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupEdgeToEdge(binding.toolbar, false)

        val fleetRecyclerView = binding.fleetRecyclerView

        fleetRecyclerView.apply {
            adapter = fleetAdapter
            layoutManager = LinearLayoutManager(requireContext())

            // The cast throws if the animator is not a SimpleItemAnimator; turning off change
            // animations stops updated rows from cross-fading.
            val animator = itemAnimator as SimpleItemAnimator
            animator.supportsChangeAnimations = false
        }

        // Fleets and state are collected in separate coroutines so one suspending does not hold up
        // the other.
        viewLifecycleOwner.lifecycleScope.launch {
            observeFleets()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            observeState()
        }

        binding.apply {
            navigationBar(navigationBarGuideline)

            join.launchOnClick(viewLifecycleOwner.lifecycleScope) {
                viewModel.navigate(ActionOnlyNavDirections(R.id.action_selectFleetFragment_to_joinFleetFragment))
            }
        }
    }
}
