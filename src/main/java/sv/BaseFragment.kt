/*
 * Gives page screens a shared lifecycle, with the subclass naming its layout and its navigation
 * helper. onViewCreated sets the system bars, then follows the helper's navigation flow with this
 * fragment's nav controller. A public helper sizes a guideline to the navigation bar inset.
 */
package sv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import gt.NavigationHelper
import kotlinx.coroutines.launch

/**
 * Base of the screens that show a page: inflates [getLayoutId], sets the system bars, and makes
 * the moves its view model asks for with the screen's nav controller.
 */
abstract class BaseFragment : Fragment() {

    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): NavigationHelper

    /** Colours the status and navigation bars for the screen; the base leaves them. */
    open fun setupSystemBars() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSystemBars()
        // Collected in the view lifecycle scope, the flow stops with the view and is collected
        // again when the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            getViewModel().navigation.collect { findNavController().navigate(it) }
        }
    }

    /** Keeps the content above the navigation bar: [guideline] gets the bar's height. */
    fun setupNavigationBar(guideline: View) {
        // The height is set again on every inset dispatch, and the insets are returned as received
        // so later views see them too.
        guideline.setOnApplyWindowInsetsListener { v, insets ->
            v.layoutParams = v.layoutParams.apply { height = insets.getInsets(WindowInsets.Type.navigationBars()).bottom }
            insets
        }
        // Requests a dispatch now so the height is set even if insets were applied earlier.
        guideline.requestApplyInsets()
    }
}
