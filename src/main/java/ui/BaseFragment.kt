/*
 * Gives Hilt-injected fragments a common setup. It inflates the layout, lets the subclass start
 * observing its view model, then sends each navigation event from that view model to the nav
 * controller. applyNavigationBarInset is a helper that subclasses can call to reserve space for
 * the navigation bar.
 */
package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import gt.NavigationHelper
import kotlinx.coroutines.launch

/**
 * Hilt's base of the map's location alert: shows [layoutId], hands the view model's state to
 * [observeViewModel] once the view exists and keeps its moves made.
 */
@AndroidEntryPoint
abstract class BaseFragment : Fragment() {

    abstract val layoutId: Int

    abstract val viewModel: NavigationHelper

    /** Follows the view model's state; called once the view exists. */
    abstract fun observeViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts once the view exists and before navigation is collected, so
        // subclasses may touch their views in observeViewModel.
        observeViewModel()
        // Collected in the view's lifecycle scope, so collection stops with the view.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.navigation.collect { androidx.navigation.fragment.NavHostFragment.findNavController(this@BaseFragment).navigate(it) } }
    }

    /** Keeps [guideline] as high as the navigation bar, so the screen's bottom stays above it. */
    fun applyNavigationBarInset(guideline: View) {
        guideline.setOnApplyWindowInsetsListener { view, insets ->
            view.layoutParams = view.layoutParams.apply { height = insets.getInsets(WindowInsets.Type.navigationBars()).bottom }
            insets
        }
        // Asks for insets right away, so the listener runs even if insets were dispatched before
        // it was set.
        guideline.requestApplyInsets()
    }
}
