/*
 * Gives rating screens a shared lifecycle. The view is inflated from the subclass's layout id, the
 * texts are applied once the view exists, and the view model's navigation stream is collected
 * while the view lives, with each item passed to the NavController.
 */
package riderate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import databinding.ToolbarBinding
import gt.NavigationHelper
import kotlinx.coroutines.launch
import ui.setupStatusBar

/**
 * Base of the rating screen: inflates [fragmentLayoutId], puts the texts on it ([applyTexts]) and
 * makes the moves its view model asks for.
 */
abstract class BaseRateRideFragment : Fragment() {

    abstract val viewModel: NavigationHelper

    abstract val fragmentLayoutId: Int

    abstract fun applyTexts()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(fragmentLayoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTexts()
        // Tied to viewLifecycleOwner, so collection stops when the view is destroyed and starts
        // again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.collect { findNavController().navigate(it) }
        }
    }

    /** Keeps [guideline] above the navigation bar. */
    fun applyNavigationBarInsets(guideline: Guideline) {
        // Runs on every insets change, so the guideline follows the navigation bar; a 48 px bar
        // puts the guideline 48 px above the bottom.
        guideline.setOnApplyWindowInsetsListener { _, insets ->
            guideline.setGuidelineEnd(insets.getInsets(WindowInsets.Type.navigationBars()).bottom)
            // Returned unconsumed, so other views still receive them.
            insets
        }
    }

    /** Keeps the toolbar below the status bar unless the screen handles the insets itself ([hasInsets]). */
    fun ToolbarBinding.setupToolbar(hasInsets: Boolean) {
        if (!hasInsets) setupStatusBar(this)
    }
}
